/*
 * Draws the bodies of five wallet dialogs and sheets through one Function3 whose invoke switches
 * on an integer variant. The three typed constructors fix the variant at 0, 2 or 4, and variants 1
 * and 3 come only from the general constructor. The four Object slots and the boolean are reused
 * by every variant, and each case casts them to its own types, so a slot holding the wrong type
 * fails with ClassCastException only when invoke runs. Each case takes a receiver scope, a
 * composer and an int, skips its body when a bit test and composer.B() allow it, and otherwise
 * emits text fields, rows and buttons in a fixed order. Callbacks handed to the components are
 * built only when the value read back is the T.k_2.a sentinel, or when the composer.i/g checks on
 * their inputs return true.
 */
package app.wallet.ui;

import android.content.Context;

import io.melredex.wallet.wallet.StoredWallet;

import java.math.BigInteger;

import app.wallet.ui3.StateSetter;
import app.wallet.ui3.StartUploadTask;
import app.wallet.ui3.ActionDispatcher;
import app.wallet.ui3.WalletScreensKt;
import app.wallet.ui3.UsageStats;
import app.wallet.ui3.ValueSetter;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.TokenAmountFormat;
import app.navigation.DispatchTask;
import app.util2.CommonUtils;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.wallet.ui2.CacheUiKt;
import wallet.storage.ShareRecord;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import format.EntryFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the three-argument Kotlin function type, so an instance can be passed as the
 * receiver-style content of PimuDialog, SurfaceCard or PimuSheet, the names used in the receiver
 * null checks in invoke.
 */
