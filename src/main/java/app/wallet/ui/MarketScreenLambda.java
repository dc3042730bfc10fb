/*
 * Supplies fixed, stateless three-argument content lambdas for the market screens: each instance
 * is identified by index, and invoke switches on it to emit one piece of content, mostly a
 * localized string handed to TextKt.b, sometimes a spacer or a ContentCard. Most cases cast the
 * scope argument to RowScope, LazyItemScope or B.B_2, so such an instance must be invoked from a
 * matching scope. All instances are created once as static fields, some under two names, and
 * FORM_LABELS backs indices 24 to 30. Every branch returns Unit.INSTANCE.
 */
package app.wallet.ui;

import B.RowScope;
import D.LazyItemScope;
import kotlin.jvm.functions.Function3;
import K3.Intrinsics;
import P.TextKt;
import P0.TextStyle;
import T.Composer;
import app.util2.CommonUtils;
import app.melredex.ComposeComponentsKt;
import layout.LayoutSizes;
import theme.AppColors;
import theme.AppTextStyles;
import kotlin.Unit;

public final class MarketScreenLambda implements Function3 {
    /**
     * Instances share no state beyond index, so one object can be reused wherever its content is
     * needed; indices 0 to 22 each have a case of their own.
     */
    public static final MarketScreenLambda retryLabel = new MarketScreenLambda(0);
    public static final MarketScreenLambda sellerHomeLabel = new MarketScreenLambda(1);
    /**
     * Instances 2, 4, 8, 12 and 19 expect a B.B_2 scope; 6, 7, 9, 10, 13, 21 and 22 a
     * LazyItemScope; the rest up to 23 a RowScope.
     */
    public static final MarketScreenLambda marketLoadingCard = new MarketScreenLambda(2);
    public static final MarketScreenLambda marketRetryLabel = new MarketScreenLambda(3);
    public static final MarketScreenLambda marketEmptyCard = new MarketScreenLambda(4);
    public static final MarketScreenLambda ordersRetryLabel = new MarketScreenLambda(5);
    public static final MarketScreenLambda myOrdersHeaderItem = new MarketScreenLambda(6);
    public static final MarketScreenLambda ordersSpacerItem = new MarketScreenLambda(7);
    /**
     * noEscrowOrdersCard and noEscrowOrdersItem form a pair: 8 renders a body in a B.B_2 scope and
     * 9 renders a ContentCard in a LazyItemScope; noTradesCard and noTradesItem (12, 13) follow
     * the same pattern.
     */
    public static final MarketScreenLambda noEscrowOrdersCard = new MarketScreenLambda(8);
    public static final MarketScreenLambda noEscrowOrdersItem = new MarketScreenLambda(9);
    public static final MarketScreenLambda recentTradesHeaderItem = new MarketScreenLambda(10);
    public static final MarketScreenLambda tradesRetryLabel = new MarketScreenLambda(11);
    public static final MarketScreenLambda noTradesCard = new MarketScreenLambda(12);
    public static final MarketScreenLambda noTradesItem = new MarketScreenLambda(13);
    public static final MarketScreenLambda walletSignInLabel = new MarketScreenLambda(14);
    public static final MarketScreenLambda editProfileLabel = new MarketScreenLambda(15);
    public static final MarketScreenLambda signOutLabel = new MarketScreenLambda(16);
    public static final MarketScreenLambda myListingsLabel = new MarketScreenLambda(17);
    public static final MarketScreenLambda myOrdersLabel = new MarketScreenLambda(18);
    public static final MarketScreenLambda signInDialogBody = new MarketScreenLambda(19);
    public static final MarketScreenLambda chooseAvatarLabel = new MarketScreenLambda(20);
    public static final MarketScreenLambda sectionSpacerItem = new MarketScreenLambda(21);
    public static final MarketScreenLambda spacerItem = new MarketScreenLambda(22);
    /**
     * Index 23 has no case label; it is rendered by the default branch, which also catches any
     * index outside 0 to 30 and then requires a RowScope.
     */
    public static final MarketScreenLambda loadMoreLabel = new MarketScreenLambda(23);
    /** The market forms' button labels (FormComposables), indices 24 to 30, texts in FORM_LABELS. */
    public static final MarketScreenLambda submitListingButton = new MarketScreenLambda(24);
    /**
     * Indices 24 to 30 must stay contiguous and start at 24, because invoke finds the FORM_LABELS
     * position by subtracting 24.
     */
    public static final MarketScreenLambda publishButton = new MarketScreenLambda(25);
    public static final MarketScreenLambda switchWalletButton = new MarketScreenLambda(26);
    public static final MarketScreenLambda buyButton = new MarketScreenLambda(27);
    public static final MarketScreenLambda cancelListingButton = new MarketScreenLambda(28);
    public static final MarketScreenLambda repriceButton = new MarketScreenLambda(29);
    public static final MarketScreenLambda refundButton = new MarketScreenLambda(30);
    /** Other holders' names for the same instances. */
    public static final MarketScreenLambda refreshButton = retryLabel;
    /**
     * Static fields initialize in textual order, so each alias must stay below the field it
     * copies; placeholderItemFirst and ordersSpacerItem are the same object, so == between them
     * holds.
     */
    public static final MarketScreenLambda placeholderItemFirst = ordersSpacerItem;
    public static final MarketScreenLambda emptyPlaceholderCard = marketEmptyCard;
    /**
     * Entry 0 belongs to submitListingButton (24) and entry 6 to refundButton (30). Adding a form
     * button needs a new constant, a new entry here and a wider case range in invoke, or the new
     * index falls to the default branch.
     */
    private static final String[] FORM_LABELS = {"确认挂单", "卖出", "切换账户", "购买", "撤销挂单", "确认改价", "申请退款"};
    /**
     * Fixed at construction; selects the branch in invoke and, for 24 to 30, the FORM_LABELS
     * entry.
     */
    public final int index;

