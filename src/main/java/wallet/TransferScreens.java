/*
 * Composes the token transfer page from remembered state slots that hold the form, quote, draft,
 * stage and outcome, and TransferPageLambda renders the page from them. A quote load keyed by
 * wallet and contract fills quote. The page's send button fills draft, which opens a confirm sheet
 * whose WalletActionTask is handed stage and outcome. The result sheet's close then clears
 * outcome. Typing, paste, scan, the contact picker and the own-address picker are each handed
 * recipientText. Every slot sits in a replace group under a fixed integer key, so keys and call
 * order must stay stable across recompositions.
 */
package wallet;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.chain.EthClient;
import app.chain.NodeSettings;
import app.actions.ContactSelectAction;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;
import app.prompts.StatusHolders;
import app.upload2.Quote;
import app.util2.CommonUtils;
import app.wallet.operation.ComposeUtils;
import app.wallet.ui3.InputHolder;
import app.wallet.ui3.ScanAction;
import app.wallet.ui3.ScanResultEffect;
import app.wallet.ui3.SendOutcome;
import app.wallet.ui3.StateSetter;
import app.wallet.ui3.TokenDraft;
import app.wallet.ui3.TokenTransferSeed;
import app.wallet.ui3.TransferAmountLine;
import app.wallet.ui3.TransferPageLambda;
import app.wallet.ui3.WalletActionTask;
import app.wallet.ui3.WalletPickers;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreens2;
import app.wallet.ui3.TokenAmountFormat;
import app.wallet.ui3.ValueUpdater;
import io.melredex.wallet.wallet.StoredWallet;
import runtime.MutableStateHolder;

/** The "wallet/send/token/{contract}" destination: the token transfer page with its quote, confirm sheet and result. */
public final class TransferScreens {
    private TransferScreens() {}

