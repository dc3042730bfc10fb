/*
 * Supplies nineteen shared composable content blocks for wallet screens: account-required notices,
 * watch-only warnings, empty-state cards, dialog bodies, button labels and two icon-plus-text
 * rows. They live in one Function3 class whose index field picks the branch. A caller passes an
 * instance where a three-argument content lambda is expected, and the composition runtime then
 * calls invoke with the receiver scope, the Composer and the changed flags. Every branch casts the
 * receiver and rejects null, then either emits its content or calls skipToGroupEnd so the
 * previously emitted content stays. The immutable index is the only state an instance holds, and
 * nothing is shared between instances.
 */
package app.wallet.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;

/**
 * One class covers all nineteen pieces of content by switching on index. The constructor is
 * public, so an instance with an index outside 0 to 18 can also be built, and it ends up in the
 * default branch.
 */
public final class WalletCardSlots implements kotlin.jvm.functions.Function3 {
    /**
     * Each singleton's index matches one case label below. Index 18 has no case of its own and is
     * served by the default branch, so renumbering a field means moving its case to match.
     */
    public static final WalletCardSlots signRequiredCard = new WalletCardSlots(0);
    public static final WalletCardSlots watchWalletCard = new WalletCardSlots(1);
    public static final WalletCardSlots noVerifierNodeCard = new WalletCardSlots(2);
    public static final WalletCardSlots noCurrencyCard = new WalletCardSlots(3);
    public static final WalletCardSlots selectAccountCard = new WalletCardSlots(4);
    public static final WalletCardSlots watchWalletNoSignCard = new WalletCardSlots(5);
    public static final WalletCardSlots selectAccountPromptCard = new WalletCardSlots(6);
    public static final WalletCardSlots watchWalletNoTransferCard = new WalletCardSlots(7);
    public static final WalletCardSlots uploadPasswordDialog = new WalletCardSlots(8);
    public static final WalletCardSlots deletePendingButton = new WalletCardSlots(9);
    public static final WalletCardSlots clearPendingDialog = new WalletCardSlots(10);
    public static final WalletCardSlots selectAccountPromptCardAlt = new WalletCardSlots(11);
    public static final WalletCardSlots itemDivider = new WalletCardSlots(12);
    public static final WalletCardSlots emptyTransactionCard = new WalletCardSlots(13);
    public static final WalletCardSlots spacerItem = new WalletCardSlots(14);
    public static final WalletCardSlots viewInBrowserButton = new WalletCardSlots(15);
    public static final WalletCardSlots recordNotLoadedCard = new WalletCardSlots(16);
    public static final WalletCardSlots noAccountCard = new WalletCardSlots(17);
    public static final WalletCardSlots watchWalletReadOnlyRow = new WalletCardSlots(18);
    /**
     * Selector read once per invoke to choose the branch; it is set only by the constructor.
     */
    public final int index;
    public WalletCardSlots(int id) {
        this.index = id;
    }
    /**
     * The composition runtime calls this with the receiver scope, the Composer and the changed bit
     * flags boxed as a Number, and every branch returns Unit. A receiver of the wrong type fails
     * with ClassCastException at the cast. A null receiver passes the cast but fails in
     * checkNotNullParameter, before anything is emitted.
     */
    @Override // lambdas.ContentFunction
    public final Object invoke(Object $this$SurfaceCard, Object composer, Object changed) {
        // Each instance renders one fixed piece of content, chosen by index
        switch (this.index) {
            // Account-required notice for staking: the title asks the user to select an account
            // first, and the subtitle says staking needs a signature with the account's private
            // key. It has the same title as case 4 but passes 0L where case 4 passes accent
            // colours.
            case 0:
                layout.ColumnScope Row = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row, "$this$SurfaceCard");
                // Every branch uses this same skip test: content is emitted unless the masked
                // flags equal 16 and the composer reports it may skip. With changed = 16 and
                // skipping true, control goes to skipToGroupEnd and the old output stays. With
                // changed = 17, 17 & 17 = 17, which is not 16, so the content is composed again.
                if ((((Number) changed).intValue() & 17) != 16 || !$composer.getSkipping()) {
                    ComposeComponentsKt.ListItem(2131230885, CommonUtils.localizeText("请先选择账户"), CommonUtils.localizeText("质押需要用账户私钥签名"), null, null, 0L, 0L, 0.0f, null, false, false, $composer, 0, 0, 2040);
                } else {
                    $composer.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Watch-wallet row built by hand instead of through ListItem. It holds an icon, a
            // spacer sized from AppDimens.spacing, then text saying that staking, redeeming and
            // claiming all need a private-key signature, so this account can only be viewed.
            case 1:
                layout.ColumnScope Row2 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer2 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row2, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer2.getSkipping()) {
                    ui.VerticalAlignment verticalAlignment = ui.Alignment.centerVertically;
                    ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
                    // Row measure policy with children aligned to the start horizontally and
                    // centred vertically. It is built before the node is started because it is set
                    // on that node below.
                    layout.RowMeasurePolicy measurePolicy = layout.BoxInstance.measurePolicy(layout.Alignment.start, verticalAlignment, $composer2, 48);
                    // The compound key hash and the current composition locals are read before
                    // startReusableNode, so they are taken from the enclosing group rather than
                    // from the new node.
                    int i = $composer2.compoundKeyHash;
                    runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                    ui.Modifier materialized = ui.ModifierFactory.materialize($composer2, companion);
                    // Emit the row's layout node
                    node.ComposeNode.companion.getClass();
                    node.NodeFactory composeUiNode = node.ComposeNodeLambdas.constructor;
                    // The node is created only while the composer is inserting, and the existing
                    // one is reused otherwise, so recompositions keep a single layout node. This
                    // start must be paired with the end(true) call after the text.
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(composeUiNode);
                    } else {
                        $composer2.useNode();
                    }
                    // The node's properties are applied in this order: measure policy, composition
                    // locals, key hash, then the materialized modifier.
                    app.wallet.operation.ComposeUtils.update(node.ComposeNodeLambdas.setMeasurePolicy, $composer2, measurePolicy);
                    app.wallet.operation.ComposeUtils.update(node.ComposeNodeLambdas.setCompositionLocalMap, $composer2, localMap);
                    node.ComposeNodeSetter composeNodeSetter = node.ComposeNodeLambdas.setCompositeKeyHash;
                    // The key hash is written on first insertion, or when the remembered value
                    // differs from the current hash, so an unchanged node is not updated again on
                    // recomposition.
                    if ($composer2.inserting || !checks.Intrinsics.areEqual($composer2.rememberedValue(), i)) {
                        groups.CompositionGroupHelper.applyCompositeKeyHash(i, $composer2, i, composeNodeSetter);
                    }
                    app.wallet.operation.ComposeUtils.update(node.ComposeNodeLambdas.setModifier, $composer2, materialized);
                    // The icon is tinted with the theme's secondary text colour, the same colour
                    // given to the text below.
                    ComposeComponentsKt.IconImage(2131230846, null, null, theme.AppColors.current().textSecondary, theme.AppIcons.small, $composer2, 48, 4);
                    layout.DividerBox.spacer($composer2, androidx.compose.foundation.layout.c_2.n(companion, theme.AppDimens.spacing));
                    String localizedString = CommonUtils.localizeText("观察钱包：质押、赎回、领取都需要私钥签名，这个账户只能查看。");
                    textstyle.TextStyleSpec textStyleSpec = theme.AppTextStyles.label;
                    long j = theme.AppColors.current().textSecondary;
                    // With the literal weight 1.0 this check always passes, and coerceAtMost(1.0,
                    // Float.MAX_VALUE) returns 1.0. The text therefore gets weight 1 with fill
                    // true and takes the row width left after the icon and spacer.
                    if (!(1.0f > 0.0)) {
                        app.compose.check.PreconditionCheck.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(ranges.RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    // The weighted modifier goes in the second argument. The other text calls in
                    // this class (cases 8, 9, 10 and 15) pass null there.
                    material.TextKt.text(localizedString, weight, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec, $composer2, 0, 0, 65528);
                    // Closes the node opened by startReusableNode. Without it the composer's group
                    // stack would be left unbalanced for whatever is emitted next.
                    $composer2.end(true);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Card shown when there are no validator nodes. It has a title only and passes null
            // where other ListItem calls pass a subtitle.
            case 2:
                layout.ColumnScope Row3 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer3 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row3, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer3.getSkipping()) {
                    ComposeComponentsKt.ListItem(2131230860, CommonUtils.localizeText("暂无验证者节点"), null, null, null, 0L, 0L, 0.0f, null, false, false, $composer3, 0, 0, 2044);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Empty-currency card: it says there are no currencies yet and tells the user to tap
            // below to add one by contract address.
            case 3:
                layout.ColumnScope Row4 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer4 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row4, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer4.getSkipping()) {
                    ComposeComponentsKt.ListItem(2131230885, CommonUtils.localizeText("还没有币种"), CommonUtils.localizeText("点按下方按合约地址添加。"), null, null, 0L, 0L, 0.0f, null, false, false, $composer4, 0, 0, 2040);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Account-required card pointing the user to the wallet page to select or create an
            // account. It passes the accent and accent-container colours where case 0 passes 0L,
            // and cases 6 and 11 make exactly the same call.
            case 4:
                layout.ColumnScope Row5 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer5 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row5, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer5.getSkipping()) {
                    ComposeComponentsKt.ListItem(2131230885, CommonUtils.localizeText("请先选择账户"), CommonUtils.localizeText("在钱包页选择或创建一个账户"), null, null, theme.AppColors.current().accent, theme.AppColors.current().accentContainer, 0.0f, null, false, false, $composer5, 0, 0, 1944);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Watch-wallet notice whose subtitle says such a wallet cannot sign. Case 7 reuses the
            // same subtitle under a title saying it cannot transfer.
            case 5:
                layout.ColumnScope Row6 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer6 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row6, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer6.getSkipping()) {
                    ComposeComponentsKt.ListItem(2131230846, CommonUtils.localizeText("观察钱包"), CommonUtils.localizeText("观察钱包不能签名。"), null, null, theme.AppColors.current().accent, theme.AppColors.current().accentContainer, 0.0f, null, false, false, $composer6, 0, 0, 1944);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Identical ListItem call to cases 4 and 11.
            case 6:
                layout.ColumnScope Row7 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer7 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row7, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer7.getSkipping()) {
                    ComposeComponentsKt.ListItem(2131230885, CommonUtils.localizeText("请先选择账户"), CommonUtils.localizeText("在钱包页选择或创建一个账户"), null, null, theme.AppColors.current().accent, theme.AppColors.current().accentContainer, 0.0f, null, false, false, $composer7, 0, 0, 1944);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Variant of case 5 with the same icon, colours and subtitle; only the title differs,
            // saying a watch wallet cannot transfer.
            case 7:
                layout.ColumnScope Row8 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer8 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row8, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer8.getSkipping()) {
                    ComposeComponentsKt.ListItem(2131230846, CommonUtils.localizeText("观察钱包不能转账"), CommonUtils.localizeText("观察钱包不能签名。"), null, null, theme.AppColors.current().accent, theme.AppColors.current().accentContainer, 0.0f, null, false, false, $composer8, 0, 0, 1944);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Dialog body text: uploading needs a password or fingerprint confirmation, so a
            // password must first be set in security settings. The receiver is still cast to
            // ColumnScope, but the null check reports it under the name $this$PimuDialog.
            case 8:
                layout.ColumnScope dialog = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer9 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(dialog, "$this$PimuDialog");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer9.getSkipping()) {
                    String localizedString2 = CommonUtils.localizeText("上传需要密码或指纹确认，请先在安全设置里设置密码。");
                    textstyle.TextStyleSpec textStyleSpec2 = theme.AppTextStyles.body;
                    long j2 = theme.AppColors.current().textSecondary;
                    material.TextKt.text(localizedString2, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec2, $composer9, 0, 0, 65530);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Button label meaning delete, in the theme's danger colour. The receiver here is cast
            // to TextButtonScope, so this instance only works where a text-button scope is
            // supplied.
            case 9:
                layout.TextButtonScope TextButton = (layout.TextButtonScope) $this$SurfaceCard;
                runtime.Composer $composer10 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer10.getSkipping()) {
                    textstyle.TextStyleSpec textStyleSpec3 = theme.AppTextStyles.label;
                    long j3 = theme.AppColors.current().danger;
                    material.TextKt.text(CommonUtils.localizeText("删除"), null, j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec3, $composer10, 0, 0, 65530);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Dialog body for clearing pending records: only the local waiting records are
            // cleared, and tasks already uploaded are not affected. It uses the smaller bodySmall
            // style.
            case 10:
                layout.ColumnScope dialog2 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer11 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(dialog2, "$this$PimuDialog");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer11.getSkipping()) {
                    String localizedString3 = CommonUtils.localizeText("仅清空本地等待记录，不影响已上传任务。");
                    textstyle.TextStyleSpec textStyleSpec4 = theme.AppTextStyles.bodySmall;
                    long j4 = theme.AppColors.current().textSecondary;
                    material.TextKt.text(localizedString3, null, j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec4, $composer11, 0, 0, 65530);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Same ListItem call as cases 4 and 6.
            case 11:
                layout.ColumnScope Row9 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer12 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row9, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer12.getSkipping()) {
                    ComposeComponentsKt.ListItem(2131230885, CommonUtils.localizeText("请先选择账户"), CommonUtils.localizeText("在钱包页选择或创建一个账户"), null, null, theme.AppColors.current().accent, theme.AppColors.current().accentContainer, 0.0f, null, false, false, $composer12, 0, 0, 1944);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Lazy-list item content that emits ShareScreens.loadingPanel with the fixed arguments
            // shown. Its receiver is cast to LazyItemScope rather than ColumnScope.
            case 12:
                lazy.LazyItemScope item = (lazy.LazyItemScope) $this$SurfaceCard;
                runtime.Composer $composer13 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer13.getSkipping()) {
                    app.share.ShareScreens.loadingPanel(4, null, false, false, $composer13, 6, 14);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Empty transaction-history card. Unlike the other ListItem calls, it passes 2.0f and
            // AppTextStyles.body in the two slots the others leave at 0.0f and null, and it passes
            // 12582912 as its changed flags.
            case 13:
                layout.ColumnScope Column = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer14 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Column, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer14.getSkipping()) {
                    ComposeComponentsKt.ListItem(2131230885, CommonUtils.localizeText("暂无交易记录"), null, null, null, 0L, 0L, 2.0f, theme.AppTextStyles.body, false, false, $composer14, 12582912, 0, 1660);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Lazy-list item that wraps ComposableLambdas2.headerLambda in a ContentCard. Because
            // f is the float 0, the card gets equal zero padding on all four sides.
            case 14:
                lazy.LazyItemScope item2 = (lazy.LazyItemScope) $this$SurfaceCard;
                runtime.Composer $composer15 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer15.getSkipping()) {
                    float f = 0;
                    ComposeComponentsKt.ContentCard(null, new layout.PaddingValues(f, f, f, f), null, false, true, ComposableLambdas2.headerLambda, $composer15, 221232, 13);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Text-button label in the accent colour inviting the user to view the full record in
            // a browser.
            case 15:
                layout.TextButtonScope TextButton2 = (layout.TextButtonScope) $this$SurfaceCard;
                runtime.Composer $composer16 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer16.getSkipping()) {
                    String localizedString4 = CommonUtils.localizeText("在浏览器中查看完整记录");
                    textstyle.TextStyleSpec textStyleSpec5 = theme.AppTextStyles.label;
                    long j5 = theme.AppColors.current().accent;
                    material.TextKt.text(localizedString4, null, j5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec5, $composer16, 0, 0, 65530);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Shown when a record could not be read. The subtitle explains that the browser index
            // keeps only the latest 100 entries, so older transactions must be looked up in a
            // block explorer.
            case 16:
                layout.ColumnScope Row10 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer17 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row10, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer17.getSkipping()) {
                    ComposeComponentsKt.ListItem(2131230862, CommonUtils.localizeText("这条记录没读到"), CommonUtils.localizeText("浏览器索引库只留最近 100 条，更早的交易请在区块浏览器里查"), null, null, theme.AppColors.current().accent, theme.AppColors.current().accentContainer, 0.0f, null, false, false, $composer17, 0, 0, 1944);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // No-account card asking the user to create or import a wallet first.
            case 17:
                layout.ColumnScope Row11 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer18 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row11, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer18.getSkipping()) {
                    ComposeComponentsKt.ListItem(2131230864, CommonUtils.localizeText("还没有账户"), CommonUtils.localizeText("先创建或导入钱包"), null, null, 0L, 0L, 0.0f, null, false, false, $composer18, 0, 0, 2040);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
            // Reached by index 18 and by any index that no case above names. It repeats the
            // hand-built row of case 1 with shorter text: watch wallet, view only, cannot sign
            // transactions.
            default:
                layout.ColumnScope Row12 = (layout.ColumnScope) $this$SurfaceCard;
                runtime.Composer $composer19 = (runtime.Composer) composer;
                checks.Intrinsics.checkNotNullParameter(Row12, "$this$SurfaceCard");
                if ((((Number) changed).intValue() & 17) != 16 || !$composer19.getSkipping()) {
                    ui.VerticalAlignment verticalAlignment2 = ui.Alignment.centerVertically;
                    ui.ModifierCompanion companion2 = ui.ModifierCompanion.INSTANCE;
                    layout.RowMeasurePolicy measurePolicy2 = layout.BoxInstance.measurePolicy(layout.Alignment.start, verticalAlignment2, $composer19, 48);
                    // As in case 1, the hash and composition locals are captured before the node
                    // is started.
                    int i4 = $composer19.compoundKeyHash;
                    runtime.CompositionLocalMap localMap2 = $composer19.getCurrentCompositionLocalMap();
                    ui.Modifier materialized2 = ui.ModifierFactory.materialize($composer19, companion2);
                    // Emit the row's layout node
                    node.ComposeNode.companion.getClass();
                    node.NodeFactory composeUiNode2 = node.ComposeNodeLambdas.constructor;
                    $composer19.startReusableNode();
                    if ($composer19.inserting) {
                        $composer19.createNode(composeUiNode2);
                    } else {
                        $composer19.useNode();
                    }
                    app.wallet.operation.ComposeUtils.update(node.ComposeNodeLambdas.setMeasurePolicy, $composer19, measurePolicy2);
                    app.wallet.operation.ComposeUtils.update(node.ComposeNodeLambdas.setCompositionLocalMap, $composer19, localMap2);
                    node.ComposeNodeSetter composeNodeSetter2 = node.ComposeNodeLambdas.setCompositeKeyHash;
                    // The key hash is set on insertion, or when the remembered value differs from
                    // the current hash.
                    if ($composer19.inserting || !checks.Intrinsics.areEqual($composer19.rememberedValue(), i4)) {
                        groups.CompositionGroupHelper.applyCompositeKeyHash(i4, $composer19, i4, composeNodeSetter2);
                    }
                    app.wallet.operation.ComposeUtils.update(node.ComposeNodeLambdas.setModifier, $composer19, materialized2);
                    ComposeComponentsKt.IconImage(2131230846, null, null, theme.AppColors.current().textSecondary, theme.AppIcons.small, $composer19, 48, 4);
                    layout.DividerBox.spacer($composer19, androidx.compose.foundation.layout.c_2.n(companion2, theme.AppDimens.spacing));
                    String localizedString6 = CommonUtils.localizeText("观察钱包 · 仅可查看，无法签名交易");
                    textstyle.TextStyleSpec textStyleSpec6 = theme.AppTextStyles.label;
                    long j6 = theme.AppColors.current().textSecondary;
                    // The same weight check as in case 1; with the literal 1.0 it passes and gives
                    // the text weight 1.0 with fill.
                    if (!(1.0f > 0.0)) {
                        app.compose.check.PreconditionCheck.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight2 = new LayoutWeightElement(ranges.RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    material.TextKt.text(localizedString6, weight2, j6, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec6, $composer19, 0, 0, 65528);
                    // Closes the reusable node. The skip branch below never opens a node, so there
                    // is nothing to close on that path.
                    $composer19.end(true);
                } else {
                    $composer19.skipToGroupEnd();
                }
                return core.Unit.INSTANCE;
        }
    }
}