    /**
     * Public, so further instances can be created elsewhere; an index with no case of its own ends
     * up in the default branch.
     */
    public MarketScreenLambda(int index) {
        this.index = index;
    }

    // Each branch skips recomposition when nothing changed and the composer allows skipping.
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        // Every branch reads changedObj as a Number and tests changed & 17 against 16: for changed
        // 16 or 48 the result is 16 and composer.R() is called if composer.B() is true; for 0, 1
        // or 17 the content is always emitted. A non-Number changedObj throws ClassCastException.
        switch (this.index) {
            case 0: {
                // Cases 0, 3, 5 and 11 cast scope to RowScope and pass the identical escaped
                // literal through CommonUtils.localizeText, so all four render the same text, with
                // nulls and zeros for the other arguments.
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // localizeText is called on every non-skipped invocation rather than cached in
                    // a field.
                    TextKt.b(CommonUtils.localizeText("\u91cd\u8bd5"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Same shape as case 0 with a different literal; sellerHomeContent in
                    // MarketScreenHolder wraps this instance.
                    TextKt.b(CommonUtils.localizeText("\u5356\u5bb6\u4e3b\u9875"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Card cases 2, 4, 8 and 12 cast scope to B.B_2 and pass a localized literal with
                // AppTextStyles.bodyStyle and the palette's muted color, read afresh on each
                // invocation through AppColors.palette().
                B.B_2 surfaceCard = (B.B_2) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(surfaceCard, "$this$SurfaceCard");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String text = CommonUtils.localizeText("\u6b63\u5728\u52a0\u8f7d\u5e02\u573a\u2026");
                    TextStyle style = AppTextStyles.bodyStyle;
                    TextKt.b(text, null, AppColors.palette().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    TextKt.b(CommonUtils.localizeText("\u91cd\u8bd5"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                B.B_2 surfaceCard = (B.B_2) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(surfaceCard, "$this$SurfaceCard");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // marketEmptyCard and emptyPlaceholderCard name this one instance, so both
                    // render the same literal.
                    String text = CommonUtils.localizeText("\u6682\u65e0\u5e02\u573a\u5546\u54c1");
                    TextStyle style = AppTextStyles.bodyStyle;
                    TextKt.b(text, null, AppColors.palette().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    TextKt.b(CommonUtils.localizeText("\u91cd\u8bd5"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // List-item headers 6 and 10 cast scope to LazyItemScope and use
                // AppTextStyles.sectionStyle with the palette's primary color; case 6 passes the
                // same escaped literal as case 18.
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String text = CommonUtils.localizeText("\u6211\u7684\u8ba2\u5355");
                    TextStyle style = AppTextStyles.sectionStyle;
                    TextKt.b(text, null, AppColors.palette().primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Cases 7 and 22 both call LayoutSizes.spacer(0, composer) and so produce
                    // identical output; case 21 calls sectionSpacer instead.
                    LayoutSizes.spacer(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                B.B_2 surfaceCard = (B.B_2) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(surfaceCard, "$this$SurfaceCard");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String text = CommonUtils.localizeText("\u6ca1\u6709\u6258\u7ba1\u4e2d\u7684\u8ba2\u5355");
                    TextStyle style = AppTextStyles.bodyStyle;
                    TextKt.b(text, null, AppColors.palette().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Cases 9 and 13 emit no text themselves; they pass a content object from
                    // MarketCardContents to ComposeComponentsKt.ContentCard, leaving the first
                    // five parameters null or false.
                    ComposeComponentsKt.ContentCard(null, null, null, false, false, MarketCardContents.noEscrowOrdersContent, composer, 196608, 31);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Differs from case 6 only in its literal; both use the section style and
                    // primary color.
                    String text = CommonUtils.localizeText("\u6700\u8fd1\u6210\u4ea4");
                    TextStyle style = AppTextStyles.sectionStyle;
                    TextKt.b(text, null, AppColors.palette().primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    TextKt.b(CommonUtils.localizeText("\u91cd\u8bd5"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                B.B_2 surfaceCard = (B.B_2) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(surfaceCard, "$this$SurfaceCard");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String text = CommonUtils.localizeText("\u6ca1\u6709\u6210\u4ea4\u8bb0\u5f55");
                    TextStyle style = AppTextStyles.bodyStyle;
                    TextKt.b(text, null, AppColors.palette().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Differs from case 9 only in the content object handed to ContentCard.
                    ComposeComponentsKt.ContentCard(null, null, null, false, false, MarketCardContents.noTradesContent, composer, 196608, 31);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Cases 14 to 18 and 20 are further RowScope button labels with the same call
                    // shape as case 0, each with its own literal.
                    TextKt.b(CommonUtils.localizeText("\u94b1\u5305\u7b7e\u540d\u767b\u5f55"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    TextKt.b(CommonUtils.localizeText("\u7f16\u8f91\u8d44\u6599"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    TextKt.b(CommonUtils.localizeText("\u9000\u51fa\u767b\u5f55"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    TextKt.b(CommonUtils.localizeText("\u6211\u7684\u6302\u5355"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    TextKt.b(CommonUtils.localizeText("\u6211\u7684\u8ba2\u5355"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Also casts to B.B_2 but pairs the muted color with AppTextStyles.titleStyle, and
                // is the only branch passing a non-zero second-to-last integer, 1572864, to
                // TextKt.b; keep that argument when changing the call.
                B.B_2 dialog = (B.B_2) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(dialog, "$this$PimuDialog");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String text = CommonUtils.localizeText("\u8bf7\u786e\u8ba4\u7528\u5f53\u524d\u94b1\u5305\u7b7e\u540d\u767b\u5f55\u5e02\u573a\u3002\u7b7e\u540d\u53ea\u8bc1\u660e\u5730\u5740\u5f52\u5c5e\uff0c\u4e0d\u53d1\u9001\u4ea4\u6613\u3002");
                    TextStyle style = AppTextStyles.titleStyle;
                    TextKt.b(text, null, AppColors.palette().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65530);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    TextKt.b(CommonUtils.localizeText("\u9009\u62e9\u5934\u50cf"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    LayoutSizes.sectionSpacer(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(item, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    LayoutSizes.spacer(0, composer);
                }
                return Unit.INSTANCE;
            }
            // This shared branch neither casts nor checks scope, so these instances accept any
            // scope object, even null. The label comes from FORM_LABELS[index - 24], so 27 reads
            // entry 3, and every index in this range falls inside the seven-entry array.
            case 24: case 25: case 26: case 27: case 28: case 29: case 30: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    TextKt.b(CommonUtils.localizeText(FORM_LABELS[this.index - 24]), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by index 23 and by any index without a case, such as 31 or -1; it casts
                // scope to RowScope, so such an instance fails with ClassCastException in any
                // other scope.
                RowScope textButton = (RowScope) scope;
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                Intrinsics.e(textButton, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    TextKt.b(CommonUtils.localizeText("\u52a0\u8f7d\u66f4\u591a"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