    /** A state remembered once per page, under key. */
    private static T.Y_2 remembered(T.o_2 composer, int key, Object initial) {
        // Each caller passes its own key, so every state keeps its own group across
        // recompositions.
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        // While the slot still holds T.k_2.a, a new state is made from initial and stored.
        // Otherwise the stored state is returned and initial is ignored.
        if (value == T.k_2.a) {
            value = ComposeUtils.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (T.Y_2) value;
    }

    /**
     * Drives TransferPageLambda's transfer page (kind 1): the token's quote loads for the current wallet,
     * the page's send button checks the form into a TokenDraft, the confirm sheet hands it to WalletActionTask
     * (state 2, the transfer), and the outcome shows in the result sheet. The recipient card's paste, scan,
     * contact and own-address actions are wired as the coin send page (WalletScreens2.showSendScreen) wires them.
     * A null decimals (no "dec" argument) leaves the seed without them.
     */
    public static void transferScreen(String contract, String name, String symbol, String bal, Integer decimals,
            kotlin.jvm.functions.Function0 onBack, T.o_2 composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        WalletRepository repository = WalletPickers.rememberRepository(composer);
        // The coroutine scope is made once and kept, so the callbacks launch on one scope for the
        // whole life of the page.
        composer.startReplaceGroup(0x7e01);
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == T.k_2.a) {
            scopeValue = ComposeUtils.createCoroutineScope(composer);
            composer.updateRememberedValue(scopeValue);
        }
        composer.endReplaceGroup();
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        // Read on every composition and possibly null. When it is null, the quote load is skipped
        // and the sheets below fall back to an empty label and address.
        StoredWallet wallet = (StoredWallet) repository.currentWallet.getValue();
        // The page's fields, under the names TransferPageLambda gives them (see its kind 1 constructor).
        T.Y_2 quoteError = remembered(composer, 0x7e02, "");
        T.Y_2 quote = remembered(composer, 0x7e03, null);
        T.Y_2 sendError = remembered(composer, 0x7e04, "");
        T.Y_2 sending = remembered(composer, 0x7e05, false);
        T.Y_2 recipientText = remembered(composer, 0x7e06, "");
        T.Y_2 showContacts = remembered(composer, 0x7e07, false);
        T.Y_2 showOwnAddresses = remembered(composer, 0x7e08, false);
        T.Y_2 amountText = remembered(composer, 0x7e09, "");
        T.Y_2 resolving = remembered(composer, 0x7e0a, false);
        T.Y_2 draft = remembered(composer, 0x7e0b, null);
        T.Y_2 stage = remembered(composer, 0x7e0c, "");
        T.Y_2 outcome = remembered(composer, 0x7e0d, null);
        InputHolder status = StatusHolders.rememberTransferStatus(composer);
        String endpoint = (String) NodeSettings.defaultClient.getValue();
        composer.startReplaceGroup(0x7e0e);
        Object clientValue = composer.rememberedValue();
        // changed is evaluated first, so it records the endpoint on every pass. A new endpoint
        // string rebuilds the client on the next composition; otherwise the remembered client is
        // reused.
        if (composer.changed(endpoint) || clientValue == T.k_2.a) {
            clientValue = new EthClient(NodeSettings.evmUrl(endpoint));
            composer.updateRememberedValue(clientValue);
        }
        composer.endReplaceGroup();
        EthClient client = (EthClient) clientValue;
        SealToastState toast = (SealToastState) composer.consume(SealToastHost.LocalSealToast);
        // A scanned text (or a pasted one) goes through RecipientResolver into the recipient field.
        T.Y_2 scanned = remembered(composer, 0x7e0f, "");
        T.Y_2 resolvedLabel = remembered(composer, 0x7e10, "");
        composer.startReplaceGroup(0x7e11);
        // Remembered so the scan launcher is handed the same callback object on every pass.
        Object onScanned = composer.rememberedValue();
        if (onScanned == T.k_2.a) {
            onScanned = new ValueUpdater(scanned, 15);
            composer.updateRememberedValue(onScanned);
        }
        composer.endReplaceGroup();
        kotlin.jvm.functions.Function0 launchScan = (kotlin.jvm.functions.Function0) WalletScreens2.rememberScanLauncher(null, (kotlin.jvm.functions.Function1) onScanned, composer, 48, 1);
        // Keyed on scanned's value, so each new text restarts the effect. Scanning the same text
        // twice in a row does not restart it.
        ComposeUtils.launchedEffect(new ScanResultEffect(scanned, toast, resolvedLabel, recipientText, client, resolving, null), composer, scanned.getValue());
        // Rebuilt each pass and handed the same states as the scan effect, so paste and scan fill
        // the recipient field the same way.
        kotlin.jvm.functions.Function0 paste = new ScanAction(toast, scope, context, resolvedLabel, recipientText, client, resolving);
        // The quote (symbol, decimals, balance, nonce and gas) loads once per wallet and token.
        if (wallet != null) {
            // The key concatenates address and contract, so switching either the wallet or the
            // token reloads the quote. The lambda ignores its scope argument and passes only the
            // continuation on.
            ComposeUtils.launchedEffect((kotlin.jvm.functions.Function2) (s, c) -> WalletScreens2.loadWalletState(wallet, quoteError, repository, client, contract, quote, (kotlin.coroutines.Continuation) c), composer, wallet.address + contract);
        }
        TokenTransferSeed seed = new TokenTransferSeed(symbol, name, decimals);
        ComposeComponentsKt.PageColumn(null, true, new TransferPageLambda(wallet, seed, scope, client, repository, sendError, quote, quoteError, contract, sending, recipientText, paste, launchScan, showContacts, showOwnAddresses, bal, amountText, resolving, draft), composer, 0, 0);
        // The group is opened and closed whether or not the picker shows, so the slots that follow
        // keep their positions.
        composer.startReplaceGroup(0x7e12);
        if (Boolean.TRUE.equals(showContacts.getValue())) {
            // The address book page writes the contact store itself, so the list is read afresh when the picker opens.
            ComposeUtils.launchedEffect((kotlin.jvm.functions.Function2) (s, c) -> {
                repository.loadContacts();
                return kotlin.Unit.INSTANCE;
            }, composer, Boolean.TRUE);
            WalletScreens2.showContactPicker((java.util.List) repository.contacts.getValue(), new StateSetter(showContacts, 22), new ContactSelectAction(recipientText, showContacts, 15), composer, 0);
        }
        composer.endReplaceGroup();
        if (Boolean.TRUE.equals(showOwnAddresses.getValue())) {
            WalletPickers.addressPickerDialog(CommonUtils.localizeText("选择本机地址"), wallet == null ? null : wallet.address, new StateSetter(showOwnAddresses, 23), new ValueUpdater(recipientText, 16), composer, 0);
        }
        TokenDraft pending = (TokenDraft) draft.getValue();
        Quote loaded = (Quote) quote.getValue();
        // The confirm sheet shows only while both a draft and a loaded quote exist. Setting draft
        // to null, as cancel does, hides it on the next composition.
        if (pending != null && loaded != null) {
            // An empty quote symbol falls back to the route's symbol; for example, quote symbol ""
            // with symbol "TOK" shows TOK.
            String unit = loaded.symbol.isEmpty() ? symbol : loaded.symbol;
            // With no contact name, the label is the localized recipient word alone; otherwise the
            // name follows it after a middle dot.
            String toLabel = pending.getToName().isEmpty() ? CommonUtils.localizeText("收款方")
                    : CommonUtils.localizeText("收款方") + " \u00b7 " + pending.getToName();
            // There is a single fee line: the quote's gas fee in wei, grouped for display.
            java.util.List fees = java.util.Collections.singletonList(new TransferAmountLine(CommonUtils.localizeText("网络手续费"), TokenAmountFormat.formatWeiGrouped(loaded.gasFeeWei)));
            // Rebuilt on each composition with the current pending draft and loaded quote, so a
            // confirm acts on what the sheet is showing.
            kotlin.jvm.functions.Function0 onConfirm = new WalletActionTask(wallet, loaded, scope, (MutableStateHolder) sending, (MutableStateHolder) draft, status, pending, context, repository, client, contract, (MutableStateHolder) quote, (MutableStateHolder) stage, (MutableStateHolder) outcome);
            kotlin.jvm.functions.Function0 onCancel = () -> { draft.setValue(null); return kotlin.Unit.INSTANCE; };
            WalletScreens2.showTransferConfirm(CommonUtils.localizeText("确认转账"), wallet == null ? "" : wallet.label, wallet == null ? "" : wallet.address, toLabel, pending.getTo(), CommonUtils.localizeText("金额"), pending.getHumanAmount(), unit, fees, CommonUtils.localizeText("在此确认后立即签名并广播，上链不可撤销。"), null, onConfirm, onCancel, composer, 0, 0, 0);
        }
        // outcome is read before it is cleared. A successful outcome also leaves the page through
        // onBack, while a failed or null one only hides the sheet.
        kotlin.jvm.functions.Function0 onClose = () -> { boolean done = outcome.getValue() != null && ((SendOutcome) outcome.getValue()).ok; outcome.setValue(null); if (done) onBack.invoke(); return kotlin.Unit.INSTANCE; };
        // Called on every pass, including when outcome is null.
        WalletScreens2.showOperationResult((SendOutcome) outcome.getValue(), onClose, composer, 0);
    }
}