public final class WalletDialogContent implements Function3 {
    /**
     * Selects the case in invoke. The four Object slots and flag below mean different things per
     * variant, as set by the constructors.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final boolean flag;

    /**
     * General constructor that stores every slot as given. It is the only way to build variants 1
     * and 3, and nothing checks that the slot types match the chosen variant.
     */
    public WalletDialogContent(int variant, Object primary, Object secondary, Object tertiary, Object quaternary, boolean flag) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.flag = flag;
    }

    /**
     * Share details sheet (variant 4). The record goes to primary and the details state to
     * secondary, which is not the parameter order. passwordInLink lands in flag.
     */
    public WalletDialogContent(T.Y_2 detailsState, ShareRecord shareRecord, boolean passwordInLink, Context context, SealToastState toastState) {
        this.variant = 4;
        this.secondary = detailsState;
        this.primary = shareRecord;
        this.flag = passwordInLink;
        this.tertiary = context;
        this.quaternary = toastState;
    }

    /**
     * Profile edit dialog (variant 0). flag holds emailValid, and quaternary is the avatar state
     * whose non-null value shows the selected hint.
     */
    public WalletDialogContent(d.k_2 pickerLauncher, boolean emailValid, T.Y_2 nicknameState, T.Y_2 emailState, T.Y_2 avatarState) {
        this.variant = 0;
        this.primary = pickerLauncher;
        this.flag = emailValid;
        this.secondary = nicknameState;
        this.tertiary = emailState;
        this.quaternary = avatarState;
    }

    /**
     * Share import dialog (variant 2). showStatus lands in flag and statusMessage in quaternary,
     * while the link and password states fill secondary and tertiary.
     */
    public WalletDialogContent(WalletRepository repository, boolean showStatus, String statusMessage, T.Y_2 linkState, T.Y_2 passwordState) {
        this.variant = 2;
        this.primary = repository;
        this.flag = showStatus;
        this.quaternary = statusMessage;
        this.secondary = linkState;
        this.tertiary = passwordState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0 to 3 match the variant exactly. The default branch covers 4 and any other value,
        // so an unexpected variant is drawn as the share details sheet.
        switch (this.variant) {
            case 0:
                B.B_2 columnScope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // checkNotNullParameter throws when the scope argument is null, before anything is
                // emitted.
                Intrinsics.checkNotNullParameter(columnScope, "$this$PimuDialog");
                // The body runs unless the int masked with 17 equals exactly 16 and composer.B()
                // returns true. For 16, 16 & 17 = 16, so the outcome falls to B(). For 17 or 0 the
                // masked value is not 16, so the body always runs. On the skip path composer.R()
                // is called and Unit is returned.
                if ((intValue & 17) != 16 || !composer.B()) {
                    T.Y_2 mutableState2 = (T.Y_2) this.secondary;
                    String str = (String) mutableState2.getValue();
                    // Each W call with a literal key is matched by a p(false) on every path after
                    // it, whether or not its branch emits anything. A branch added between them
                    // must keep that pairing.
                    composer.W(-1678712384);
                    Object rememberedValue = composer.L();
                    Object empty = T.k_2.a;
                    // The value read back is compared by identity with the sentinel. Only on a
                    // match is a new StateSetterLambda (selector 3) built around the nickname
                    // state and stored with g0, so a pass that reads back a stored object skips
                    // the allocation.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateSetterLambda(mutableState2, 3);
                        composer.g0(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composer.p(false);
                    ComposeComponentsKt.LabeledTextField(str, function1, CommonUtils.localizeText("昵称"), null, false, false, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer, 48, 0, 1048568);
                    T.Y_2 mutableState22 = (T.Y_2) this.tertiary;
                    String str2 = (String) mutableState22.getValue();
                    composer.W(-1678709868);
                    Object rememberedValue2 = composer.L();
                    if (rememberedValue2 == empty) {
                        // The email field gets its own StateSetterLambda with selector 4 under the
                        // same sentinel-only rule, so it has no change check on the state object.
                        rememberedValue2 = new StateSetterLambda(mutableState22, 4);
                        composer.g0(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    composer.p(false);
                    ComposeComponentsKt.LabeledTextField(str2, function12, CommonUtils.localizeText("私密邮箱"), null, false, false, 0, false, 6, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer, 100663344, 0, 1048312);
                    composer.W(-1678705602);
                    d.k_2 pickerLauncher = (d.k_2) this.primary;
                    // The picker callback also depends on the launcher. composer.i(pickerLauncher)
                    // runs before the read-back, and either a true result or the sentinel builds a
                    // new DispatchTask (selector 9) wrapping the current launcher.
                    boolean changedInstance = composer.i(pickerLauncher);
                    Object rememberedValue3 = composer.L();
                    if (changedInstance || rememberedValue3 == empty) {
                        rememberedValue3 = new DispatchTask(9, pickerLauncher);
                        composer.g0(rememberedValue3);
                    }
                    Function0 function0 = (Function0) rememberedValue3;
                    composer.p(false);
                    P.S0_2.e(function0, null, false, null, null, null, null, null, null, ComposableSingletons.avatarButtonContent, composer, 805306368, 510);
                    composer.W(-1678700700);
                    // The avatar hint appears whenever the avatar state holds any non-null string,
                    // an empty one included, and uses the scheme's success colour.
                    if ((String) ((T.Y_2) this.quaternary).getValue() != null) {
                        P.p1_2.b(CommonUtils.localizeText("头像已选择"), null, AppColors.scheme().success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, composer, 0, 1572864, 65530);
                    }
                    composer.p(false);
                    // flag carries the emailValid argument, so the format error line is drawn
                    // exactly when it is false.
                    if (!this.flag) {
                        P.p1_2.b(CommonUtils.localizeText("邮箱格式不正确"), null, AppColors.scheme().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, composer, 0, 1572864, 65530);
                    }
                    return Unit.INSTANCE;
                }
                composer.R();
                return Unit.INSTANCE;
            // Variant 1 expects primary, secondary and tertiary to be Strings for the expiry,
            // retention and fee rows, and quaternary to be a non-null BigInteger for the refund
            // check.
            case 1:
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((B.B_2) obj, "$this$SurfaceCard");
                if ((intValue2 & 17) != 16 || !((T.o_2) obj2).B()) {
                    T.o_2 composer2 = (T.o_2) obj2;
                    ComposeComponentsKt.DetailRow(CommonUtils.localizeText("存储与费用"), null, null, 0L, null, composer2, 0, 30);
                    f0.o_2 companion2 = f0.o_2.a;
                    CacheUiKt.InfoRow(outline.a_2.C(companion2, AppDimens.blockSpacing, composer2, "到期"), (String) this.primary, composer2, 0);
                    CacheUiKt.InfoRow(CommonUtils.localizeText("保存时长"), (String) this.secondary, composer2, 0);
                    CacheUiKt.InfoRow(CommonUtils.localizeText("存储费"), (String) this.tertiary, composer2, 0);
                    composer2.W(927611799);
                    BigInteger bigInteger = (BigInteger) this.quaternary;
                    // signum() > 0 keeps the refunded row for positive amounts only, so 0 or a
                    // negative value hides it. The amount is formatted by
                    // TokenAmountFormat.formatAmount and gets a " PIMU" suffix.
                    if (bigInteger.signum() > 0) {
                        CacheUiKt.InfoRow(CommonUtils.localizeText("已退回"), TokenAmountFormat.formatAmount(bigInteger) + " PIMU", composer2, 0);
                    }
                    composer2.p(false);
                    // flag alone selects the long permanent-storage explanation. Its modifier sets
                    // only the fourth spacing value, to AppDimens.blockSpacing.
                    if (this.flag) {
                        P.p1_2.b(CommonUtils.localizeText("永久存储一次性收取 36 年费用（30 年存储 + 6 年基金储备）；30 年预付期满后由永久基金继续支付矿工费，数据不被清理，也无需再追加。"), androidx.compose.foundation.layout.a_2.m(companion2, 0.0f, 0.0f, 0.0f, AppDimens.blockSpacing, 7), AppColors.scheme().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, composer2, 0, 0, 65528);
                    }
                    return Unit.INSTANCE;
                }
                ((T.o_2) obj2).R();
                return Unit.INSTANCE;
            // Variant 2 reads the link and password states, plus the WalletRepository in primary
            // for the signing check.
            case 2:
                B.B_2 columnScope2 = (B.B_2) obj;
                T.o_2 composer3 = (T.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$PimuDialog");
                if ((intValue3 & 17) != 16 || !composer3.B()) {
                    T.Y_2 mutableState23 = (T.Y_2) this.secondary;
                    String str3 = (String) mutableState23.getValue();
                    composer3.W(657637081);
                    Object rememberedValue4 = composer3.L();
                    Object empty3 = T.k_2.a;
                    // Both text fields get ValueSetter callbacks (selectors 11 and 12) created
                    // only when the sentinel is read back. No change check guards them.
                    if (rememberedValue4 == empty3) {
                        rememberedValue4 = new ValueSetter(mutableState23, 11);
                        composer3.g0(rememberedValue4);
                    }
                    Function1 function13 = (Function1) rememberedValue4;
                    composer3.p(false);
                    // The link and password fields pass the same options. These include true in
                    // the sixth slot and 0.85f, unlike the profile fields in variant 0.
                    ComposeComponentsKt.LabeledTextField(str3, function13, CommonUtils.localizeText("粘贴分享链接 / share id"), null, false, true, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.85f, null, composer3, 196656, 100663296, 786392);
                    T.Y_2 mutableState24 = (T.Y_2) this.tertiary;
                    String str4 = (String) mutableState24.getValue();
                    composer3.W(657641657);
                    Object rememberedValue5 = composer3.L();
                    if (rememberedValue5 == empty3) {
                        rememberedValue5 = new ValueSetter(mutableState24, 12);
                        composer3.g0(rememberedValue5);
                    }
                    Function1 function14 = (Function1) rememberedValue5;
                    composer3.p(false);
                    ComposeComponentsKt.LabeledTextField(str4, function14, CommonUtils.localizeText("解密密码（链接含密钥时可留空）"), null, false, true, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.85f, null, composer3, 196656, 100663296, 786392);
                    composer3.W(657644877);
                    // The watch-wallet warning needs an active wallet whose canSign() is false.
                    // With no wallet (null), or with one that can sign, nothing is drawn.
                    StoredWallet currentValue = (StoredWallet) ((WalletRepository) this.primary).activeWallet.getValue();
                    if (currentValue != null && !currentValue.canSign()) {
                        P.p1_2.b(CommonUtils.localizeText("观察钱包不能签名。"), null, AppColors.scheme().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer3, 0, 0, 65530);
                    }
                    composer3.p(false);
                    // statusMessage is cast from quaternary only inside this branch, so it is read
                    // just when flag (showStatus) is true. An empty message still draws nothing.
                    if (this.flag) {
                        String statusMessage = (String) this.quaternary;
                        if (statusMessage.length() > 0) {
                            P.p1_2.b(statusMessage, null, AppColors.scheme().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, composer3, 0, 0, 65530);
                        }
                    }
                    return Unit.INSTANCE;
                }
                ((T.o_2) obj2).R();
                return Unit.INSTANCE;
            // Variant 3: primary is the header's Function0, secondary a UsageStats, tertiary a
            // nullable Integer count, quaternary the export action, and flag goes to the export
            // button.
            case 3:
                B.B_2 columnScope3 = (B.B_2) obj;
                T.o_2 composer4 = (T.o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$PimuSheet");
                if ((intValue4 & 17) != 16 || !composer4.B()) {
                    ComposeComponentsKt.SectionHeader(CommonUtils.localizeText("存储用量"), (Function0) this.primary, false, 0L, null, null, composer4, 0, 60);
                    f0.o_2 companion4 = f0.o_2.a;
                    f0.r_2 modifier = androidx.compose.foundation.layout.a_2.k(outline.a_2.B(companion4, AppDimens.sectionSpacing, composer4, companion4, 1.0f), AppDimens.horizontalPadding, 0.0f, 2);
                    B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer4, 0);
                    int currentCompoundKeyHash = composer4.P;
                    T.j0_2 currentCompositionLocalScope = composer4.m();
                    f0.r_2 materialize = f0.a_2.d(composer4, modifier);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    // Z() opens a column node that is closed by composer4.p(true) after the export
                    // button. Between them, O decides whether l is called with the node factory or
                    // j0 is called. The column policy, local scope and modifier then pass through
                    // T.b_2.A in that order.
                    composer4.Z();
                    if (composer4.O) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer4, columnPolicy);
                    T.b_2.A(E0.j_2.e, composer4, currentCompositionLocalScope);
                    E0.h_2 composeNodeSetter = E0.j_2.g;
                    // s0.E_2.i runs only when O is true or the value read back differs from the
                    // boxed compound key hash. A stored 42 against a current hash of 42 skips it.
                    if (composer4.O || !Intrinsics.areEqual(composer4.L(), Integer.valueOf(currentCompoundKeyHash))) {
                        s0.E_2.i(currentCompoundKeyHash, composer4, currentCompoundKeyHash, composeNodeSetter);
                    }
                    T.b_2.A(E0.j_2.d, composer4, materialize);
                    UsageStats usageStats = (UsageStats) this.secondary;
                    ComposeComponentsKt.TitleSubtitle(CommonUtils.localizeText("文件"), String.valueOf(usageStats.count), null, null, 0L, false, false, composer4, 0, 124);
                    ComposeComponentsKt.TitleSubtitle(CommonUtils.localizeText("总大小"), WalletScreensKt.formatSize(usageStats.bytes), null, null, 0L, false, false, composer4, 0, 124);
                    ComposeComponentsKt.TitleSubtitle(CommonUtils.localizeText("已锁费用"), EntryFormatter.join(TokenAmountFormat.formatAmount(usageStats.locked), " PIMU"), null, null, 0L, false, false, composer4, 0, 124);
                    String localizeText = CommonUtils.localizeText("集合");
                    Integer num = (Integer) this.tertiary;
                    // A null collection count is shown as an em dash rather than a number.
                    ComposeComponentsKt.TitleSubtitle(localizeText, num != null ? num.toString() : "—", null, null, 0L, false, false, composer4, 0, 124);
                    B.d_2.d(composer4, androidx.compose.foundation.layout.c_2.d(companion4, AppDimens.blockSpacing));
                    // The summary fills {0} to {2} with due30, due90 and longTerm. The expired
                    // segment is appended only when expired > 0: with expired 0 the line ends
                    // after the third count, and with expired 3 a second formatText result
                    // carrying 3 is concatenated.
                    P.p1_2.b(CommonUtils.formatText("到期分布：30 天内 {0} · 90 天内 {1} · 更久/无到期 {2}", usageStats.due30, usageStats.due90, usageStats.longTerm) + (usageStats.expired > 0 ? CommonUtils.formatText(" · 已过期 {0}", Integer.valueOf(usageStats.expired)) : ""), null, AppColors.scheme().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer4, 0, 0, 65530);
                    // The export button is full width and calls the quaternary Function0. flag is
                    // passed in the slot after the modifier.
                    ComposeComponentsKt.TextActionButton(outline.a_2.C(companion4, AppDimens.sectionSpacing, composer4, "导出 CSV"), (Function0) this.quaternary, androidx.compose.foundation.layout.c_2.c(companion4, 1.0f), this.flag, 0L, false, null, null, 0.0f, null, composer4, 384, 1008);
                    // This p(true) closes the column node opened above. Without it the node opened
                    // by Z() would stay open.
                    composer4.p(true);
                    return Unit.INSTANCE;
                }
                composer4.R();
                return Unit.INSTANCE;
            // The typed constructor sets 4 for this branch. primary is the ShareRecord, secondary
            // the state the close action writes, tertiary the Context and quaternary the
            // SealToastState. flag is passwordInLink.
            default:
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter((B.B_2) obj, "$this$PimuSheet");
                if ((intValue5 & 17) != 16 || !((T.o_2) obj2).B()) {
                    T.o_2 composer5 = (T.o_2) obj2;
                    String localizeText5 = CommonUtils.localizeText("分享详情");
                    composer5.W(195405292);
                    Object rememberedValue9 = composer5.L();
                    Object empty5 = T.k_2.a;
                    // The close action is a StateSetter (selector 0) on the details state, built
                    // only when the sentinel is read back. It has no change check, so a different
                    // state object alone does not rebuild it here.
                    if (rememberedValue9 == empty5) {
                        rememberedValue9 = new StateSetter((T.Y_2) this.secondary, 0);
                        composer5.g0(rememberedValue9);
                    }
                    Function0 closeAction = (Function0) rememberedValue9;
                    composer5.p(false);
                    ComposeComponentsKt.SectionHeader(localizeText5, closeAction, false, 0L, null, null, composer5, 48, 60);
                    f0.o_2 companion5 = f0.o_2.a;
                    f0.r_2 modifier5 = androidx.compose.foundation.layout.a_2.k(outline.a_2.b(companion5, AppDimens.itemSpacing, composer5, companion5, 1.0f), AppDimens.horizontalPadding, 0.0f, 2);
                    // The outer column spaces its children by AppDimens.itemSpacing, unlike the
                    // zero-spaced inner columns below.
                    B.A_2 columnPolicy5 = B.z_2.a(B.k_2.g(AppDimens.itemSpacing), f0.c_2.n, composer5, 0);
                    int currentCompoundKeyHash2 = composer5.P;
                    T.j0_2 currentCompositionLocalScope2 = composer5.m();
                    f0.r_2 materialize2 = f0.a_2.d(composer5, modifier5);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory2 = E0.j_2.b;
                    composer5.Z();
                    if (composer5.O) {
                        composer5.l(nodeFactory2);
                    } else {
                        composer5.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer5, columnPolicy5);
                    T.b_2.A(E0.j_2.e, composer5, currentCompositionLocalScope2);
                    E0.h_2 composeNodeSetter2 = E0.j_2.g;
                    if (composer5.O || !Intrinsics.areEqual(composer5.L(), Integer.valueOf(currentCompoundKeyHash2))) {
                        s0.E_2.i(currentCompoundKeyHash2, composer5, currentCompoundKeyHash2, composeNodeSetter2);
                    }
                    T.b_2.A(E0.j_2.d, composer5, materialize2);
                    ShareRecord shareRecord = (ShareRecord) this.primary;
                    ComposeComponentsKt.KeyValueRow(CommonUtils.localizeText("分享 ID"), shareRecord.shareId, false, composer5, 0, 4);
                    // Only the exact string "address" gives the specified-address label. Any other
                    // mode, empty included, is labelled as the decryption-password mode.
                    ComposeComponentsKt.KeyValueRow(CommonUtils.localizeText("方式"), CommonUtils.localizeText(shareRecord.mode.equals("address") ? "指定地址" : "解密密码"), false, composer5, 0, 4);
                    composer5.W(-1145661365);
                    // createdAt must be positive for the time row, so 0 or a negative value hides
                    // it.
                    if (shareRecord.createdAt > 0) {
                        ComposeComponentsKt.KeyValueRow(CommonUtils.localizeText("生成时间"), TokenAmountFormat.formatTimestamp(shareRecord.createdAt), false, composer5, 0, 4);
                    }
                    composer5.p(false);
                    composer5.W(-1145655978);
                    // Each optional block (recipient, code, url) opens its own inner column with
                    // the same node sequence as the outer one and closes it with p(true) inside
                    // the if. Its W group is closed by the p(false) after the if on both paths.
                    if (shareRecord.recipient.length() > 0) {
                        B.A_2 recipientPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer5, 0);
                        int currentCompoundKeyHash3 = composer5.P;
                        T.j0_2 currentCompositionLocalScope3 = composer5.m();
                        f0.r_2 materialize3 = f0.a_2.d(composer5, companion5);
                        composer5.Z();
                        if (composer5.O) {
                            composer5.l(nodeFactory2);
                        } else {
                            composer5.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer5, recipientPolicy);
                        T.b_2.A(E0.j_2.e, composer5, currentCompositionLocalScope3);
                        if (composer5.O || !Intrinsics.areEqual(composer5.L(), Integer.valueOf(currentCompoundKeyHash3))) {
                            s0.E_2.i(currentCompoundKeyHash3, composer5, currentCompoundKeyHash3, composeNodeSetter2);
                        }
                        T.b_2.A(E0.j_2.d, composer5, materialize3);
                        P.p1_2.b(CommonUtils.localizeText("接收方"), null, AppColors.scheme().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, composer5, 0, 0, 65530);
                        B.d_2.d(composer5, androidx.compose.foundation.layout.c_2.d(companion5, AppDimens.labelSpacing));
                        P.p1_2.b(shareRecord.recipient, null, AppColors.scheme().primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.mono, composer5, 0, 0, 65530);
                        composer5.p(true);
                    }
                    composer5.p(false);
                    composer5.W(-1145644273);
                    // The code is listed on its own only when the record has one and flag is
                    // false. With passwordInLink true it is left out, and the link block adds a
                    // note instead.
                    if (shareRecord.code.length() > 0 && !this.flag) {
                        B.A_2 codePolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer5, 0);
                        int currentCompoundKeyHash4 = composer5.P;
                        T.j0_2 currentCompositionLocalScope4 = composer5.m();
                        f0.r_2 materialize4 = f0.a_2.d(composer5, companion5);
                        composer5.Z();
                        if (composer5.O) {
                            composer5.l(nodeFactory2);
                        } else {
                            composer5.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer5, codePolicy);
                        T.b_2.A(E0.j_2.e, composer5, currentCompositionLocalScope4);
                        if (composer5.O || !Intrinsics.areEqual(composer5.L(), Integer.valueOf(currentCompoundKeyHash4))) {
                            s0.E_2.i(currentCompoundKeyHash4, composer5, currentCompoundKeyHash4, composeNodeSetter2);
                        }
                        T.b_2.A(E0.j_2.d, composer5, materialize4);
                        P.p1_2.b(CommonUtils.localizeText("解密密码（与链接一并发出）"), null, AppColors.scheme().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, composer5, 0, 0, 65530);
                        B.d_2.d(composer5, androidx.compose.foundation.layout.c_2.d(companion5, AppDimens.labelSpacing));
                        P.p1_2.b(shareRecord.code, null, AppColors.scheme().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.code, composer5, 0, 0, 65530);
                        composer5.p(true);
                    }
                    composer5.p(false);
                    composer5.W(-1145631423);
                    String str5 = shareRecord.url;
                    // str5 keeps the url so that the link block, the copy-link button and the
                    // system share button all apply the same non-empty test.
                    if (str5.length() > 0) {
                        B.A_2 urlPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer5, 0);
                        int currentCompoundKeyHash5 = composer5.P;
                        T.j0_2 currentCompositionLocalScope5 = composer5.m();
                        f0.r_2 materialize5 = f0.a_2.d(composer5, companion5);
                        composer5.Z();
                        if (composer5.O) {
                            composer5.l(nodeFactory2);
                        } else {
                            composer5.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer5, urlPolicy);
                        T.b_2.A(E0.j_2.e, composer5, currentCompositionLocalScope5);
                        if (composer5.O || !Intrinsics.areEqual(composer5.L(), Integer.valueOf(currentCompoundKeyHash5))) {
                            s0.E_2.i(currentCompoundKeyHash5, composer5, currentCompoundKeyHash5, composeNodeSetter2);
                        }
                        T.b_2.A(E0.j_2.d, composer5, materialize5);
                        P.p1_2.b(CommonUtils.localizeText("分享链接"), null, AppColors.scheme().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, composer5, 0, 0, 65530);
                        B.d_2.d(composer5, androidx.compose.foundation.layout.c_2.d(companion5, AppDimens.labelSpacing));
                        P.p1_2.b(shareRecord.url, null, AppColors.scheme().primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.mono, composer5, 0, 0, 65530);
                        composer5.W(-1102666274);
                        // With flag set, the link block ends with the note that the link already
                        // carries the decryption password.
                        if (this.flag) {
                            P.p1_2.b(outline.a_2.d(companion5, AppDimens.labelSpacing, composer5, "链接里已包含解密密码：复制这一条，对方粘贴后即可解密下载。"), null, AppColors.scheme().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, composer5, 0, 0, 65530);
                        }
                        composer5.p(false);
                        composer5.p(true);
                    }
                    composer5.p(false);
                    // This row, spaced by blockSpacing, holds up to two buttons, each given
                    // B.u0_2.a(1.0f). Copy-password uses the same code and flag test as the
                    // password block, and copy-link needs a non-empty url. With neither, the row
                    // node is still emitted, with no children.
                    B.h_2 rowArrangement = B.k_2.g(AppDimens.blockSpacing);
                    B.t0_2 rowPolicy = B.r0_2.a(rowArrangement, f0.c_2.k, composer5, 0);
                    int currentCompoundKeyHash6 = composer5.P;
                    T.j0_2 currentCompositionLocalScope6 = composer5.m();
                    f0.r_2 materialize6 = f0.a_2.d(composer5, companion5);
                    composer5.Z();
                    if (composer5.O) {
                        composer5.l(nodeFactory2);
                    } else {
                        composer5.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer5, rowPolicy);
                    T.b_2.A(E0.j_2.e, composer5, currentCompositionLocalScope6);
                    if (composer5.O || !Intrinsics.areEqual(composer5.L(), Integer.valueOf(currentCompoundKeyHash6))) {
                        s0.E_2.i(currentCompoundKeyHash6, composer5, currentCompoundKeyHash6, composeNodeSetter2);
                    }
                    T.b_2.A(E0.j_2.d, composer5, materialize6);
                    composer5.W(-1102651183);
                    if (shareRecord.code.length() > 0 && !this.flag) {
                        String localizeText2 = CommonUtils.localizeText("复制解密密码");
                        composer5.W(-1102646549);
                        // The three checks are joined with | rather than ||, so each one runs on
                        // every pass whatever the earlier results. Any true result, or the
                        // sentinel, rebuilds the StartUploadTask with selector 0 over the current
                        // context, record and toast state.
                        boolean changed = composer5.i((Context) this.tertiary) | composer5.g(shareRecord) | composer5.i((SealToastState) this.quaternary);
                        Object rememberedValue6 = composer5.L();
                        if (changed || rememberedValue6 == empty5) {
                            rememberedValue6 = new StartUploadTask((Context) this.tertiary, shareRecord, (SealToastState) this.quaternary, 0);
                            composer5.g0(rememberedValue6);
                        }
                        Function0 function02 = (Function0) rememberedValue6;
                        composer5.p(false);
                        ComposeComponentsKt.TextActionButton(localizeText2, function02, B.u0_2.a(1.0f), false, 0L, false, null, null, 0.0f, null, composer5, 0, 1016);
                    }
                    composer5.p(false);
                    composer5.W(-1102640544);
                    if (str5.length() > 0) {
                        String localizeText3 = CommonUtils.localizeText("复制链接");
                        composer5.W(-1102636406);
                        // Same three-way check as the password button. This one builds the
                        // StartUploadTask with selector 1, which the copy-link button calls.
                        boolean changed2 = composer5.i((Context) this.tertiary) | composer5.g(shareRecord) | composer5.i((SealToastState) this.quaternary);
                        Object rememberedValue7 = composer5.L();
                        if (changed2 || rememberedValue7 == empty5) {
                            rememberedValue7 = new StartUploadTask((Context) this.tertiary, shareRecord, (SealToastState) this.quaternary, 1);
                            composer5.g0(rememberedValue7);
                        }
                        Function0 function03 = (Function0) rememberedValue7;
                        composer5.p(false);
                        ComposeComponentsKt.TextActionButton(localizeText3, function03, B.u0_2.a(1.0f), false, 0L, false, null, null, 0.0f, null, composer5, 0, 1016);
                    }
                    composer5.p(false);
                    // p(true) closes the button row before the share button is emitted. That
                    // button therefore sits below the row, full width in the outer column.
                    composer5.p(true);
                    composer5.W(-1145583462);
                    if (str5.length() > 0) {
                        String localizeText4 = CommonUtils.localizeText("系统分享链接");
                        composer5.W(-1145579626);
                        // The system share action is keyed on the context and record only; the
                        // toast state is not checked. It is an ActionDispatcher with selector 3.
                        boolean changed3 = composer5.i((Context) this.tertiary) | composer5.g(shareRecord);
                        Object rememberedValue8 = composer5.L();
                        if (changed3 || rememberedValue8 == empty5) {
                            rememberedValue8 = new ActionDispatcher(3, (Context) this.tertiary, shareRecord);
                            composer5.g0(rememberedValue8);
                        }
                        Function0 function04 = (Function0) rememberedValue8;
                        composer5.p(false);
                        ComposeComponentsKt.TextActionButton(localizeText4, function04, androidx.compose.foundation.layout.c_2.c(companion5, 1.0f), false, 0L, false, null, null, 0.0f, null, composer5, 384, 1016);
                    }
                    composer5.p(false);
                    B.d_2.d(composer5, androidx.compose.foundation.layout.c_2.d(companion5, AppDimens.blockSpacing));
                    // After a blockSpacing spacer, the final p(true) closes the outer column
                    // opened after the header, balancing the Z() call above.
                    composer5.p(true);
                    return Unit.INSTANCE;
                }
                ((T.o_2) obj2).R();
                return Unit.INSTANCE;
        }
    }
}
