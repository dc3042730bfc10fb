/*
 * Compose building blocks and helpers for a wallet's transaction history. They cover address and
 * label rows, an icon badge, event rows, an upload-session card and the wallet screen, plus
 * functions that read fee, refund and amount values from JSON event objects. parseTransactions
 * turns the response's transactions list into flat JsonObjects with fixed keys such as event_type,
 * related_address, amount_wei, fee_wei and storage_fee_wei. feeWei, storageFeeWei, refundedFeeWei
 * and amountWei read those keys first and only then fall back to the nested payload.
 * TransactionRow, AmountRow and UploadSummaryCard use these readers to pick a signed amount text,
 * a colour and a note, while eventLabel and an icon switch map each event type to a title and an
 * icon. Every composable has the same shape: it folds per-argument change bits into dirty, skips
 * its body when all read unchanged, reuses remembered lambdas and state unless their inputs
 * changed, and ends by storing a restarter that holds its arguments.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chain.RpcJson;
import app.components.ComposableComponents;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;
import app.compose.ComposableHelpers;
import app.crypto.Secp256k1Utils;
import app.format.EntryFormatter;
import app.motion.Easings;
import app.nav.WalletAction;
import app.nav.NavTransitions;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ShapeTokens;
import app.upload2.DraftUpdate;
import app.util2.CommonUtils;
import app.wallet.ui.ScreenContent;
import app.wallet.ui.WalletOperationTask;
import app.wallet.ui.ComposeRestartUpdater;

import io.melredex.wallet.wallet.StoredWallet;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

/**
 * Only static members live here and nothing in this class is instantiated; callers reach every
 * composable, parser and reader as an EventTypes member, and DATE_FORMAT is the one piece of
 * shared static state.
 */
public abstract class EventTypes {
    /**
     * Types that TransactionRow draws as transfers: titled by direction, showing the transfer's
     * own amount, with a caption led by the other party's compact address. parseTransactions
     * rewrites evm_transfer to transfer and evm_token_transfer to token_transfer, so among its
     * output only transfer, token_transfer and send can match here; the other two entries only
     * match events that still carry those names.
     */
    public static final Set TRANSFER_TYPES = app.share.B_2.W(new String[]{"transfer", "token_transfer", "evm_transfer",
            "evm_token_transfer", "send"});
    /**
     * Groups the three EVM transaction types. In TransactionRow's icon switch, evm_tx and
     * evm_contract_call share one icon while evm_contract_create has its own, and each of the
     * three has its own title in eventLabel.
     */
    public static final Set EVM_TX_TYPES = app.share.B_2.W(new String[]{"evm_tx", "evm_contract_call",
            "evm_contract_create"});
    /**
     * Membership here is what makes TransactionRow treat an event as a storage event. Only then
     * are fee, storage fee, session debit and returned amounts read, and only then is a refund
     * kept. Matching is exact, so a type such as msgRemoveRecord is not counted even though it has
     * a title and an icon.
     */
    public static final Set INTENT_TYPES = app.share.B_2.W(new String[]{"create_intent", "batch_commit", "finalize",
            "renew_deal", "terminate_deal", "settle_intent", "permanent_fund_topup", "key_envelope",
            "msgPutKeyEnvelope", "share_created", "share_revoked", "collection_create", "append_record",
            "intent_transferred", "msgCreateUploadSession", "msgCloseUploadSession"});
    // One date formatter per thread, since SimpleDateFormat is not thread-safe.
    public static final ThreadLocal DATE_FORMAT = ThreadLocal.withInitial(new DateFormatSupplier());

