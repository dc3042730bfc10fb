/*
 * Each static member here forwards to one EventTypes member, passing the same arguments in the
 * same order. As a subclass it also exposes inherited statics, such as the parseTransactions that
 * TokenHistoryEffect calls.
 */
package app.wallet.ui3;

import android.content.Context;

import app.melredex.SealToastState;


import java.math.BigInteger;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

/**
 * The transaction history pieces under the name their callers use; the bodies are EventTypes',
 * and the members below are the ones callers name differently.
 */
public abstract class TransactionUi extends EventTypes {
    /**
     * Both set names refer to the one TRANSFER_TYPES object, so a check against kinds and one
     * against statusSet always agree.
     */
    public static final Set kinds = TRANSFER_TYPES;
    public static final Set statusSet = TRANSFER_TYPES;

    /**
     * amountOf and parseAmount are two names for amountWei, and both hand back whatever amountWei
     * returns for the event.
     */
    public static final BigInteger amountOf(JsonObject evt) {
        return amountWei(evt);
    }

    public static final BigInteger parseAmount(JsonObject evt) {
        return amountWei(evt);
    }

    public static final BigInteger feeOf(JsonObject evt) {
        return feeWei(evt);
    }

    public static final BigInteger storageFeeOf(JsonObject evt) {
        return storageFeeWei(evt);
    }

    public static final String typeLabel(String eventType) {
        return eventLabel(eventType);
    }

    /**
     * The composable aliases pass composer, changed and defaults through untouched, so the callee
     * reads the flags as if it were called directly.
     */
    public static final void copyableRow(String label, String address, Context context, SealToastState toast, f0.r_2 modifier, boolean showCopy, T.o_2 composer, int changed, int defaults) {
        AddressCopyRow(label, address, context, toast, modifier, showCopy, composer, changed, defaults);
    }

    public static final void detailRow(String label, String value, boolean selectable, boolean mono, T.o_2 composer, int changed, int defaults) {
        LabeledText(label, value, selectable, mono, composer, changed, defaults);
    }

    public static final void intentRow(JsonObject evt, BigInteger refund, Map refundsByClosedAt, Function0 onClick, T.o_2 composer, int changed) {
        AmountRow(evt, refund, refundsByClosedAt, onClick, composer, changed);
    }

    /**
     * TxHistoryRow keeps the caller's order: the event, the viewer's address, the click handler,
     * the list index, then the refund and the two maps.
     */
    public static final void TxHistoryRow(JsonObject evt, String myAddress, Function0 onClick, int index, BigInteger refund, Map summaries, Map refundsByClosedAt, T.o_2 composer, int changed, int defaults) {
        TransactionRow(evt, myAddress, onClick, index, refund, summaries, refundsByClosedAt, composer, changed, defaults);
    }

    public static final void UploadHistoryRow(HistoryUploadEntry session, boolean expanded, Map summaries, Map refundsByClosedAt, Function0 onToggle, Function1 onInspect, int index, T.o_2 composer, int changed) {
        UploadSummaryCard(session, expanded, summaries, refundsByClosedAt, onToggle, onInspect, index, composer, changed);
    }
}