    /**
     * Builds a labelled address block: the label on top, then a row with the address in mono text
     * filling the free width. When showCopy is true, the row also holds a small square button
     * whose click runs CopyAction with context, address and toast. modifier and showCopy are
     * optional through defaults bits 0x10 and 0x20, falling back to the empty modifier and true.
     * label, address, context and toast must be non-null and are checked on entry.
     */
    public static final void AddressCopyRow(String label, String address, Context context, SealToastState toast,
            f0.r_2 modifier, boolean showCopy, T.o_2 composer, int changed, int defaults) {
        K3.k_2.e(label, "label");
        K3.k_2.e(address, "address");
        K3.k_2.e(context, "context");
        K3.k_2.e(toast, "toast");
        composer.X(-1472330641);
        int dirty;
        // Each argument owns a three-bit slot in changed and dirty, starting at bit 1: label uses
        // 6/0xe, address 0x30/0x70, context 0x180/0x380, toast 0xc00/0x1c00, and so on in steps of
        // three bits. When the caller left a slot at zero, the result of the check on composer
        // fills it with 4 (changed) or 2 (unchanged) shifted into that slot, for example 32 or 16
        // for address.
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(address) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(context) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 of changed decides whether toast is tested with composer.i or with
            // composer.g. Either way its slot ends up as 2048 when flagged changed and 1024
            // otherwise, and copyChanged below repeats the same choice.
            dirty |= ((changed & 0x1000) == 0 ? composer.g(toast) : composer.i(toast)) ? 2048 : 1024;
        }
        // A defaulted modifier gets the slot value 0x6000. Its low bit 0x2000 is the same bit an
        // unchanged argument sets, so a defaulted argument never stops the body from being
        // skipped; the real default is put in place only after the skip test.
        int modifierDefault = defaults & 0x10;
        f0.r_2 rowModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            rowModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            rowModifier = modifier;
            dirty |= composer.g(modifier) ? 16384 : 8192;
        } else {
            rowModifier = modifier;
        }
        // showCopy follows the same pattern one slot higher: a default sets 0x30000, otherwise
        // composer.h(showCopy) selects 131072 (changed) or 65536 (unchanged).
        int showCopyDefault = defaults & 0x20;
        if (showCopyDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(showCopy) ? 131072 : 65536;
        }
        // The body is skipped only when bit 0 of dirty is clear, every slot tested by 0x12493 has
        // its unchanged bit set, and composer.B() also returns true. Worked example: label 2,
        // address 16, context 128, toast 1024, modifier 8192 and showCopy 65536 add up to 74898,
        // the expected value. If address were changed, its slot would hold 32, bit 16 would be
        // clear and the comparison would fail.
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 companion = f0.o_2.a;
            // Defaults are substituted only on the drawing path: a defaulted modifier becomes the
            // empty companion modifier and a defaulted showCopy becomes true. On the skipped path
            // the caller's raw values are what reach the restarter below.
            if (modifierDefault != 0) {
                rowModifier = companion;
            }
            if (showCopyDefault != 0) {
                showCopy = true;
            }
            // An empty address ends the call before any node is emitted, so not even the label is
            // shown. The scope still receives a ToolbarContent with the same arguments, marked with
            // 0 as its last argument where the normal exit uses 1.
            if (address.length() == 0) {
                T.p0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ToolbarContent(label, address, context, toast, rowModifier, showCopy, changed,
                            defaults, 0);
                }
                return;
            }
            f0.r_2 bottomPadding = showCopy
                    ? androidx.compose.foundation.layout.a_2.k(companion, 0.0F, AppDimens.spaceSmall, 1)
                    : companion;
            // The column fills the full width of rowModifier and then appends bottomPadding, which
            // depends on showCopy: spaceSmall through a_2.k when the copy button is shown, the
            // bare companion otherwise.
            f0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.c(rowModifier, 1.0F).c(bottomPadding);
            B.A_2 columnMeasure = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnKey = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnMaterialized = f0.a_2.d(composer, columnModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            // composer.O chooses between the two node paths: when it is set, a node is made from
            // nodeFactory; otherwise composer.j0() is called. Every layout node in this file then
            // follows the same sequence, applied through T.b_2.A: measure policy, locals, an
            // optional composite key hash, then the materialized modifier.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, columnMeasure);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.b_2.A(setLocalMap, composer, columnLocals);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            // The composite key hash is written only when composer.O is set or the value returned
            // by composer.L() differs from columnKey, so an unchanged node keeps its stored key.
            if (composer.O || !K3.k_2.a(composer.L(), columnKey)) {
                s0.E_2.i(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, columnMaterialized);
            P0.N_2 labelStyle = AppTextStyles.body;
            long labelColor = AppColors.current().textSecondary;
            // labelBits isolates label's slot. It is forwarded as the label text's changed flags
            // and compared with 4 below to tell whether label was flagged changed, which decides
            // whether the two semantics blocks that capture label are rebuilt.
            int labelBits = dirty & 0xe;
            P.p1_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, labelBits, 0, 65530);
            f0.r_2 rowLayout = outline.a_2.b(companion, AppDimens.spaceTiny,
                    composer, companion, 1.0F);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 rowMeasure = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowLayout);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, rowMeasure);
            T.b_2.A(setLocalMap, composer, rowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), rowKey)) {
                s0.E_2.i(rowKey, composer, rowKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, rowMaterialized);
            P0.N_2 monoStyle = AppTextStyles.mono;
            long addressColor = AppColors.current().textPrimary;
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the address take whatever row width is left after the
            // spacer and the copy button, which keep their fixed sizes.
            LayoutWeightElement weight = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
            composer.W(-212155738);
            int addressBits = dirty & 0x70;
            // semanticsChanged is 1 when label's slot equals 4 or address's slot equals 32, the
            // changed patterns. A new AddressSemantics capturing label and address is built then,
            // or when composer.L() hands back the empty marker on the first pass. Otherwise the
            // object read back is reused unchanged, so it always holds the address currently
            // shown.
            int semanticsChanged = (labelBits == 4 ? 1 : 0) | (addressBits == 32 ? 1 : 0);
            Object addressSemantics = composer.L();
            Object empty = T.k_2.a;
            if (semanticsChanged != 0 || addressSemantics == empty) {
                addressSemantics = new SemanticsAction(label, 0, address);
                composer.g0(addressSemantics);
            }
            kotlin.jvm.functions.Function1 addressSemanticsBlock = (kotlin.jvm.functions.Function1) addressSemantics;
            composer.p(false);
            // dirty >> 3 & 0xe moves address's slot from bits 4-6 down to bits 1-3, the slot of
            // the text call's first argument, which is address here.
            P.p1_2.b(address, M0.k_2.a(weight, false, addressSemanticsBlock), addressColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, monoStyle, composer, dirty >> 3 & 0xe, 0, 65528);
            composer.W(-212152817);
            // Everything inside this branch, the spacer, the button box and its icon, exists only
            // when showCopy is true; with showCopy false the address row holds the text alone.
            if (showCopy) {
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, AppDimens.spaceSmall));
                f0.r_2 buttonModifier = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(companion,
                        AppIcons.copyButton), ShapeTokens.rounded);
                composer.W(-212145459);
                // copyChanged is true when composer.i(context) is true, when address's slot reads
                // 32, or when toast counts as changed, meaning its slot equals 2048 or bit 0x1000
                // is set and composer.i(toast) is true. Any of these rebuilds CopyAction, so a
                // click always works with the current context, address and toast.
                boolean copyChanged = composer.i(context) | addressBits == 32
                        | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.i(toast));
                Object copyValue = composer.L();
                if (copyChanged || copyValue == empty) {
                    copyValue = new DialogAction(context, address, toast, 4);
                    composer.g0(copyValue);
                }
                kotlin.jvm.functions.Function0 onCopy = (kotlin.jvm.functions.Function0) copyValue;
                composer.p(false);
                f0.r_2 clickableButton = androidx.compose.foundation.a_2.e(buttonModifier, false, null, null, onCopy,
                        7);
                composer.W(-212142746);
                // The button's DraftUpdate semantics captures only label, so it is rebuilt only
                // when labelBits is 4 or on the first pass.
                int labelChanged = labelBits == 4 ? 1 : 0;
                Object buttonSemantics = composer.L();
                if (labelChanged != 0 || buttonSemantics == empty) {
                    buttonSemantics = new DraftUpdate(label, 19);
                    composer.g0(buttonSemantics);
                }
                kotlin.jvm.functions.Function1 buttonSemanticsBlock = (kotlin.jvm.functions.Function1) buttonSemantics;
                composer.p(false);
                f0.r_2 boxModifier = M0.k_2.a(clickableButton, false, buttonSemanticsBlock);
                C0.H_2 boxMeasure = B.r_2.d(f0.c_2.b, false);
                int boxKey = composer.P;
                T.j0_2 boxLocals = composer.m();
                f0.r_2 boxMaterialized = f0.a_2.d(composer, boxModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(setMeasurePolicy, composer, boxMeasure);
                T.b_2.A(setLocalMap, composer, boxLocals);
                if (composer.O || !K3.k_2.a(composer.L(), boxKey)) {
                    s0.E_2.i(boxKey, composer, boxKey, setCompositeKeyHash);
                }
                T.b_2.A(setModifier, composer, boxMaterialized);
                ComposableComponents.IconImage(2131230841, null, null, AppColors.current().accent, AppIcons.small,
                        composer, 48, 4);
                composer.p(true);
            }
            ComposableHelpers.endNodeGroups(composer, false, true, true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            // The normal exit stores a ToolbarContent with the substituted rowModifier and showCopy
            // but with the caller's own changed and defaults. A restart therefore still carries
            // the default bits and makes the same choices again.
            scope.d = new ToolbarContent(label, address, context, toast, rowModifier, showCopy, changed, defaults, 1);
        }
    }

    /**
     * Shows one label/value pair through ComposableComponents.KeyValueRow. mono picks
     * AppTextStyles.mono over AppTextStyles.valueText, and selectable is passed through. Both are
     * optional through defaults bits 4 and 8 and become false when defaulted. A defaulted argument
     * gets the full slot value (0x180 or 0xc00), so it never blocks skipping.
     */
    public static final void LabeledText(String label, String value, boolean selectable, boolean mono,
            T.o_2 composer, int changed, int defaults) {
        composer.X(1049326436);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        int selectableDefault = defaults & 4;
        if (selectableDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(selectable) ? 256 : 128;
        }
        int monoDefault = defaults & 8;
        if (monoDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(mono) ? 2048 : 1024;
        }
        // Skips only when label, value, selectable and mono all read unchanged (2 + 16 + 128 +
        // 1024 = 1170, with bit 0 clear) and composer.B() returns true.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            if (selectableDefault != 0) {
                selectable = false;
            }
            if (monoDefault != 0) {
                mono = false;
            }
            // The flags keep label and value in their slots (dirty & 0x7e) and move selectable's
            // slot up nine bits, from bits 7-9 to bits 16-18. That is the slot of KeyValueRow's
            // sixth argument, where selectable is passed. mono's slot is not forwarded, since
            // KeyValueRow receives the chosen style rather than the flag.
            ComposableComponents.KeyValueRow(label, value, null, mono ? AppTextStyles.mono : AppTextStyles.valueText,
                    0L, selectable, false, composer, dirty & 0x7e | dirty << 9 & 0x70000, 84);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionLambda(label, value, selectable, mono, changed, defaults, 1);
        }
    }

    /**
     * Draws a selectable text chip: the label in a clickable box sized by
     * MinimumInteractiveModifier, with accent text on accentSoft when selected and secondary text
     * on surface otherwise. The parameter list starts with changed, but the slots still follow
     * label (bits 1-3), selected (4-6) and onClick (7-9).
     */
    public static final void SelectableRow(int changed, kotlin.jvm.functions.Function0 onClick, T.o_2 composer, String label,
            boolean selected) {
        composer.X(758626620);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128: label, selected and onClick all unchanged, which is the only case
        // in which the chip can be skipped.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 companion = f0.o_2.a;
            T.U0_2 indicationLocal = P.F_2.a;
            MinimumInteractiveModifier minimumInteractive = MinimumInteractiveModifier.a;
            I.d_2 shape = ShapeTokens.rounded;
            f0.r_2 clipped = app.ui.C_2.n(minimumInteractive, shape);
            composer.W(-262211269);
            // The DelegatingAction around onClick is rebuilt only when onClick's slot reads 256 or
            // nothing was stored yet. Otherwise the earlier wrapper, which holds the same onClick,
            // is reused.
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.L();
            Object empty = T.k_2.a;
            if (onClickChanged != 0 || clickValue == empty) {
                clickValue = new DelegatingAction(onClick, 13);
                composer.g0(clickValue);
            }
            kotlin.jvm.functions.Function0 onClickAction = (kotlin.jvm.functions.Function0) clickValue;
            composer.p(false);
            f0.r_2 clickable = androidx.compose.foundation.a_2.e(clipped, false, null, null, onClickAction, 7);
            composer.W(-262209977);
            // The semantics block from NavTransitions captures selected and is rebuilt only when
            // selected's slot reads 32 or on the first pass, so the selected value it holds always
            // matches the drawn colours.
            int selectedChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsValue = composer.L();
            if (selectedChanged != 0 || semanticsValue == empty) {
                semanticsValue = new NavTransitions(selected, 9);
                composer.g0(semanticsValue);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semanticsValue;
            composer.p(false);
            f0.r_2 boxModifier = M0.k_2.a(clickable, false, semanticsBlock);
            C0.H_2 boxMeasure = B.r_2.d(f0.c_2.e, false);
            int boxKey = composer.P;
            T.j0_2 boxLocals = composer.m();
            f0.r_2 boxMaterialized = f0.a_2.d(composer, boxModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, boxMeasure);
            T.b_2.A(E0.j_2.e, composer, boxLocals);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), boxKey)) {
                s0.E_2.i(boxKey, composer, boxKey, setCompositeKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, boxMaterialized);
            // Style, text colour and background colour are all chosen from selected alone, so
            // toggling selected changes all three together.
            P0.N_2 style = selected ? AppTextStyles.bodyEmphasis : AppTextStyles.body;
            long textColor = selected ? AppColors.current().accent : AppColors.current().textSecondary;
            P.p1_2.b(label,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(app.ui.C_2.n(companion,
                    shape), selected ? AppColors.current().accentSoft : AppColors.current().surface, androidcanvas.J_2.a_3),
                    AppDimens.spaceLarge, AppDimens.spaceSmall), textColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, style, composer, dirty & 0xe, 3072, 57336);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ButtonActions(label, selected, onClick, changed, 3);
        }
    }

    /**
     * Draws iconRes in white at AppIcons.medium on an iconBadge-sized badge filled with a
     * two-colour gradient. In light theme baseColor is tint; in dark theme it is tint passed
     * through androidcanvas.J_2.w with the background and 0.45. The other stop comes from the same
     * call between baseColor and white, with 0.12 in dark theme or 0.22 in light theme.
     */
    public static final void TintedIcon(int iconRes, long tint, T.o_2 composer, int changed) {
        composer.X(-281093807);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(tint) ? 32 : 16;
        }
        // 18 is 2 + 16: iconRes and tint both unchanged, with bit 0 clear. For example, a changed
        // tint sets 32 instead of 16, bit 4 is then clear and the badge is drawn again.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            long baseColor;
            if (AppColors.current().dark) {
                baseColor = androidcanvas.J_2.w(tint, AppColors.current().background, 0.45F);
            } else {
                baseColor = tint;
            }
            long white = m0.t_2.c;
            float lightenFraction = AppColors.current().dark ? 0.12F : 0.22F;
            m0.t_2[] stops = new m0.t_2[2];
            long lighterColor = androidcanvas.J_2.w(baseColor, white, lightenFraction);
            f0.r_2 badge = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(f0.o_2.a, AppDimens.iconBadge),
                    ShapeTokens.rounded);
            stops[0] = new m0.t_2(lighterColor);
            stops[1] = new m0.t_2(baseColor);
            List colors = x3.m_2.P(stops);
            // Offsets are packed as x in the high and y in the low 32 bits.
            long startX = Float.floatToRawIntBits(0.0F);
            // startOffset packs x = 0 into the high word and y = 0 into the low word. endOffset
            // keeps x = 0 and puts positive infinity in y, so the two points differ only in y and
            // the colours vary only along the vertical axis, from lighterColor at y = 0 toward
            // baseColor.
            long startOffset = Float.floatToRawIntBits(0.0F) & 0xffffffffL | startX << 32;
            long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            f0.r_2 gradientBackground = androidx.compose.foundation.a_2.a(badge,
                    new androidcanvas.B_2(colors, null, startOffset, endOffset, 0), null, 6);
            C0.H_2 boxMeasure = B.r_2.d(f0.c_2.e, false);
            int boxKey = composer.P;
            T.j0_2 boxLocals = composer.m();
            f0.r_2 boxMaterialized = f0.a_2.d(composer, gradientBackground);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, boxMeasure);
            T.b_2.A(E0.j_2.e, composer, boxLocals);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), boxKey)) {
                s0.E_2.i(boxKey, composer, boxKey, setCompositeKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, boxMaterialized);
            ComposableComponents.IconImage(iconRes, null, null, white, AppIcons.medium, composer, dirty & 0xe | 0xc30,
                    4);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new UploadBatchAction(iconRes, changed, tint);
        }
    }

    /**
     * Shows the history section for address. It reads the active wallet from WalletModels.current
     * and keeps detail, loading, error, reload, summaries and refunds state holders. It builds a
     * LoadHistoryTask that writes into them and hands the same holders, with context and toast, to
     * WalletCardContent inside ComposableComponents.SectionColumn, so loader and content share one
     * set of objects.
     */
    public static final void WalletAddressCard(String address, T.o_2 composer, int changed) {
        composer.X(206209513);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(address) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // There is only one argument, so the skip test reduces to address's unchanged bit: (dirty
        // & 3) == 2.
        if ((dirty & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            WalletRepository model = WalletScreensKt.rememberWalletViewModel(composer, 0);
            SealToastState toast = (SealToastState) composer.k(SealToastHost.LocalSealToast);
            Object scopeValue = composer.L();
            Object empty = T.k_2.a;
            if (scopeValue == empty) {
                scopeValue = T.b_2.o(composer);
                composer.g0(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            // A missing active wallet gives a null walletAddress. It still takes part in the
            // loader rebuild check and in the values passed to T.b_2.h, so switching or clearing
            // the wallet counts as a change for the loader.
            StoredWallet wallet = (StoredWallet) model.activeWallet.getValue();
            String walletAddress;
            if (wallet != null) {
                walletAddress = wallet.address;
            } else {
                walletAddress = null;
            }
            composer.W(1546594743);
            boolean walletChanged = composer.g(walletAddress);
            Object checksumValue = composer.L();
            if (walletChanged || checksumValue == empty) {
                ECNamedCurveParameterSpec curve = Secp256k1Utils.curveSpec;
                checksumValue = Secp256k1Utils.toSafeChecksumAddress(walletAddress == null ? "" : walletAddress);
                composer.g0(checksumValue);
            }
            String checksumAddress = (String) checksumValue;
            // Each holder is created only when ComposableHelpers.rememberKeyed returns the empty
            // marker. detailState starts null, notFoundState false, errorState as the empty string,
            // reloadState as an int of 0, and summariesState and refundsState as the shared empty
            // map x3.u_2.a. Later passes get the existing holders back, so the loader and the
            // content keep using the same objects.
            Object detailValue = ComposableHelpers.rememberKeyed(1546597657, composer, false);
            if (detailValue == empty) {
                detailValue = T.b_2.v(null);
                composer.g0(detailValue);
            }
            T.Y_2 detailState = (T.Y_2) detailValue;
            Object notFoundValue = ComposableHelpers.rememberKeyed(1546599757, composer, false);
            if (notFoundValue == empty) {
                notFoundValue = T.b_2.v(Boolean.FALSE);
                composer.g0(notFoundValue);
            }
            T.Y_2 notFoundState = (T.Y_2) notFoundValue;
            Object errorValue = ComposableHelpers.rememberKeyed(1546601450, composer, false);
            if (errorValue == empty) {
                errorValue = T.b_2.v("");
                composer.g0(errorValue);
            }
            T.Y_2 errorState = (T.Y_2) errorValue;
            Object reloadValue = ComposableHelpers.rememberKeyed(1546603049, composer, false);
            T.Y_2 reloadState = (T.Y_2) (reloadValue == empty ? ComposableHelpers.rememberIntState(0, composer)
                    : reloadValue);
            Object summariesValue = ComposableHelpers.rememberKeyed(1546606387, composer, false);
            java.util.Map emptyMap = x3.u_2.a;
            if (summariesValue == empty) {
                summariesValue = T.b_2.v(emptyMap);
                composer.g0(summariesValue);
            }
            T.Y_2 summariesState = (T.Y_2) summariesValue;
            Object refundsValue = ComposableHelpers.rememberKeyed(1546609587, composer, false);
            if (refundsValue == empty) {
                refundsValue = T.b_2.v(emptyMap);
                composer.g0(refundsValue);
            }
            T.Y_2 refundsState = (T.Y_2) refundsValue;
            composer.p(false);
            // reloadKey is read from reloadState on every pass. WalletCardContent also receives
            // reloadState, so raising the count there changes this value.
            Integer reloadKey = ((Number) reloadState.getValue()).intValue();
            composer.W(1546616024);
            // The loader is rebuilt when address's slot reads 4, when walletAddress changed, or
            // when model changed. LoadHistoryTask captures walletAddress, model, address and the
            // holders it fills, so it always works with the current wallet, model and address.
            boolean loaderChanged = (dirty & 0xe) == 4 | composer.g(walletAddress) | composer.i(model);
            Object loaderValue = composer.L();
            if (loaderChanged || loaderValue == empty) {
                LoadHistoryTask task = new LoadHistoryTask(walletAddress, model, address, errorState, notFoundState,
                        summariesState, refundsState, detailState, null);
                composer.g0(task);
                loaderValue = task;
            }
            kotlin.jvm.functions.Function2 loadBlock = (kotlin.jvm.functions.Function2) loaderValue;
            composer.p(false);
            // T.b_2.h receives address, walletAddress and reloadKey together with loadBlock.
            // reloadKey is the only one of the three that can change while address and wallet stay
            // the same.
            T.b_2.h(address, walletAddress, reloadKey, loadBlock, composer);
            f0.r_2 fillModifier = outline.a_2.a(composer,
                    androidx.compose.foundation.layout.c_2.c, composer, 3);
            B.A_2 columnMeasure = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnKey = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnMaterialized = f0.a_2.d(composer, fillModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnMeasure);
            T.b_2.A(E0.j_2.e, composer, columnLocals);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), columnKey)) {
                s0.E_2.i(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, columnMaterialized);
            ComposableComponents.SectionColumn(null, false, b0.j_2.d(-1767764145, new WalletContentRenderer(context,
                    toast, detailState, errorState, reloadState, notFoundState, summariesState, refundsState),
                    composer), composer, 384, 3);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            // StringRestarter keeps address and changed; the same restarter is stored whether or
            // not the body was skipped.
            scope.d = new ComposableRouter(address, changed, 8);
        }
    }

    /**
     * Draws one history event as a row: a tinted icon badge, a title with an optional signed
     * amount, and a caption. Direction comes from comparing the checksummed related_address with
     * myAddress. The amount follows a fixed priority over transfer amount, refund, session debit,
     * storage fee, plain amount and fee. refund, summaries and refundsByClosedAt are optional
     * through defaults bits 0x10, 0x20 and 0x40, becoming null, the empty map and the empty map.
     * myAddress must already be in the form toSafeChecksumAddress returns, because it is compared
     * with equals as is.
     */
    public static final void TransactionRow(JsonObject evt, String myAddress, kotlin.jvm.functions.Function0 onClick, int index,
            BigInteger refund, Map summaries, Map refundsByClosedAt, T.o_2 composer, int changed, int defaults) {
        K3.k_2.e(evt, "evt");
        K3.k_2.e(myAddress, "myAddress");
        composer.X(-79308866);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(evt) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(myAddress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(index) ? 2048 : 1024;
        }
        // Each optional argument that is defaulted gets the full slot value (0x6000, 0x30000,
        // 0x180000), so it never blocks skipping; its default value is put in only after the skip
        // test.
        int refundDefault = defaults & 0x10;
        BigInteger passedRefund;
        if (refundDefault != 0) {
            dirty |= 0x6000;
            passedRefund = refund;
        } else if ((changed & 0x6000) == 0) {
            passedRefund = refund;
            dirty |= composer.i(refund) ? 16384 : 8192;
        } else {
            passedRefund = refund;
        }
        int summariesDefault = defaults & 0x20;
        Map summaryMap;
        if (summariesDefault != 0) {
            dirty |= 0x30000;
            summaryMap = summaries;
        } else if ((0x30000 & changed) == 0) {
            summaryMap = summaries;
            dirty |= composer.i(summaries) ? 131072 : 65536;
        } else {
            summaryMap = summaries;
        }
        int refundsDefault = defaults & 0x40;
        Map refundMap;
        if (refundsDefault != 0) {
            dirty |= 0x180000;
            refundMap = refundsByClosedAt;
        } else if ((0x180000 & changed) == 0) {
            refundMap = refundsByClosedAt;
            dirty |= composer.i(refundsByClosedAt) ? 1048576 : 524288;
        } else {
            refundMap = refundsByClosedAt;
        }
        // 599186 is 74898 + 524288, the unchanged pattern for all seven slots: evt 2, myAddress
        // 16, onClick 128, index 1024, refund 8192, summaries 65536 and refundsByClosedAt 524288,
        // with bit 0 clear.
        if ((dirty & 0x92493) == 599186 && composer.B()) {
            composer.R();
        } else {
            if (refundDefault != 0) {
                passedRefund = null;
            }
            java.util.Map emptyMap = x3.u_2.a;
            if (summariesDefault != 0) {
                summaryMap = emptyMap;
            }
            if (refundsDefault != 0) {
                refundMap = emptyMap;
            }
            // Events without event_type draw nothing. The early return still stores an
            // EventRowRestarter, with 0 as its last argument rather than the 1 used at the normal
            // exit.
            String eventType = RpcJson.readString("event_type", evt);
            if (eventType == null) {
                T.p0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new JsonFormContent(evt, myAddress, onClick, index, passedRefund, summaryMap,
                            refundMap, changed, defaults, 0);
                }
                return;
            }
            // isTransfer tests eventType against TRANSFER_TYPES with x3.l_2.c0. Only
            // token_transfer takes its symbol and amount from the token fields.
            boolean isTransfer = x3.l_2.c0((Iterable) TRANSFER_TYPES, eventType);
            boolean isTokenTransfer = eventType.equals("token_transfer");
            composer.W(603007974);
            boolean evtChanged = composer.g(evt);
            Object relatedValue = composer.L();
            Object empty = T.k_2.a;
            String addressPrefix = "";
            // related_address is read again only when composer.g(evt) is true or nothing is stored
            // yet. A missing value is kept as the empty string, so the String cast below never
            // sees null.
            if (evtChanged || relatedValue == empty) {
                String related = RpcJson.readString("related_address", evt);
                if (related == null) {
                    relatedValue = "";
                } else {
                    relatedValue = related;
                }
                composer.g0(relatedValue);
            }
            String otherAddress = (String) relatedValue;
            // outgoing is recomputed when otherAddress changed or myAddress's slot reads 32. In
            // events built by parseTransactions, related_address is the sender, so an event is
            // outgoing when the checksummed sender equals myAddress. An empty sender is always
            // treated as incoming.
            boolean outgoingChanged = outline.a_2.A(603010278, composer,
                    otherAddress, false) | (dirty & 0x70) == 32;
            Object outgoingValue = composer.L();
            if (outgoingChanged || outgoingValue == empty) {
                boolean outgoing;
                if (otherAddress.length() > 0) {
                    ECNamedCurveParameterSpec curve = Secp256k1Utils.curveSpec;
                    if (Secp256k1Utils.toSafeChecksumAddress(otherAddress).equals(myAddress)) {
                        outgoing = true;
                    } else {
                        outgoing = false;
                    }
                } else {
                    outgoing = false;
                }
                outgoingValue = outgoing;
                composer.g0(outgoingValue);
            }
            boolean isOutgoing = (Boolean) outgoingValue;
            composer.p(false);
            // Outgoing events replace the sender, which is the wallet itself, with
            // counterparty_address as the other party; incoming events keep the sender. A missing
            // counterparty becomes empty, and an empty otherAddress later drops the address prefix
            // from the caption.
            if (isOutgoing) {
                otherAddress = RpcJson.readString("counterparty_address", evt);
                if (otherAddress == null) {
                    otherAddress = "";
                }
            }
            // created_at_unix is read as text and converted with S3.v_2.o0 before reaching
            // formatDate. When the key is missing, formatDate receives null and returns its
            // placeholder.
            String createdAt = RpcJson.readString("created_at_unix", evt);
            String dateText = formatDate(createdAt != null ? S3.v_2.o0(createdAt) : null);
            String symbolText;
            // Only token_transfer uses the event's token_symbol. A missing symbol, or one for
            // which S3.o_2.z0 is true, falls back to a localized generic token label; every other
            // type uses XTK.
            if (isTokenTransfer) {
                symbolText = RpcJson.readString("token_symbol", evt);
                if (symbolText != null) {
                    if (S3.o_2.z0(symbolText)) {
                        symbolText = null;
                    }
                    if (symbolText == null) {
                        symbolText = CommonUtils.localizeText("\u4ee3\u5e01");
                    }
                } else {
                    symbolText = CommonUtils.localizeText("\u4ee3\u5e01");
                }
            } else {
                symbolText = "XTK";
            }
            String tokenAmount = RpcJson.readString("token_amount", evt);
            if (tokenAmount == null) {
                tokenAmount = "";
            }
            BigInteger amount = amountWei(evt);
            // A token_transfer with a non-empty token_amount shows that amount and the symbol
            // joined by a space; with an empty token_amount only the symbol remains. Every other
            // type shows amountWei(evt) grouped by TokenAmountFormat with the XTK suffix, even
            // when it is zero.
            if (isTokenTransfer && tokenAmount.length() > 0) {
                symbolText = EntryFormatter.join(tokenAmount, " ", symbolText);
            } else if (!isTokenTransfer) {
                symbolText = EntryFormatter.concat(TokenAmountFormat.formatWeiGrouped(amount), " XTK");
            }
            // Outside INTENT_TYPES, fee, storageFee, debited and returned are all fixed at zero,
            // so a non-storage event never shows a debit, a storage fee, a fee text or a returned
            // amount.
            boolean isStorageEvent = x3.l_2.c0((Iterable) INTENT_TYPES, eventType);
            BigInteger fee;
            if (isStorageEvent) {
                fee = feeWei(evt);
            } else {
                fee = BigInteger.ZERO;
            }
            BigInteger storageFee;
            if (isStorageEvent) {
                storageFee = storageFeeWei(evt);
            } else {
                storageFee = BigInteger.ZERO;
            }
            BigInteger debited;
            // debited and returned both come from SessionSummaries.summaryFor on evt and
            // summaryMap, looked up once for each. With no summary, both stay zero.
            if (isStorageEvent) {
                Set sessionTypes = SessionSummaries.KNOWN_EVENT_TYPES;
                K3.k_2.e(summaryMap, "summaries");
                SessionSummary summary = SessionSummaries.summaryFor(evt, summaryMap);
                if (summary != null) {
                    debited = summary.debited;
                } else {
                    debited = BigInteger.ZERO;
                    K3.k_2.d(debited, "ZERO");
                }
            } else {
                debited = BigInteger.ZERO;
            }
            BigInteger returned;
            if (isStorageEvent) {
                Set sessionTypes = SessionSummaries.KNOWN_EVENT_TYPES;
                K3.k_2.e(summaryMap, "summaries");
                SessionSummary summary = SessionSummaries.summaryFor(evt, summaryMap);
                if (summary != null) {
                    returned = summary.refunded;
                } else {
                    returned = BigInteger.ZERO;
                    K3.k_2.d(returned, "ZERO");
                }
            } else {
                returned = BigInteger.ZERO;
            }
            // Refund resolution takes the first positive candidate: refundedFeeWei(evt), then the
            // passed refund, then SessionSummaries.refundAtFinalize(evt, refundMap). Zero and
            // negative values count as absent. Example: refunded_fee_wei of 0 and a refund of 500
            // give 500; with refund null and a finalize refund of 0 the result is null.
            BigInteger refundAmount = refundedFeeWei(evt);
            if (refundAmount.signum() <= 0) {
                refundAmount = null;
            }
            if (refundAmount == null) {
                if (passedRefund != null && passedRefund.signum() > 0) {
                    refundAmount = passedRefund;
                } else {
                    refundAmount = null;
                }
                if (refundAmount == null) {
                    refundAmount = SessionSummaries.refundAtFinalize(evt, refundMap);
                    if (refundAmount.signum() <= 0) {
                        refundAmount = null;
                    }
                }
            }
            // Whatever was found, a refund is kept only for storage events. For all others
            // refundAmount ends up null and plays no part in the amount, colour or note.
            if (refundAmount == null || !isStorageEvent) {
                refundAmount = null;
            }
            String plus = "+";
            String amountLine;
            // Transfers show their own amount, with - when outgoing and + otherwise. Everything
            // else takes the first of refund (+), debited (-), storageFee (-), a positive amount
            // on a storage event (signed by direction) and fee (-). Example: a finalize event with
            // no refund, debit or storage fee, amount 0 and fee 3 shows a minus text for 3 XTK.
            // When none of these applies, amountLine is null and no amount text is drawn.
            if (isTransfer) {
                amountLine = EntryFormatter.concat(isOutgoing ? "-" : plus, symbolText);
            } else if (refundAmount != null) {
                amountLine = ComposableHelpers.concat3("+", TokenAmountFormat.formatWeiGrouped(refundAmount),
                        " XTK");
            } else if (debited.signum() > 0) {
                amountLine = ComposableHelpers.concat3("-", TokenAmountFormat.formatWeiGrouped(debited), " XTK");
            } else if (storageFee.signum() > 0) {
                amountLine = ComposableHelpers.concat3("-", TokenAmountFormat.formatWeiGrouped(storageFee), " XTK");
            } else if (isStorageEvent && amount.signum() > 0) {
                amountLine = EntryFormatter.join(isOutgoing ? "-" : plus, TokenAmountFormat.formatWeiGrouped(amount),
                        " XTK");
            } else if (isStorageEvent && fee.signum() > 0) {
                amountLine = ComposableHelpers.concat3("-", TokenAmountFormat.formatWeiGrouped(fee), " XTK");
            } else {
                amountLine = null;
            }
            // The colour follows the same priority. Transfers are negative when outgoing and
            // positive otherwise; a refund is positive; a debit or storage fee is negative; a
            // positive amount on a storage event takes its direction's colour. Every remaining
            // case, including fee-only rows and rows without amount text, is negative.
            long amountColor = isTransfer ? isOutgoing ? AppColors.current().negative : AppColors.current().positive
                    : refundAmount != null ? AppColors.current().positive
                    : debited.signum() <= 0 && storageFee.signum() <= 0
                    ? isStorageEvent && amount.signum() > 0
                    ? isOutgoing ? AppColors.current().negative : AppColors.current().positive
                    : AppColors.current().negative
                    : AppColors.current().negative;
            String noteText;
            // The note covers only the first three non-transfer cases, each with its own localized
            // text: refund, then debit, then storage fee. Fee-only and amount-only events, and all
            // transfers, get an empty note, which the caption then leaves out.
            if (!isTransfer) {
                if (refundAmount != null) {
                    noteText = CommonUtils.localizeText("\u9000\u6b3e");
                } else if (debited.signum() > 0) {
                    noteText = CommonUtils.localizeText("\u4e0a\u4f20\u9884\u6263");
                } else if (storageFee.signum() > 0) {
                    noteText = CommonUtils.localizeText("\u5b58\u50a8\u8d39");
                } else {
                    if (isStorageEvent) {
                        fee.signum();
                    }
                    noteText = "";
                }
            } else {
                noteText = "";
            }
            // Transfers are titled by direction alone; all other types take eventLabel(eventType),
            // so eventLabel's own transfer entries are never used by this row.
            String title = isTransfer ? CommonUtils.localizeText(isOutgoing ? "\u8f6c\u51fa" : "\u6536\u5230")
                    : eventLabel(eventType);
            // Direction decides the icon colour here, but further down every non-transfer is
            // recoloured with the accent, so only transfers show direction in the badge.
            long iconColor = isOutgoing ? AppColors.current().negative : AppColors.current().positive;
            f0.o_2 companion = f0.o_2.a;
            // dirty >> 6 & 0x70 moves index's slot from bits 10-12 down to bits 4-6, and the
            // constant 6 fills the lowest slot of the flags passed to animateItemPlacement.
            f0.r_2 placement = (f0.r_2) DappBrowserKt.staggeredAppear(companion, index, composer, dirty >> 6 & 0x70 | 6);
            composer.W(603109495);
            f0.r_2 clickModifier;
            // A null onClick adds no click handling, so the row cannot be clicked. Otherwise the
            // DelegatingAction wrapper is rebuilt only when onClick's slot reads 256 or nothing
            // was stored yet.
            if (onClick != null) {
                composer.W(603110721);
                int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object clickValue = composer.L();
                if (onClickChanged != 0 || clickValue == empty) {
                    clickValue = new DelegatingAction(onClick, 11);
                    composer.g0(clickValue);
                }
                kotlin.jvm.functions.Function0 onClickAction = (kotlin.jvm.functions.Function0) clickValue;
                composer.p(false);
                clickModifier = androidx.compose.foundation.a_2.e(companion, false, null, null, onClickAction, 7);
            } else {
                clickModifier = companion;
            }
            composer.p(false);
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(
                    placement, 1.0F).c(clickModifier), 0.0F, AppDimens.spaceMedium, 1);
            f0.i_2 centerVertically = f0.c_2.l;
            B.c_2 startArrangement = B.k_2.a;
            B.t0_2 rowMeasure = B.r0_2.a(startArrangement, centerVertically, composer, 48);
            int rowKey = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, rowMeasure);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.b_2.A(setLocalMap, composer, rowLocals);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), rowKey)) {
                s0.E_2.i(rowKey, composer, rowKey, setCompositeKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, rowMaterialized);
            int iconRes;
            // The icon switch uses two labelled blocks. Cases that set iconRes leave through break
            // resolved. Cases that only break leave the switch and take the shared key icon set
            // right after it. Cases that break collectionRecord skip that and take the collection
            // icon. Types with no case, msgCompleteDelete among them, get the default icon.
            resolved: {
                collectionRecord: {
                    switch (eventType) {
                        case "msgRemoveRecord":
                            break collectionRecord;
                        case "msgCreateUploadSession":
                            iconRes = 2131230903;
                            break resolved;
                        case "msgPutKeyEnvelope":
                            break;
                        case "deregister_miner":
                            iconRes = 2131230894;
                            break resolved;
                        case "gov_vote":
                            iconRes = 2131230907;
                            break resolved;
                        case "undelegate":
                            iconRes = 2131230906;
                            break resolved;
                        case "withdraw_rewards":
                            iconRes = 2131230906;
                            break resolved;
                        case "renew_deal":
                            iconRes = 2131230900;
                            break resolved;
                        case "revoke_agent_key":
                            break;
                        case "msgSetTokenPolicy":
                            break;
                        case "legacy_undelegate_stake":
                            iconRes = 2131230906;
                            break resolved;
                        case "evm_tx":
                            iconRes = 2131230890;
                            break resolved;
                        case "MsgRegisterEncryptionKey":
                            break;
                        case "authz_exec":
                            break;
                        case "share_created":
                            iconRes = 2131230904;
                            break resolved;
                        case "evm_contract_call":
                            iconRes = 2131230890;
                            break resolved;
                        case "share_revoked":
                            iconRes = 2131230905;
                            break resolved;
                        case "msgRequestRepair":
                            iconRes = 2131230901;
                            break resolved;
                        case "msgSubmitProof":
                            iconRes = 2131230906;
                            break resolved;
                        case "msgCloseUploadSession":
                            iconRes = 2131230903;
                            break resolved;
                        case "permanent_fund_topup":
                            iconRes = 2131230891;
                            break resolved;
                        case "msgCompleteRepair":
                            iconRes = 2131230901;
                            break resolved;
                        case "finalize":
                            iconRes = 2131230902;
                            break resolved;
                        case "batch_commit":
                            iconRes = 2131230892;
                            break resolved;
                        case "msgTransferIntent":
                            iconRes = 2131230896;
                            break resolved;
                        case "append_record":
                            break collectionRecord;
                        case "register_miner":
                            iconRes = 2131230894;
                            break resolved;
                        case "key_envelope":
                            break;
                        case "evm_transfer":
                            // Plain transfer types pick between two icons by direction, while
                            // token_transfer and evm_token_transfer share one icon whatever the
                            // direction.
                            iconRes = isOutgoing ? 2131230824 : 2131230823;
                            break resolved;
                        case "send":
                            iconRes = isOutgoing ? 2131230824 : 2131230823;
                            break resolved;
                        case "register_encryption_key":
                            break;
                        case "token_transfer":
                            iconRes = 2131230889;
                            break resolved;
                        case "msgAppendRecord":
                            break collectionRecord;
                        case "evm_contract_create":
                            iconRes = 2131230888;
                            break resolved;
                        case "announce_provider":
                            iconRes = 2131230894;
                            break resolved;
                        case "register_agent_key":
                            break;
                        case "msgSetTokenMode":
                            break;
                        case "msgRemoveTokenPolicy":
                            break;
                        case "evm_token_transfer":
                            iconRes = 2131230889;
                            break resolved;
                        case "adjust_capacity":
                            iconRes = 2131230894;
                            break resolved;
                        case "msgUpdateAgentKey":
                            break;
                        case "msgCreateCollection":
                            break collectionRecord;
                        case "collection_create":
                            break collectionRecord;
                        case "delegate":
                            iconRes = 2131230906;
                            break resolved;
                        case "terminate_deal":
                            iconRes = 2131230898;
                            break resolved;
                        case "msgRegisterEncryptionKey":
                            break;
                        case "settle_intent":
                            iconRes = 2131230899;
                            break resolved;
                        case "register_validator":
                            iconRes = 2131230906;
                            break resolved;
                        case "transfer":
                            iconRes = isOutgoing ? 2131230824 : 2131230823;
                            break resolved;
                        case "msgClaimRepair":
                            iconRes = 2131230901;
                            break resolved;
                        case "msgClaimMiningRewards":
                            iconRes = 2131230901;
                            break resolved;
                        case "submit_proof":
                            iconRes = 2131230906;
                            break resolved;
                        case "intent_transferred":
                            iconRes = 2131230896;
                            break resolved;
                        case "redelegate":
                            iconRes = 2131230906;
                            break resolved;
                        case "legacy_delegate_stake":
                            iconRes = 2131230906;
                            break resolved;
                        case "create_intent":
                            iconRes = 2131230897;
                            break resolved;
                        default:
                            iconRes = 2131230895;
                            break resolved;
                    }
                    // Key and agent related events share one icon.
                    iconRes = 2131230864;
                    break resolved;
                }
                // Reached only through break collectionRecord, from msgRemoveRecord,
                // append_record, msgAppendRecord, msgCreateCollection and collection_create.
                iconRes = 2131230893;
            }
            if (!isTransfer) {
                iconColor = AppColors.current().accent;
            }
            // changed is 0, which leaves both slots undecided, so TintedIcon checks iconRes and
            // iconColor itself on each pass.
            TintedIcon(iconRes, iconColor, composer, 0);
            float gap = AppDimens.spaceSmall;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, gap));
            f0.r_2 weighted = B.u0_2.a(1.0F);
            B.A_2 columnMeasure = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnKey = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnMaterialized = f0.a_2.d(composer, weighted);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, columnMeasure);
            T.b_2.A(setLocalMap, composer, columnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), columnKey)) {
                s0.E_2.i(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, columnMaterialized);
            B.t0_2 titleRowMeasure = B.r0_2.a(startArrangement, centerVertically, composer, 48);
            int titleRowKey = composer.P;
            T.j0_2 titleRowLocals = composer.m();
            f0.r_2 titleRowMaterialized = f0.a_2.d(composer, companion);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, titleRowMeasure);
            T.b_2.A(setLocalMap, composer, titleRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), titleRowKey)) {
                s0.E_2.i(titleRowKey, composer, titleRowKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, titleRowMaterialized);
            P0.N_2 titleStyle = AppTextStyles.title;
            long titleColor = AppColors.current().textPrimary;
            // The title takes weight 1 of the title row, so the amount text after the gap keeps
            // its natural width.
            P.p1_2.b(title, B.u0_2.a(1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, 0, 3120, 55288);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, gap));
            composer.W(-496620924);
            // With amountLine null only the title remains in the row, though the gap placed just
            // before this branch is still there.
            if (amountLine != null) {
                P.p1_2.b(amountLine, null, amountColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, titleStyle, composer, 0, 3120, 55290);
            }
            composer.p(false);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, AppDimens.spaceTiny));
            String subtitle;
            // A transfer caption is the compact other-party address, the separator and the date,
            // or the date alone when otherAddress is empty. Other captions start with the date and
            // add, each after the same separator, the note when non-empty and, when returned is
            // positive, the localized returned label with the grouped returned amount and XTK.
            if (isTransfer) {
                if (otherAddress.length() > 0) {
                    kotlin.text.Regex addressRegex = AddressFormatter.PREFIX_PATTERN;
                    addressPrefix = EntryFormatter.concat(AddressFormatter.compactAddress(otherAddress), " \u00b7 ");
                }
                subtitle = EntryFormatter.concat(addressPrefix, dateText);
            } else {
                StringBuilder builder = EntryFormatter.builderOf(dateText);
                if (noteText.length() > 0) {
                    builder.append(" \u00b7 ");
                    builder.append(noteText);
                }
                if (returned.signum() > 0) {
                    builder.append(" \u00b7 ");
                    builder.append(CommonUtils.localizeText("\u5df2\u9000\u56de"));
                    builder.append(" ");
                    builder.append(TokenAmountFormat.formatWeiGrouped(returned));
                    builder.append(" XTK");
                }
                subtitle = builder.toString();
            }
            P0.N_2 captionStyle = AppTextStyles.caption;
            P.p1_2.b(subtitle, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, captionStyle, composer, 0, 3120, 55290);
            composer.p(true);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            // The normal exit stores the substituted defaults (a null refund and empty maps) with
            // the caller's changed and defaults, so a restart still sees the default bits.
            scope.d = new JsonFormContent(evt, myAddress, onClick, index, passedRefund, summaryMap, refundMap,
                    changed, defaults, 1);
        }
    }

    /**
     * Draws one upload session as a collapsible card. The header shows a title chosen by
     * session.encrypted, the sum of every event's feeWei plus storageFeeWei, a caption with the
     * first event's date and the event count, any total finalize refund, and a chevron rotating
     * between 0 and 90 degrees. Clicking the header calls onToggle. The caller owns expanded,
     * which alone decides whether ScreenContent with the session's events is shown.
     */
    public static final void UploadSummaryCard(HistoryUploadEntry session, boolean expanded, Map summaries,
            Map refundsByClosedAt, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function1 onInspect, int index, T.o_2 composer, int changed) {
        composer.X(-2037379018);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks the check used for session, composer.g or composer.i; its
            // slot then reads 4 or 2 like the others.
            dirty = (((changed & 8) == 0 ? composer.g(session) : composer.i(session)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(summaries) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(refundsByClosedAt) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onToggle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onInspect) ? 131072 : 65536;
        }
        // index's slot (bits 19-21) is folded in only when the caller left it undecided; all later
        // tests read flags rather than dirty.
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.e(index) ? 1048576 : 524288) : dirty;
        // 599186 is the unchanged pattern for all seven slots: 2, 16, 128, 1024, 8192, 65536 and
        // 524288 added together.
        if ((flags & 0x92493) == 599186 && composer.B()) {
            composer.R();
        } else {
            Iterable events = session.rows;
            BigInteger totalFees = BigInteger.ZERO;
            // totalFees adds feeWei and storageFeeWei for every event. Example: two events, each
            // with fee 2 and storage fee 10, total 24. With no events it stays zero and the fee
            // text is not drawn.
            for (JsonObject event : (Iterable<JsonObject>) events) {
                K3.k_2.b(totalFees);
                BigInteger withFee = totalFees.add(feeWei(event));
                K3.k_2.d(withFee, "add(...)");
                totalFees = withFee.add(storageFeeWei(event));
                K3.k_2.d(totalFees, "add(...)");
            }
            K3.k_2.d(totalFees, "fold(...)");
            Set sessionTypes = SessionSummaries.KNOWN_EVENT_TYPES;
            ArrayList sessionEvents = session.rows;
            K3.k_2.e(refundsByClosedAt, "refundsByClosedAt");
            BigInteger totalRefunded = BigInteger.ZERO;
            // totalRefunded adds SessionSummaries.refundAtFinalize for each event against
            // refundsByClosedAt; refundedFeeWei and session summaries play no part in this total.
            for (JsonObject event : (ArrayList<JsonObject>) sessionEvents) {
                K3.k_2.b(totalRefunded);
                totalRefunded = totalRefunded.add(SessionSummaries.refundAtFinalize(event, refundsByClosedAt));
                K3.k_2.d(totalRefunded, "add(...)");
            }
            K3.k_2.d(totalRefunded, "fold(...)");
            // The chevron target is 90 when expanded and 0 when collapsed, animated over 120 ms
            // with Easings.enter under the label uploadChevron.
            float chevronTarget = expanded ? 90.0F : 0.0F;
            u.s_2 enterEasing = Easings.enter;
            u.x0_2 chevronSpec = wallet.MotionKt.floatTween(120, enterEasing);
            List eventList = sessionEvents;
            T.T0_2 chevronAngle = u.f_2.b(chevronTarget, chevronSpec, "uploadChevron", composer, 3072, 20);
            f0.o_2 companion = f0.o_2.a;
            // flags >> 15 & 0x70 moves index's slot from bits 19-21 down to bits 4-6 for
            // animateItemPlacement, the same placement TransactionRow uses with its own shift.
            f0.r_2 placement = (f0.r_2) DappBrowserKt.staggeredAppear(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), index, composer, flags >> 15 & 0x70 | 6);
            B.e_2 topArrangement = B.k_2.c;
            f0.h_2 startAlignment = f0.c_2.n;
            B.A_2 outerMeasure = B.z_2.a(topArrangement, startAlignment, composer, 0);
            int outerKey = composer.P;
            T.j0_2 outerLocals = composer.m();
            f0.r_2 outerMaterialized = f0.a_2.d(composer, placement);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, outerMeasure);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.b_2.A(setLocalMap, composer, outerLocals);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), outerKey)) {
                s0.E_2.i(outerKey, composer, outerKey, setCompositeKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, outerMaterialized);
            f0.r_2 headerWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            composer.W(587495185);
            // The toggle wrapper is rebuilt only when onToggle's slot reads 16384 or on the first
            // pass.
            int onToggleChanged = (flags & 0xe000) == 16384 ? 1 : 0;
            Object toggleValue = composer.L();
            if (onToggleChanged != 0 || toggleValue == T.k_2.a) {
                toggleValue = new DelegatingAction(onToggle, 12);
                composer.g0(toggleValue);
            }
            kotlin.jvm.functions.Function0 toggleAction = (kotlin.jvm.functions.Function0) toggleValue;
            composer.p(false);
            f0.r_2 headerModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(
                    headerWidth, false, null, null, toggleAction, 7), 0.0F, AppDimens.spaceMedium, 1);
            f0.i_2 centerVertically = f0.c_2.l;
            B.c_2 startArrangement = B.k_2.a;
            B.t0_2 headerMeasure = B.r0_2.a(startArrangement, centerVertically, composer, 48);
            int headerKey = composer.P;
            T.j0_2 headerLocals = composer.m();
            f0.r_2 headerMaterialized = f0.a_2.d(composer, headerModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, headerMeasure);
            T.b_2.A(setLocalMap, composer, headerLocals);
            if (composer.O || !K3.k_2.a(composer.L(), headerKey)) {
                s0.E_2.i(headerKey, composer, headerKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, headerMaterialized);
            TintedIcon(2131230903, AppColors.current().accent, composer, 0);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, AppDimens.spaceSmall));
            f0.r_2 weighted = B.u0_2.a(1.0F);
            B.A_2 textColumnMeasure = B.z_2.a(topArrangement, startAlignment, composer, 0);
            int textColumnKey = composer.P;
            T.j0_2 textColumnLocals = composer.m();
            f0.r_2 textColumnMaterialized = f0.a_2.d(composer, weighted);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, textColumnMeasure);
            T.b_2.A(setLocalMap, composer, textColumnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), textColumnKey)) {
                s0.E_2.i(textColumnKey, composer, textColumnKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, textColumnMaterialized);
            B.t0_2 titleRowMeasure = B.r0_2.a(startArrangement, centerVertically, composer, 48);
            int titleRowKey = composer.P;
            T.j0_2 titleRowLocals = composer.m();
            f0.r_2 titleRowMaterialized = f0.a_2.d(composer, companion);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, titleRowMeasure);
            T.b_2.A(setLocalMap, composer, titleRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), titleRowKey)) {
                s0.E_2.i(titleRowKey, composer, titleRowKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, titleRowMaterialized);
            // The title is one of two localized texts picked by session.encrypted. The count in
            // the caption below comes from the same list that fed the fee totals.
            String title = CommonUtils.localizeText(session.encrypted ? "\u52a0\u5bc6\u4e0a\u4f20"
                    : "\u4e0a\u4f20\u6570\u636e");
            P0.N_2 titleStyle = AppTextStyles.title;
            long titleColor = AppColors.current().textPrimary;
            P.p1_2.b(title, B.u0_2.a(1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, 0, 3120, 55288);
            composer.W(-376286209);
            // The fee total is drawn in the negative colour only when it is positive; a zero total
            // leaves the title alone in its row.
            if (totalFees.signum() > 0) {
                P.p1_2.b(ComposableHelpers.concat3("-", TokenAmountFormat.formatWeiGrouped(totalFees), " XTK"), null,
                        AppColors.current().negative, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        titleStyle, composer, 0, 3120, 55290);
            }
            composer.p(false);
            composer.p(true);
            float tinyGap = AppDimens.spaceTiny;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, tinyGap));
            B.t0_2 infoRowMeasure = B.r0_2.a(startArrangement, centerVertically, composer, 48);
            int infoRowKey = composer.P;
            T.j0_2 infoRowLocals = composer.m();
            f0.r_2 infoRowMaterialized = f0.a_2.d(composer, companion);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, infoRowMeasure);
            T.b_2.A(setLocalMap, composer, infoRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), infoRowKey)) {
                s0.E_2.i(infoRowKey, composer, infoRowKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, infoRowMaterialized);
            // The date comes from the first event only, through x3.l_2.f0 on eventList. An empty
            // list, or a first event without created_at_unix, gives formatDate null and its
            // placeholder, and in the empty case the count reads 0.
            JsonObject firstEvent = (JsonObject) x3.l_2.f0(eventList);
            String createdAt;
            Long createdAtValue;
            if (firstEvent != null && (createdAt = RpcJson.readString("created_at_unix", firstEvent)) != null) {
                createdAtValue = S3.v_2.o0(createdAt);
            } else {
                createdAtValue = null;
            }
            String infoText = EntryFormatter.join(formatDate(createdAtValue), " \u00b7 ",
                    CommonUtils.formatText("{0} \u7b14\u8bb0\u5f55", eventList.size()));
            P0.N_2 captionStyle = AppTextStyles.caption;
            P.p1_2.b(infoText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, captionStyle, composer, 0, 3120, 55290);
            composer.W(-376254785);
            // The refund part adds a separator and a positive-coloured text made of the localized
            // returned label, a plus sign, the grouped total and XTK, only when totalRefunded is
            // positive.
            if (totalRefunded.signum() > 0) {
                P.p1_2.b(" \u00b7 ", null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
                P.p1_2.b(CommonUtils.localizeText("\u5df2\u9000\u56de") + " +"
                        + TokenAmountFormat.formatWeiGrouped(totalRefunded) + " XTK", null,
                        AppColors.current().positive, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        captionStyle, composer, 0, 3072, 57338);
            }
            composer.p(false);
            B.d_2.d(composer, B.u0_2.a(1.0F));
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, tinyGap));
            r0.b_2 chevron = M3.a_2.f0(2131230834, composer, 0);
            String chevronDescription = CommonUtils.localizeText(expanded ? "\u6536\u8d77" : "\u5c55\u5f00");
            long chevronColor = AppColors.current().iconMuted;
            P.E_2.a(chevron, chevronDescription,
                    i2.t_2.h0(androidx.compose.foundation.layout.c_2.j(companion, AppIcons.small),
                    ((Number) chevronAngle.getValue()).floatValue()), chevronColor, composer, 0);
            ComposableHelpers.endNodeGroups(composer, true, true, true);
            // Enter and exit each combine two parts built from 120 ms tweens, using
            // Easings.enter for showing ScreenContent and Easings.exit for
            // hiding it.
            t.M_2 enterTransition = t.H_2.b(wallet.MotionKt.floatTween(120, enterEasing), null, 14)
                    .a(t.H_2.c(wallet.MotionKt.floatTween(120, enterEasing), 2));
            u.s_2 exitEasing = Easings.exit;
            // flags & 0x70 passes expanded's own slot, combined with 0x180006. ScreenContent
            // receives session, summaries, refundsByClosedAt and onInspect.
            androidx.compose.animation.b_2.d(expanded, null, enterTransition,
                    t.H_2.f(wallet.MotionKt.floatTween(120, exitEasing), null, 14)
                    .a(t.H_2.d(wallet.MotionKt.floatTween(120, exitEasing), 2)), null,
                    b0.j_2.d(2092354308, new ScreenContent(session, summaries, refundsByClosedAt, onInspect, 9),
                    composer), composer, 0x180006 | flags & 0x70);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToolbarContent(session, expanded, summaries, refundsByClosedAt, onToggle, onInspect, index,
                    changed);
        }
    }

    /**
     * Draws a simpler fee row for one event: a small coloured dot, the event label with an
     * optional signed amount, and a caption with the date and an optional note. Unlike
     * TransactionRow it ignores direction, session summaries and INTENT_TYPES, so any event type
     * can show a refund, storage fee or network fee. onClick is always attached.
     */
    public static final void AmountRow(JsonObject evt, BigInteger refund, Map refundsByClosedAt, kotlin.jvm.functions.Function0 onClick,
            T.o_2 composer, int changed) {
        BigInteger passedRefund = refund;
        composer.X(-526190189);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(evt) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(refund) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(refundsByClosedAt) ? 256 : 128;
        }
        // onClick's slot is folded straight into the skip test; 1170 is 2 + 16 + 128 + 1024,
        // meaning all four arguments are unchanged.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.i(onClick) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.B()) {
            composer.R();
        } else {
            // A missing event_type ends the call before drawing and stores a FeeRowRestarter
            // tagged 0, instead of the 1 used at the normal exit.
            String eventType = RpcJson.readString("event_type", evt);
            if (eventType == null) {
                T.p0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new JsonPayloadContent(evt, refund, refundsByClosedAt, onClick, changed, 0);
                }
                return;
            }
            // The refund is resolved in the same order as in TransactionRow: the event's refunded
            // fee, then a positive refund argument, then refundAtFinalize. Only positive values
            // count, and no type filter is applied afterwards.
            BigInteger refundAmount = refundedFeeWei(evt);
            int refundSign = refundAmount.signum();
            Long noTimestamp = null;
            if (refundSign <= 0) {
                refundAmount = null;
            }
            if (refundAmount == null) {
                if (refund != null && refund.signum() > 0) {
                    refundAmount = passedRefund;
                } else {
                    refundAmount = null;
                }
                if (refundAmount == null) {
                    refundAmount = SessionSummaries.refundAtFinalize(evt, refundsByClosedAt);
                    if (refundAmount.signum() <= 0) {
                        refundAmount = null;
                    }
                }
            }
            BigInteger storageFee = storageFeeWei(evt);
            BigInteger fee = feeWei(evt);
            String amountLine;
            // Amount priority is refund (+), storage fee (-), then network fee (-). Example:
            // storage fee 10 with fee 2 shows only the storage fee as a minus text, because the
            // first positive case wins. When none is positive, no amount text is drawn.
            if (refundAmount != null) {
                amountLine = ComposableHelpers.concat3("+", TokenAmountFormat.formatWeiGrouped(refundAmount),
                        " XTK");
            } else if (storageFee.signum() > 0) {
                amountLine = ComposableHelpers.concat3("-", TokenAmountFormat.formatWeiGrouped(storageFee), " XTK");
            } else if (fee.signum() > 0) {
                amountLine = ComposableHelpers.concat3("-", TokenAmountFormat.formatWeiGrouped(fee), " XTK");
            } else {
                amountLine = null;
            }
            // The amount colour is positive only for refunds; storage and network fees both use
            // the negative colour.
            long amountColor = refundAmount != null ? AppColors.current().positive : AppColors.current().negative;
            String noteText;
            // The note follows the same three cases, each with its own localized text. It is drawn
            // after a separator and coloured positive only for refunds.
            if (refundAmount != null) {
                noteText = CommonUtils.localizeText("\u9000\u6b3e");
            } else if (storageFee.signum() > 0) {
                noteText = CommonUtils.localizeText("\u5b58\u50a8\u8d39");
            } else if (fee.signum() > 0) {
                noteText = CommonUtils.localizeText("\u7f51\u7edc\u8d39");
            } else {
                noteText = "";
            }
            f0.o_2 companion = f0.o_2.a;
            f0.r_2 clickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(companion,
                    1.0F), false, null, null, onClick, 7);
            composer.W(573317979);
            Object semanticsValue = composer.L();
            // UiLambda(28) depends on no argument, so it is built once and read back on
            // every later pass.
            if (semanticsValue == T.k_2.a) {
                semanticsValue = new UiLambda(28);
                composer.g0(semanticsValue);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semanticsValue;
            composer.p(false);
            f0.r_2 withSemantics = M0.k_2.a(clickable, false, semanticsBlock);
            float mediumGap = AppDimens.spaceMedium;
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(withSemantics, 0.0F, mediumGap, 1);
            f0.i_2 topAlignment = f0.c_2.k;
            B.c_2 startArrangement = B.k_2.a;
            B.t0_2 rowMeasure = B.r0_2.a(startArrangement, topAlignment, composer, 48);
            int rowKey = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, rowMeasure);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.b_2.A(setLocalMap, composer, rowLocals);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), rowKey)) {
                s0.E_2.i(rowKey, composer, rowKey, setCompositeKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, rowMaterialized);
            f0.r_2 dotColumn = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.n(
                    companion, AppDimens.spaceLarge), 0.0F, mediumGap, 0.0F, 0.0F, 13);
            C0.H_2 dotMeasure = B.r_2.d(f0.c_2.b, false);
            int dotKey = composer.P;
            T.j0_2 dotLocals = composer.m();
            f0.r_2 dotMaterialized = f0.a_2.d(composer, dotColumn);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, dotMeasure);
            T.b_2.A(setLocalMap, composer, dotLocals);
            if (composer.O || !K3.k_2.a(composer.L(), dotKey)) {
                s0.E_2.i(dotKey, composer, dotKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, dotMaterialized);
            // The dot's colour is positive for refunds and accent otherwise.
            B.r_2.a(androidx.compose.foundation.a_2.b(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(companion,
                    7), ShapeTokens.rounded), refundAmount != null ? AppColors.current().positive
                    : AppColors.current().accent, androidcanvas.J_2.a_3), composer, 0);
            composer.p(true);
            float smallGap = AppDimens.spaceSmall;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, smallGap));
            f0.r_2 weighted = B.u0_2.a(1.0F);
            B.A_2 columnMeasure = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnKey = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnMaterialized = f0.a_2.d(composer, weighted);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, columnMeasure);
            T.b_2.A(setLocalMap, composer, columnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), columnKey)) {
                s0.E_2.i(columnKey, composer, columnKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, columnMaterialized);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 titleRowMeasure = B.r0_2.a(startArrangement, centerVertically, composer, 48);
            int titleRowKey = composer.P;
            T.j0_2 titleRowLocals = composer.m();
            f0.r_2 titleRowMaterialized = f0.a_2.d(composer, companion);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, titleRowMeasure);
            T.b_2.A(setLocalMap, composer, titleRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), titleRowKey)) {
                s0.E_2.i(titleRowKey, composer, titleRowKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, titleRowMaterialized);
            // The title always comes from eventLabel, since this row has no transfer handling.
            String title = eventLabel(eventType);
            P0.N_2 titleStyle = AppTextStyles.title;
            long titleColor = AppColors.current().textPrimary;
            P.p1_2.b(title, B.u0_2.a(1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, 0, 3120, 55288);
            composer.W(-1819365078);
            if (amountLine != null) {
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, smallGap));
                P.p1_2.b(amountLine, null, amountColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, titleStyle, composer, 0, 3120, 55290);
            }
            composer.p(false);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, AppDimens.spaceTiny));
            B.t0_2 infoRowMeasure = B.r0_2.a(startArrangement, centerVertically, composer, 48);
            int infoRowKey = composer.P;
            T.j0_2 infoRowLocals = composer.m();
            f0.r_2 infoRowMaterialized = f0.a_2.d(composer, companion);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, infoRowMeasure);
            T.b_2.A(setLocalMap, composer, infoRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), infoRowKey)) {
                s0.E_2.i(infoRowKey, composer, infoRowKey, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, infoRowMaterialized);
            String createdAt = RpcJson.readString("created_at_unix", evt);
            // noTimestamp is null, so a missing created_at_unix gives formatDate null and its
            // placeholder.
            String dateText = formatDate(createdAt != null ? S3.v_2.o0(createdAt) : noTimestamp);
            P0.N_2 captionStyle = AppTextStyles.caption;
            P.p1_2.b(dateText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            composer.W(-1819343708);
            if (noteText.length() > 0) {
                P.p1_2.b(" \u00b7 ", null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
                P.p1_2.b(noteText, null, refundAmount != null ? AppColors.current().positive
                        : AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new JsonPayloadContent(evt, refund, refundsByClosedAt, onClick, changed, 1);
        }
    }

    /**
     * Builds the wallet history screen. It keeps a keys object, refreshing and message state, four
     * maps given to the content as summaries, refunds, closed refunds and details, an
     * expanded-sessions holder, and two values built from LabelResolver factories.
     * WalletOperationTask, held as refreshAction, fills these holders; both the pull-to-refresh
     * callback and RefreshEffect wrap it, and RefreshEffect is keyed on the active wallet address.
     * Everything goes to HistoryScreenContent inside q2.u_2.j together with refreshing and
     * onRefresh.
     */
    public static final void WalletScreen(kotlin.jvm.functions.Function1 onNavigate, T.o_2 composer, int changed) {
        K3.k_2.e(onNavigate, "onNavigate");
        composer.X(-1567355799);
        // onNavigate is the only argument, so the body is skipped when its slot reads unchanged
        // (dirty & 3 == 2) and composer.B() returns true.
        if ((((changed & 6) == 0 ? (composer.i(onNavigate) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.B()) {
            composer.R();
        } else {
            WalletRepository model = WalletScreensKt.rememberWalletViewModel(composer, 0);
            Object scopeValue = composer.L();
            Object empty = T.k_2.a;
            if (scopeValue == empty) {
                scopeValue = T.b_2.o(composer);
                composer.g0(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            composer.W(-572413366);
            // keys is a d0.r_2 created once and shared by KeysListUpdater, BusyStateObserver and
            // HistoryScreenContent, so all three work on the same object.
            Object keysValue = composer.L();
            if (keysValue == empty) {
                keysValue = new d0.r_2();
                composer.g0(keysValue);
            }
            d0.r_2 keys = (d0.r_2) keysValue;
            // Each holder below is made once, when rememberKeyed returns the empty marker:
            // refreshing starts false, message empty, and the four maps start as the shared empty
            // map x3.u_2.a.
            Object refreshingValue = ComposableHelpers.rememberKeyed(-572411297, composer, false);
            if (refreshingValue == empty) {
                refreshingValue = T.b_2.v(Boolean.FALSE);
                composer.g0(refreshingValue);
            }
            T.Y_2 refreshingState = (T.Y_2) refreshingValue;
            Object messageValue = ComposableHelpers.rememberKeyed(-572409508, composer, false);
            if (messageValue == empty) {
                messageValue = T.b_2.v("");
                composer.g0(messageValue);
            }
            T.Y_2 messageState = (T.Y_2) messageValue;
            Object firstMapValue = ComposableHelpers.rememberKeyed(-572404664, composer, false);
            java.util.Map emptyMap = x3.u_2.a;
            if (firstMapValue == empty) {
                firstMapValue = T.b_2.v(emptyMap);
                composer.g0(firstMapValue);
            }
            T.Y_2 summariesState = (T.Y_2) firstMapValue;
            Object secondMapValue = ComposableHelpers.rememberKeyed(-572400035, composer, false);
            if (secondMapValue == empty) {
                secondMapValue = T.b_2.v(emptyMap);
                composer.g0(secondMapValue);
            }
            T.Y_2 refundsState = (T.Y_2) secondMapValue;
            Object thirdMapValue = ComposableHelpers.rememberKeyed(-572395227, composer, false);
            if (thirdMapValue == empty) {
                thirdMapValue = T.b_2.v(emptyMap);
                composer.g0(thirdMapValue);
            }
            T.Y_2 closedRefundsState = (T.Y_2) thirdMapValue;
            Object fourthMapValue = ComposableHelpers.rememberKeyed(-572390235, composer, false);
            if (fourthMapValue == empty) {
                fourthMapValue = T.b_2.v(emptyMap);
                composer.g0(fourthMapValue);
            }
            T.Y_2 detailsState = (T.Y_2) fourthMapValue;
            Object expandedValue = ComposableHelpers.rememberKeyed(-572387090, composer, false);
            if (expandedValue == empty) {
                expandedValue = new d0.u_2();
                composer.g0(expandedValue);
            }
            d0.u_2 expandedSessions = (d0.u_2) expandedValue;
            composer.p(false);
            // Each saved value is built from an empty input array and a LabelResolver factory
            // remembered once, 15 for the first and 16 for the second. Both then feed
            // BusyStateObserver and the content.
            Object[] noInputs = new Object[0];
            composer.W(-572380397);
            Object firstFactoryValue = composer.L();
            if (firstFactoryValue == empty) {
                firstFactoryValue = new LabelResolver(15);
                composer.g0(firstFactoryValue);
            }
            kotlin.jvm.functions.Function0 firstFactory = (kotlin.jvm.functions.Function0) firstFactoryValue;
            composer.p(false);
            T.Y_2 firstSaved = (T.Y_2) i2.t_2.f0(noInputs, null, null, firstFactory, composer, 3072, 6);
            Object[] noInputsAgain = new Object[0];
            composer.W(-572377357);
            Object secondFactoryValue = composer.L();
            if (secondFactoryValue == empty) {
                secondFactoryValue = new LabelResolver(16);
                composer.g0(secondFactoryValue);
            }
            kotlin.jvm.functions.Function0 secondFactory = (kotlin.jvm.functions.Function0) secondFactoryValue;
            composer.p(false);
            T.Y_2 secondSaved = (T.Y_2) i2.t_2.f0(noInputsAgain, null, null, secondFactory, composer, 3072, 6);
            StoredWallet wallet = (StoredWallet) model.activeWallet.getValue();
            String walletAddress;
            if (wallet != null) {
                walletAddress = wallet.address;
            } else {
                walletAddress = null;
            }
            composer.W(-572373207);
            boolean walletChanged = composer.g(walletAddress);
            Object checksumValue = composer.L();
            if (walletChanged || checksumValue == empty) {
                ECNamedCurveParameterSpec curve = Secp256k1Utils.curveSpec;
                // A missing wallet is checksummed as the empty string. The result is recomputed
                // only when walletAddress changes and reaches the content as checksumAddress.
                checksumValue = Secp256k1Utils.toSafeChecksumAddress(walletAddress != null ? walletAddress : "");
                composer.g0(checksumValue);
            }
            String checksumAddress = (String) checksumValue;
            // keyUpdater wraps keys once; WalletOperationTask receives it rather than keys itself.
            Object keyUpdaterValue = ComposableHelpers.rememberKeyed(-572366490, composer, false);
            if (keyUpdaterValue == empty) {
                keyUpdaterValue = new KeysListUpdater(keys, 1);
                composer.g0(keyUpdaterValue);
            }
            kotlin.jvm.functions.Function1 keyUpdater = (kotlin.jvm.functions.Function1) keyUpdaterValue;
            composer.p(false);
            composer.W(-572361028);
            // refreshAction is rebuilt when coroutineScope or model changes and captures both,
            // along with every holder it fills. onRefresh and RefreshEffect are rebuilt whenever
            // refreshAction changes, so they always wrap the current task.
            boolean refreshChanged = composer.i(coroutineScope) | composer.i(model);
            Object refreshValue = composer.L();
            if (refreshChanged || refreshValue == empty) {
                WalletOperationTask task = new WalletOperationTask(coroutineScope, model, refreshingState,
                        messageState, keyUpdater, summariesState, refundsState, closedRefundsState, detailsState);
                composer.g0(task);
                refreshValue = task;
            }
            kotlin.jvm.functions.Function0 refreshAction = (kotlin.jvm.functions.Function0) refreshValue;
            composer.p(false);
            T.g0_2 activeWallet = model.activeWallet;
            StoredWallet effectWallet = (StoredWallet) activeWallet.getValue();
            // effectKey is the active wallet's address, or null with no wallet. RefreshEffect
            // wraps refreshAction and is passed to T.b_2.f with this key, so a wallet switch gives
            // that call a new key.
            String effectKey = effectWallet != null ? effectWallet.address : null;
            composer.W(-572308598);
            boolean effectChanged = composer.g(refreshAction);
            Object effectValue = composer.L();
            if (effectChanged || effectValue == empty) {
                effectValue = new ActionEffect(refreshAction, null);
                composer.g0(effectValue);
            }
            kotlin.jvm.functions.Function2 effectBlock = (kotlin.jvm.functions.Function2) effectValue;
            composer.p(false);
            T.b_2.f(effectBlock, composer, effectKey);
            composer.W(-572305488);
            // busyText is created once, through T.b_2.q, from BusyStateObserver over keys and both
            // saved values. statusText is created once the same way from DerivedValue over
            // busyText and summariesState.
            Object busyValue = composer.L();
            if (busyValue == empty) {
                busyValue = T.b_2.q(new WalletAction(keys, firstSaved, secondSaved, 17));
                composer.g0(busyValue);
            }
            T.T0_2 busyText = (T.T0_2) busyValue;
            Object statusValue = ComposableHelpers.rememberKeyed(-572281751, composer, false);
            if (statusValue == empty) {
                statusValue = T.b_2.q(new ActionDispatcher(8, busyText, summariesState));
                composer.g0(statusValue);
            }
            T.T0_2 statusText = (T.T0_2) statusValue;
            composer.p(false);
            StoredWallet contentWallet = (StoredWallet) activeWallet.getValue();
            String contentAddress = contentWallet != null ? contentWallet.address : null;
            // refreshing is read from refreshingState on every pass and handed to q2.u_2.j along
            // with onRefresh.
            boolean refreshing = (Boolean) refreshingState.getValue();
            composer.W(-572269142);
            boolean onRefreshChanged = composer.g(refreshAction);
            Object onRefreshValue = composer.L();
            if (onRefreshChanged || onRefreshValue == empty) {
                onRefreshValue = new DelegatingAction(refreshAction, 10);
                composer.g0(onRefreshValue);
            }
            kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) onRefreshValue;
            composer.p(false);
            // A new HistoryScreenContent is built on every pass with all holders, the active
            // wallet address, its checksum form and model; only the holders and remembered objects
            // keep their identity between passes.
            ShareCardContent content = new ShareCardContent(refreshAction, onNavigate, firstSaved,
                    secondSaved, refreshingState, messageState, refundsState, detailsState, closedRefundsState,
                    busyText, statusText, keys, expandedSessions, contentAddress, checksumAddress, model);
            q2.u_2.j(refreshing, onRefresh, androidx.compose.foundation.layout.c_2.c,
                    b0.j_2.d(1357575160, content, composer), composer, 3456);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeRestartUpdater(changed, 13, onNavigate);
        }
    }

    /**
     * Copies fee-related fields from evt into fields. intent_id is taken from the top level, or
     * from the nested payload only when missing there, and is written only when non-empty. Each of
     * refunded_fee_wei, refunded_fee, cancellation_fee_wei and cancellation_fee is copied when
     * present and non-empty. Values go in through j4.j_2.b and replace any entry under the same
     * key, while skipped keys leave existing entries untouched.
     */
    public static final void putFeeFields(JsonObject evt, LinkedHashMap fields) {
        Object payloadValue = evt.get("payload");
        JsonObject payload;
        if (payloadValue instanceof JsonObject) {
            payload = (JsonObject) payloadValue;
        } else {
            payload = null;
        }
        // An empty top-level intent_id still counts as present, so the payload is not consulted
        // and nothing is written for intent_id.
        String intentId = RpcJson.readString("intent_id", evt);
        if (intentId == null) {
            if (payload != null) {
                intentId = RpcJson.readString("intent_id", payload);
            } else {
                intentId = null;
            }
        }
        if (intentId != null && intentId.length() != 0) {
            fields.put("intent_id", j4.j_2.b(intentId));
        }
        for (String key : (List<String>) x3.m_2.P(new String[]{"refunded_fee_wei", "refunded_fee",
                "cancellation_fee_wei", "cancellation_fee"})) {
            String value = RpcJson.readString(key, evt);
            if (value != null) {
                if (value.length() <= 0) {
                    value = null;
                }
                if (value != null) {
                    fields.put(key, j4.j_2.b(value));
                }
            }
        }
    }

    /**
     * Reads the network fee in wei. fee_wei is tried first, then the top-level fee, each used only
     * when S3.u_2.b0 returns a value for it; a missing or unconverted text moves on to the next.
     * After that comes payload fee via RpcJson.readBigIntegerOrZero, or zero when there is no
     * payload object. Events from parseTransactions always carry fee_wei, holding the raw fee_wei,
     * else fee, else 0.
     */
    public static final BigInteger feeWei(JsonObject evt) {
        K3.k_2.e(evt, "evt");
        String feeWeiText = RpcJson.readString("fee_wei", evt);
        if (feeWeiText != null) {
            BigInteger parsed = S3.u_2.b0(feeWeiText);
            if (parsed != null) {
                return parsed;
            }
        }
        String feeText = RpcJson.readString("fee", evt);
        if (feeText != null) {
            BigInteger parsed = S3.u_2.b0(feeText);
            if (parsed != null) {
                return parsed;
            }
        }
        Object payloadValue = evt.get("payload");
        JsonObject payload;
        if (payloadValue instanceof JsonObject) {
            payload = (JsonObject) payloadValue;
        } else {
            payload = null;
        }
        if (payload == null) {
            BigInteger zero = BigInteger.ZERO;
            K3.k_2.d(zero, "ZERO");
            return zero;
        }
        return RpcJson.readBigIntegerOrZero("fee", payload);
    }

    /**
     * Reads the refunded fee in wei: refunded_fee_wei, or refunded_fee only when refunded_fee_wei
     * is absent, so an unconverted refunded_fee_wei yields zero without trying refunded_fee. There
     * is no payload fallback, and parseTransactions writes neither key, so its events always give
     * zero here.
     */
    public static final BigInteger refundedFeeWei(JsonObject evt) {
        K3.k_2.e(evt, "evt");
        String refundedText = RpcJson.readString("refunded_fee_wei", evt);
        if (refundedText == null) {
            refundedText = RpcJson.readString("refunded_fee", evt);
        }
        BigInteger parsed;
        if (refundedText != null) {
            parsed = S3.u_2.b0(refundedText);
            if (parsed != null) {
                return parsed;
            }
        }
        parsed = BigInteger.ZERO;
        K3.k_2.d(parsed, "ZERO");
        return parsed;
    }

    /**
     * Formats a Unix time in seconds with the calling thread's DATE_FORMAT. Null, zero and
     * negative values return a fixed placeholder string instead. A positive value is scaled to
     * milliseconds first; for example, 60 becomes 60000.
     */
    public static final String formatDate(Long unixSeconds) {
        if (unixSeconds != null && unixSeconds > 0L) {
            Object formatter = DATE_FORMAT.get();
            K3.k_2.b(formatter);
            String formatted = ((SimpleDateFormat) formatter).format(new Date(unixSeconds.longValue() * 1000L));
            K3.k_2.d(formatted, "format(...)");
            return formatted;
        }
        return "\u2014";
    }

    /**
     * Reads the storage fee in wei: top-level storage_fee_wei, then payload locked_fee, or
     * locked_fee_wei only when locked_fee is absent. Each text counts only when S3.u_2.b0 returns
     * a value for it. No payload object, or no usable text, gives zero. For events from
     * parseTransactions the payload holds only amount, fee and to, so any fallback past
     * storage_fee_wei ends at zero.
     */
    public static final BigInteger storageFeeWei(JsonObject evt) {
        K3.k_2.e(evt, "evt");
        String storageFeeText = RpcJson.readString("storage_fee_wei", evt);
        if (storageFeeText != null) {
            BigInteger parsed = S3.u_2.b0(storageFeeText);
            if (parsed != null) {
                return parsed;
            }
        }
        Object payloadValue = evt.get("payload");
        JsonObject payload;
        if (payloadValue instanceof JsonObject) {
            payload = (JsonObject) payloadValue;
        } else {
            payload = null;
        }
        if (payload == null) {
            BigInteger zero = BigInteger.ZERO;
            K3.k_2.d(zero, "ZERO");
            return zero;
        }
        String lockedFeeText = RpcJson.readString("locked_fee", payload);
        if (lockedFeeText == null) {
            lockedFeeText = RpcJson.readString("locked_fee_wei", payload);
        }
        BigInteger parsed;
        if (lockedFeeText != null) {
            parsed = S3.u_2.b0(lockedFeeText);
            if (parsed != null) {
                return parsed;
            }
        }
        parsed = BigInteger.ZERO;
        K3.k_2.d(parsed, "ZERO");
        return parsed;
    }

    /**
     * Maps an event type to its localized title. Matching is exact and case-sensitive, so
     * MsgRegisterEncryptionKey and msgRegisterEncryptionKey each need an entry. Spelling variants
     * of one action share a title, and unknown types get a generic localized title. eventType must
     * not be null, since a switch on a null String throws NullPointerException; both row callers
     * return early when event_type is missing.
     */
    public static final String eventLabel(String eventType) {
        switch (eventType) {
            case "msgRemoveRecord":
                return CommonUtils.localizeText("\u79fb\u9664\u96c6\u5408\u8bb0\u5f55");
            case "msgCreateUploadSession":
                return CommonUtils.localizeText("\u521b\u5efa\u4e0a\u4f20\u4f1a\u8bdd");
            case "msgPutKeyEnvelope":
                return CommonUtils.localizeText("\u4e0a\u4f20\u5bc6\u94a5\u4fe1\u5c01");
            case "deregister_miner":
                return CommonUtils.localizeText("\u6ce8\u9500\u5b58\u50a8\u77ff\u5de5");
            case "gov_vote":
                return CommonUtils.localizeText("\u6cbb\u7406\u6295\u7968");
            case "undelegate":
                return CommonUtils.localizeText("\u89e3\u9664\u8d28\u62bc");
            case "withdraw_rewards":
                return CommonUtils.localizeText("\u9886\u53d6\u8d28\u62bc\u6536\u76ca");
            case "renew_deal":
                return CommonUtils.localizeText("\u7eed\u671f\u5b58\u50a8\u8ba2\u5355");
            case "revoke_agent_key":
                return CommonUtils.localizeText("\u6ce8\u9500 Agent \u5bc6\u94a5");
            case "msgSetTokenPolicy":
                return CommonUtils.localizeText("\u8bbe\u7f6e Agent \u4ee3\u5e01\u7b56\u7565");
            case "legacy_undelegate_stake":
                return CommonUtils.localizeText("\u89e3\u9664\u8d28\u62bc");
            case "evm_tx":
                return CommonUtils.localizeText("EVM \u4ea4\u6613");
            case "MsgRegisterEncryptionKey":
                return CommonUtils.localizeText("\u767b\u8bb0\u52a0\u5bc6\u516c\u94a5");
            case "authz_exec":
                return CommonUtils.localizeText("\u6388\u6743\u6267\u884c");
            case "msgCompleteDelete":
                return CommonUtils.localizeText("\u5b8c\u6210\u6570\u636e\u5220\u9664");
            case "share_created":
                return CommonUtils.localizeText("\u521b\u5efa\u5206\u4eab");
            case "evm_contract_call":
                return CommonUtils.localizeText("\u5408\u7ea6\u8c03\u7528");
            case "share_revoked":
                return CommonUtils.localizeText("\u64a4\u9500\u5206\u4eab");
            case "msgRequestRepair":
                return CommonUtils.localizeText("\u53d1\u8d77\u4fee\u590d\u4efb\u52a1");
            case "msgSubmitProof":
                return CommonUtils.localizeText("\u63d0\u4ea4\u5b58\u50a8\u8bc1\u660e");
            case "msgCloseUploadSession":
                return CommonUtils.localizeText("\u5173\u95ed\u4e0a\u4f20\u4f1a\u8bdd");
            case "permanent_fund_topup":
                return CommonUtils.localizeText("\u6c38\u4e45\u5b58\u50a8\u57fa\u91d1\u5145\u503c");
            case "msgCompleteRepair":
                return CommonUtils.localizeText("\u5b8c\u6210\u4fee\u590d\u4efb\u52a1");
            case "finalize":
                return CommonUtils.localizeText("\u5b8c\u6210\u5b58\u50a8\u8ba2\u5355");
            case "batch_commit":
                return CommonUtils.localizeText("\u63d0\u4ea4\u5b58\u50a8\u5206\u7247");
            case "msgTransferIntent":
                return CommonUtils.localizeText("\u8f6c\u8ba9\u5b58\u50a8\u8ba2\u5355");
            case "append_record":
                return CommonUtils.localizeText("\u8ffd\u52a0\u96c6\u5408\u8bb0\u5f55");
            case "register_miner":
                return CommonUtils.localizeText("\u6ce8\u518c\u5b58\u50a8\u77ff\u5de5");
            case "key_envelope":
                return CommonUtils.localizeText("\u4e0a\u4f20\u5bc6\u94a5\u4fe1\u5c01");
            case "evm_transfer":
                return CommonUtils.localizeText("\u8f6c\u8d26");
            case "send":
                return CommonUtils.localizeText("\u8f6c\u8d26");
            case "register_encryption_key":
                return CommonUtils.localizeText("\u767b\u8bb0\u52a0\u5bc6\u516c\u94a5");
            case "token_transfer":
                return CommonUtils.localizeText("\u4ee3\u5e01\u8f6c\u8d26");
            case "msgAppendRecord":
                return CommonUtils.localizeText("\u8ffd\u52a0\u96c6\u5408\u8bb0\u5f55");
            case "evm_contract_create":
                return CommonUtils.localizeText("\u90e8\u7f72\u5408\u7ea6");
            case "announce_provider":
                return CommonUtils.localizeText("\u767b\u8bb0\u670d\u52a1\u5546");
            case "register_agent_key":
                return CommonUtils.localizeText("\u767b\u8bb0 Agent \u5bc6\u94a5");
            case "msgSetTokenMode":
                return CommonUtils.localizeText("\u8bbe\u7f6e Agent \u4ee3\u5e01\u6a21\u5f0f");
            case "msgRemoveTokenPolicy":
                return CommonUtils.localizeText("\u79fb\u9664 Agent \u4ee3\u5e01\u7b56\u7565");
            case "evm_token_transfer":
                return CommonUtils.localizeText("\u4ee3\u5e01\u8f6c\u8d26");
            case "adjust_capacity":
                return CommonUtils.localizeText("\u8c03\u6574\u5b58\u50a8\u5bb9\u91cf");
            case "msgUpdateAgentKey":
                return CommonUtils.localizeText("\u66f4\u65b0 Agent \u5bc6\u94a5");
            case "msgCreateCollection":
                return CommonUtils.localizeText("\u521b\u5efa\u96c6\u5408");
            case "collection_create":
                return CommonUtils.localizeText("\u521b\u5efa\u96c6\u5408");
            case "delegate":
                return CommonUtils.localizeText("\u59d4\u6258\u8d28\u62bc");
            case "terminate_deal":
                return CommonUtils.localizeText("\u7ec8\u6b62\u5b58\u50a8\u8ba2\u5355");
            case "msgRegisterEncryptionKey":
                return CommonUtils.localizeText("\u767b\u8bb0\u52a0\u5bc6\u516c\u94a5");
            case "settle_intent":
                return CommonUtils.localizeText("\u7ed3\u7b97\u5b58\u50a8\u8ba2\u5355");
            case "register_validator":
                return CommonUtils.localizeText("\u6ce8\u518c\u9a8c\u8bc1\u8005\u8282\u70b9");
            case "transfer":
                return CommonUtils.localizeText("\u8f6c\u8d26");
            case "msgClaimRepair":
                return CommonUtils.localizeText("\u9886\u53d6\u4fee\u590d\u4efb\u52a1");
            case "msgClaimMiningRewards":
                return CommonUtils.localizeText("\u9886\u53d6\u6316\u77ff\u6536\u76ca");
            case "submit_proof":
                return CommonUtils.localizeText("\u63d0\u4ea4\u5b58\u50a8\u8bc1\u660e");
            case "intent_transferred":
                return CommonUtils.localizeText("\u8f6c\u8ba9\u5b58\u50a8\u8ba2\u5355");
            case "redelegate":
                return CommonUtils.localizeText("\u91cd\u65b0\u59d4\u6258");
            case "legacy_delegate_stake":
                return CommonUtils.localizeText("\u59d4\u6258\u8d28\u62bc");
            case "create_intent":
                return CommonUtils.localizeText("\u521b\u5efa\u5b58\u50a8\u8ba2\u5355");
            default:
                break;
        }
        return CommonUtils.localizeText("\u5176\u4ed6\u94fe\u4e0a\u8bb0\u5f55");
    }

    // Converts raw RPC transactions into the event objects the history rows read.
    public static final ArrayList parseTransactions(String me, JsonObject resp) {
        K3.k_2.e(resp, "resp");
        K3.k_2.e(me, "me");
        ECNamedCurveParameterSpec curve = Secp256k1Utils.curveSpec;
        // me is checksummed once, and every sender also goes through toSafeChecksumAddress, so
        // direction is decided by comparing two checksummed forms. The output keeps the order of
        // the transactions list and drops entries without type.
        String myChecksum = Secp256k1Utils.toSafeChecksumAddress(me);
        Iterable transactions = RpcJson.readObjectList("transactions", resp);
        ArrayList list = new ArrayList<>();
        for (JsonObject tx : (Iterable<JsonObject>) transactions) {
            String type = RpcJson.readString("type", tx);
            JsonObject event;
            if (type == null) {
                event = null;
            } else {
                String from = RpcJson.readString("from", tx);
                if (from == null) {
                    from = "";
                }
                Object payloadValue = tx.get("payload");
                JsonObject payload;
                if (payloadValue instanceof JsonObject) {
                    payload = (JsonObject) payloadValue;
                } else {
                    payload = null;
                }
                String to;
                // to comes from payload to when present, else from the top-level to, else it is
                // the empty string.
                if (payload == null || (to = RpcJson.readString("to", payload)) == null) {
                    to = RpcJson.readString("to", tx);
                    if (to == null) {
                        to = "";
                    }
                }
                boolean isToken;
                if (!type.equals("evm_token_transfer") && !type.equals("token_transfer")) {
                    isToken = false;
                } else {
                    isToken = true;
                }
                // token_from and token_to are read from the top level first, then from the
                // payload's from and to, and are otherwise empty.
                String tokenFrom = RpcJson.readString("token_from", tx);
                if (tokenFrom == null) {
                    if (payload != null) {
                        tokenFrom = RpcJson.readString("from", payload);
                    } else {
                        tokenFrom = null;
                    }
                    if (tokenFrom == null) {
                        tokenFrom = "";
                    }
                }
                String counterparty = RpcJson.readString("token_to", tx);
                if (counterparty == null) {
                    if (payload != null) {
                        counterparty = RpcJson.readString("to", payload);
                    } else {
                        counterparty = null;
                    }
                    if (counterparty == null) {
                        counterparty = "";
                    }
                }
                // For token transfers, a non-empty token-level sender replaces from and a
                // non-empty token-level receiver becomes the counterparty; every other type uses
                // to as the counterparty. Example: a token_transfer with from A, token_from B and
                // token_to C gives related_address B and counterparty_address C, while an
                // evm_transfer from A to D gives A and D.
                if (isToken && tokenFrom.length() != 0) {
                    from = tokenFrom;
                }
                if (!isToken || counterparty.length() == 0) {
                    counterparty = to;
                }
                boolean isOutgoing;
                // An empty sender always counts as incoming. The result is also stored as
                // direction out or in, though TransactionRow works out direction again from
                // related_address.
                if (from.length() > 0) {
                    ECNamedCurveParameterSpec fromCurve = Secp256k1Utils.curveSpec;
                    if (Secp256k1Utils.toSafeChecksumAddress(from).equals(myChecksum)) {
                        isOutgoing = true;
                    } else {
                        isOutgoing = false;
                    }
                } else {
                    isOutgoing = false;
                }
                String eventType;
                // Both token types become token_transfer and both plain transfer types become
                // transfer. Every other type, send included, passes through unchanged.
                if (isToken) {
                    eventType = "token_transfer";
                } else {
                    boolean isEvmTransfer = type.equals("evm_transfer");
                    eventType = "transfer";
                    if (!isEvmTransfer && !type.equals("transfer")) {
                        eventType = type;
                    }
                }
                // amountText takes payload amount, then token_amount, then value, and defaults to
                // 0. It only ends up in the nested payload's amount, not in amount_wei.
                JsonElement amountElement = payload != null ? payload.get("amount") : null;
                String feeText = "0";
                String amountText;
                if (amountElement != null) {
                    amountText = RpcJson.readString("amount", payload);
                    if (amountText == null) {
                        amountText = "0";
                    }
                } else if ((payload != null ? payload.get("token_amount") : null) != null) {
                    amountText = RpcJson.readString("token_amount", payload);
                    if (amountText == null) {
                        amountText = "0";
                    }
                } else if ((payload != null ? payload.get("value") : null) != null) {
                    amountText = RpcJson.readString("value", payload);
                    if (amountText == null) {
                        amountText = "0";
                    }
                } else {
                    amountText = "0";
                }
                // amount_wei is zero for token types, and evm_transfer uses payload value. Other
                // types use payload amount when present, else value, else zero. Example: a
                // transfer whose payload has value 5 but no amount gives 5, while one with amount
                // 3 and value 5 gives 3.
                BigInteger amount = isToken ? BigInteger.ZERO
                        : type.equals("evm_transfer") ? payload != null ? RpcJson.readBigIntegerOrZero("value",
                        payload) : BigInteger.ZERO
                        : payload != null && payload.get("amount") != null ? RpcJson.readBigIntegerOrZero("amount",
                        payload)
                        : payload != null && payload.get("value") != null ? RpcJson.readBigIntegerOrZero("value",
                        payload) : BigInteger.ZERO;
                kotlin.Pair typePair = new kotlin.Pair("event_type", j4.j_2.b(eventType));
                kotlin.Pair relatedPair = new kotlin.Pair("related_address", j4.j_2.b(from));
                kotlin.Pair counterpartyPair = new kotlin.Pair("counterparty_address", j4.j_2.b(counterparty));
                kotlin.Pair heightPair = new kotlin.Pair("block_height", j4.j_2.a(RpcJson.readLong("block_height", tx)));
                kotlin.Pair createdPair = new kotlin.Pair("created_at_unix",
                        j4.j_2.a(RpcJson.readLong("created_at_unix", tx)));
                String txId = RpcJson.readString("tx_id", tx);
                if (txId == null) {
                    txId = "";
                }
                kotlin.Pair hashPair = new kotlin.Pair("transaction_hash", j4.j_2.b(txId));
                kotlin.Pair idPair = new kotlin.Pair("event_id", j4.j_2.a(RpcJson.readLong("nonce", tx)));
                kotlin.Pair directionPair = new kotlin.Pair("direction", j4.j_2.b(isOutgoing ? "out" : "in"));
                // fee_wei stores the raw top-level fee_wei text, else fee, else 0, without
                // checking that it converts; feeWei does the conversion when reading.
                String feeWeiText = RpcJson.readString("fee_wei", tx);
                if (feeWeiText == null) {
                    feeWeiText = RpcJson.readString("fee", tx);
                    if (feeWeiText == null) {
                        feeWeiText = "0";
                    }
                }
                kotlin.Pair feeWeiPair = new kotlin.Pair("fee_wei", j4.j_2.b(feeWeiText));
                // storage_fee_wei is taken from payload locked_fee only, so a payload that carries
                // just locked_fee_wei yields the empty string here.
                String lockedFee;
                if (payload == null || (lockedFee = RpcJson.readString("locked_fee", payload)) == null) {
                    lockedFee = "";
                }
                kotlin.Pair storageFeePair = new kotlin.Pair("storage_fee_wei", j4.j_2.b(lockedFee));
                String intentId;
                if (payload == null || (intentId = RpcJson.readString("intent_id", payload)) == null) {
                    intentId = "";
                }
                kotlin.Pair intentPair = new kotlin.Pair("intent_id", j4.j_2.b(intentId));
                String fileRoot;
                if (payload == null || (fileRoot = RpcJson.readString("file_root", payload)) == null) {
                    fileRoot = "";
                }
                kotlin.Pair fileRootPair = new kotlin.Pair("file_root", j4.j_2.b(fileRoot));
                String fileName;
                if (payload == null || (fileName = RpcJson.readString("file_name", payload)) == null) {
                    fileName = "";
                }
                kotlin.Pair fileNamePair = new kotlin.Pair("file_name", j4.j_2.b(fileName));
                String encrypted;
                if (payload == null || (encrypted = RpcJson.readString("encrypted", payload)) == null) {
                    encrypted = "";
                }
                kotlin.Pair encryptedPair = new kotlin.Pair("encrypted", j4.j_2.b(encrypted));
                String executedBy;
                if (payload == null || (executedBy = RpcJson.readString("executed_by", payload)) == null) {
                    executedBy = "";
                }
                kotlin.Pair executedByPair = new kotlin.Pair("executed_by", j4.j_2.b(executedBy));
                String tokenSymbol = RpcJson.readString("token_symbol", tx);
                if (tokenSymbol == null) {
                    tokenSymbol = "";
                }
                kotlin.Pair symbolPair = new kotlin.Pair("token_symbol", j4.j_2.b(tokenSymbol));
                String tokenAmount = RpcJson.readString("token_amount", tx);
                if (tokenAmount == null) {
                    tokenAmount = "";
                }
                kotlin.Pair tokenAmountPair = new kotlin.Pair("token_amount", j4.j_2.b(tokenAmount));
                kotlin.Pair tokenCountPair = new kotlin.Pair("token_count", j4.j_2.a(RpcJson.readLong("token_count", tx)));
                String validator;
                if (payload == null || (validator = RpcJson.readString("validator", payload)) == null) {
                    validator = "";
                }
                kotlin.Pair validatorPair = new kotlin.Pair("validator", j4.j_2.b(validator));
                kotlin.Pair amountWeiPair = new kotlin.Pair("amount_wei", j4.j_2.b(amount.toString()));
                String autoWithdraw = RpcJson.readString("auto_withdraw_wei", tx);
                if (autoWithdraw == null) {
                    autoWithdraw = "";
                }
                kotlin.Pair autoWithdrawPair = new kotlin.Pair("auto_withdraw_wei", j4.j_2.b(autoWithdraw));
                String tokenContract;
                // token_contract tests the raw type rather than eventType: only an original
                // token_transfer uses payload token, while evm_token_transfer and all other types
                // store to.
                if (type.equals("token_transfer")) {
                    if (payload != null) {
                        tokenContract = RpcJson.readString("token", payload);
                        if (tokenContract == null) {
                            tokenContract = "";
                        }
                    } else {
                        tokenContract = "";
                    }
                } else {
                    tokenContract = to;
                }
                kotlin.Pair contractPair = new kotlin.Pair("token_contract", j4.j_2.b(tokenContract));
                kotlin.Pair amountPair = new kotlin.Pair("amount", j4.j_2.b(amountText));
                // The nested payload's fee is the top-level fee or 0 and ignores fee_wei, so it
                // can differ from the top-level fee_wei written above.
                String rawFee = RpcJson.readString("fee", tx);
                if (rawFee != null) {
                    feeText = rawFee;
                }
                // Every event gets the same 23 top-level keys in the order filled below, with
                // missing texts stored as empty strings, plus a nested payload holding only
                // amount, fee and to. That nested shape is all that feeWei, storageFeeWei and
                // amountWei can fall back to for these events.
                kotlin.Pair[] pairs = new kotlin.Pair[23];
                kotlin.Pair[] payloadPairs = new kotlin.Pair[3];
                payloadPairs[0] = amountPair;
                payloadPairs[1] = new kotlin.Pair("fee", j4.j_2.b(feeText));
                payloadPairs[2] = new kotlin.Pair("to", j4.j_2.b(to));
                LinkedHashMap payloadMap = x3.y.c0(payloadPairs);
                kotlin.Pair payloadPair = new kotlin.Pair("payload", new JsonObject(payloadMap));
                pairs[0] = typePair;
                pairs[1] = relatedPair;
                pairs[2] = counterpartyPair;
                pairs[3] = heightPair;
                pairs[4] = createdPair;
                pairs[5] = hashPair;
                pairs[6] = idPair;
                pairs[7] = directionPair;
                pairs[8] = feeWeiPair;
                pairs[9] = storageFeePair;
                pairs[10] = intentPair;
                pairs[11] = fileRootPair;
                pairs[12] = fileNamePair;
                pairs[13] = encryptedPair;
                pairs[14] = executedByPair;
                pairs[15] = symbolPair;
                pairs[16] = tokenAmountPair;
                pairs[17] = tokenCountPair;
                pairs[18] = validatorPair;
                pairs[19] = amountWeiPair;
                pairs[20] = autoWithdrawPair;
                pairs[21] = contractPair;
                pairs[22] = payloadPair;
                LinkedHashMap eventMap = x3.y.c0(pairs);
                event = new JsonObject(eventMap);
            }
            // event is null only when type was missing, so those transactions are dropped rather
            // than added.
            if (event != null) {
                list.add(event);
            }
        }
        return list;
    }

    /**
     * Reads the main amount in wei: top-level amount_wei when S3.u_2.b0 returns a value for it,
     * then payload value, then payload amount via RpcJson.readBigIntegerOrZero, or zero with no
     * payload object. The order here is value before amount, the reverse of parseTransactions for
     * non-EVM types. parseTransactions always writes amount_wei, so for its events the fallbacks
     * are not reached when that text converts.
     */
    public static final BigInteger amountWei(JsonObject evt) {
        K3.k_2.e(evt, "evt");
        String amountText = RpcJson.readString("amount_wei", evt);
        if (amountText != null) {
            BigInteger parsed = S3.u_2.b0(amountText);
            if (parsed != null) {
                return parsed;
            }
        }
        Object payloadValue = evt.get("payload");
        JsonObject payload;
        if (payloadValue instanceof JsonObject) {
            payload = (JsonObject) payloadValue;
        } else {
            payload = null;
        }
        if (payload == null) {
            BigInteger zero = BigInteger.ZERO;
            K3.k_2.d(zero, "ZERO");
            return zero;
        }
        String valueText = RpcJson.readString("value", payload);
        if (valueText != null) {
            BigInteger parsed = S3.u_2.b0(valueText);
            if (parsed != null) {
                return parsed;
            }
        }
        return RpcJson.readBigIntegerOrZero("amount", payload);
    }
}
