/*
 * Supplies small, fixed pieces of wallet UI as Kotlin Function3 lambdas that a Compose-style
 * composer invokes. Each shared instance carries only an int kind, and invoke switches on it to
 * emit one block. Every branch reads the composer from the second argument and the change flags
 * from the third, ignores the first, and returns Unit. Each branch either skips its group or emits
 * its content. Most branches hand off to ListItem or Text. The row and column branches build a
 * layout node by hand in a fixed order: start the node, create or reuse it, set the measure
 * policy, locals, key hash and modifier, emit the children, then end it.
 */
package app.wallet.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.group.CompositionGroupHelper;
import app.layout.Arrangement;
import app.layout.BoxInstance;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.DividerBox;
import app.layout.HorizontalArrangement;
import app.layout.RowMeasurePolicy;
import app.material.TextKt;
import app.node.ComposeNodeLambdas;
import app.node.ComposeNodeSetter;
import app.node.NodeFactory;
import app.melredex.ComposeComponentsKt;
import app.preconditions.PreconditionCheck;
import app.ranges.LayoutSizes;
import app.share.CollectionUtils2;
import app.share.ShareScreens;
import app.util2.CommonUtils;
import app.text.TextStyle;
import app.textstyle.TextOverflowSpec;
import theme.AppColors;
import theme.AppDimens;
import theme.AppFontWeights;
import theme.AppTextStyles;
import app.ui.Alignment;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierFactory;
import app.util.WalletComposables;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.wallet.operation.CompositionContext;
import app.wallet.ui2.WalletScreens2;

import java.util.List;

/**
 * Small composable content blocks of the wallet screens (empty-state cards, watch-only
 * notices, dialog texts and text-button labels), selected by {@link #kind}.
 */
public final class WalletContentSlots implements Function3 {
    /**
     * Each constant is a shared instance whose only data is its kind, so one object can be passed
     * as a content slot wherever that block is needed. Kinds 0 to 28 each have their own branch in
     * invoke. watchShareBlockedCard's 29 has no case of its own and is rendered by the default
     * branch.
     */
    public static final WalletContentSlots noAccountCreateCard = new WalletContentSlots(0);
    public static final WalletContentSlots watchKeyManageBlockedCard = new WalletContentSlots(1);
    public static final WalletContentSlots agentKeyUnsignedCard = new WalletContentSlots(2);
    public static final WalletContentSlots gradientBackdrop = new WalletContentSlots(3);
    public static final WalletContentSlots transferRulesDialog = new WalletContentSlots(4);
    public static final WalletContentSlots noCurrencyCard = new WalletContentSlots(5);
    public static final WalletContentSlots connectedDappsPage = new WalletContentSlots(6);
    public static final WalletContentSlots disconnectButton = new WalletContentSlots(7);
    public static final WalletContentSlots settingsSectionPage = new WalletContentSlots(8);
    public static final WalletContentSlots noContactsCard = new WalletContentSlots(9);
    public static final WalletContentSlots deleteButton = new WalletContentSlots(10);
    public static final WalletContentSlots mnemonicHintCard = new WalletContentSlots(11);
    public static final WalletContentSlots createAccountHintCard = new WalletContentSlots(12);
    public static final WalletContentSlots viewOnlyWalletNotice = new WalletContentSlots(13);
    public static final WalletContentSlots createAccountInMineCard = new WalletContentSlots(14);
    public static final WalletContentSlots viewOnlySignerNotice = new WalletContentSlots(15);
    public static final WalletContentSlots emptySetNoFilesCard = new WalletContentSlots(16);
    public static final WalletContentSlots viewOnlySetNotice = new WalletContentSlots(17);
    public static final WalletContentSlots noSetCard = new WalletContentSlots(18);
    public static final WalletContentSlots emptySetCard = new WalletContentSlots(19);
    public static final WalletContentSlots noVisitHistoryCard = new WalletContentSlots(20);
    public static final WalletContentSlots createAccountPromptCard = new WalletContentSlots(21);
    public static final WalletContentSlots noDownloadTasksCard = new WalletContentSlots(22);
    public static final WalletContentSlots storageOptionsColumn = new WalletContentSlots(23);
    public static final WalletContentSlots watchKeyManageCard = new WalletContentSlots(24);
    public static final WalletContentSlots deleteNotificationsDialog = new WalletContentSlots(25);
    public static final WalletContentSlots noNotificationsCard = new WalletContentSlots(26);
    public static final WalletContentSlots selectAccountCard = new WalletContentSlots(27);
    public static final WalletContentSlots openButton = new WalletContentSlots(28);
    public static final WalletContentSlots watchShareBlockedCard = new WalletContentSlots(29);

    /**
     * Selects the branch of invoke and is fixed at construction. The constructor accepts any int,
     * and every value outside 0 to 28 renders the same card as 29.
     */
    public final int kind;

    /**
     * No range check is made, so a new kind number silently falls through to the default branch
     * until a case is added for it.
     */
    public WalletContentSlots(int kind) {
        this.kind = kind;
    }

    /**
     * Called with a scope, the composer and the change flags; the first argument is never read. p2
     * and p3 are cast without checks, so the caller must pass a Composer and a Number. A
     * non-Number p3 throws ClassCastException, and a null p3 throws NullPointerException at
     * intValue.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Base modifier that the layout branches pass to materialize or chain their own modifiers
        // from.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Every branch returns this same Unit value, because Function3 requires an Object result
        // even though none is used.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // Skip when the parameters are unchanged and the composer allows skipping.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    // Worked through: changed 16 gives 16 & 0x11 = 16, so when skipping is allowed
                    // the group is skipped and its earlier output stays. Changed 17 gives 17 and
                    // changed 0 gives 0, so in both cases the content is emitted again. Every
                    // branch repeats this same test before emitting.
                    composer.skipToGroupEnd();
                } else {
                    // Empty-state card with accent and soft-accent colors. The final integer
                    // changes together with which optional arguments are supplied: it is 1944 here
                    // and 2040 in the branches that pass 0L for both colors. Edit the two
                    // together.
                    ComposeComponentsKt.ListItem(2131230885, CommonUtils.localize("请先创建账户"),
                            CommonUtils.localize("在钱包页创建或导入一个账户"),
                            null, null, AppColors.current().accent, AppColors.current().accentSoft, 0.0F, null, false,
                            false, composer, 0, 0, 1944);
                }
                return unit;
            }
            // Watch-only notice; its text is the same as case 24, but its look differs.
            case 1: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike case 24, the title style is a copy of titleSmall with the emphasized
                    // weight, and the last integer is 1688 instead of 1944.
                    ComposeComponentsKt.ListItem(2131230846, CommonUtils.localize("观察钱包不能管理 Agent Key"),
                            CommonUtils.localize("观察钱包不能签名。"), null, null,
                            AppColors.current().accent, AppColors.current().accentSoft, 0.0F,
                            TextStyle.copy(AppTextStyles.titleSmall, 0L, 0L, null, AppFontWeights.emphasized, null, 0L,
                                    0L, null, null, 16777183),
                            false, false, composer, 0, 0, 1688);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title only: the subtitle is null, the title uses the emphasized titleSmall
                    // copy, and the final integer becomes 1692.
                    ComposeComponentsKt.ListItem(2131230878, CommonUtils.localize("还没有签发过 Agent Key"), null, null,
                            null, AppColors.current().accent, AppColors.current().accentSoft, 0.0F,
                            TextStyle.copy(AppTextStyles.titleSmall, 0L, 0L, null, AppFontWeights.emphasized, null, 0L,
                                    0L, null, null, 16777183),
                            false, false, composer, 0, 0, 1692);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Two placeholder skeleton blocks, emitted in order, whose modifiers get the
                    // fractions 0.7 and then 0.45. The second modifier is built with rowPadding
                    // and the composer before it is passed in.
                    ShareScreens.skeletonBlock(androidx.compose.foundation.layout.c_2.c(modifier, 0.7F), 0.0F, 0L,
                            0.0F, false, composer, 6, 30);
                    ShareScreens.skeletonBlock(outline.a_2.B(modifier,
                            AppDimens.rowPadding, composer, modifier, 0.45F), 0.0F, 0L, 0.0F, false, composer, 6, 30);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each of the five localized rule lines becomes its own row, in the order
                    // listed. The list is rebuilt each time this branch composes.
                    for (String line : (List<String>) CollectionUtils2.listOf(new String[]{
                            CommonUtils.localize("币留在主地址，只能按本页范围与额度转出。"),
                            CommonUtils.localize("无需 approve，链上按本页额度直接转出。"),
                            CommonUtils.localize("上限分单笔与每日累计，改完即生效。"),
                            CommonUtils.localize("-1 不限，0 冻结，正数按精度填写。"),
                            CommonUtils.localize("所有 ERC-20 均可转出，列表额度失效；PIMU 冻结时全部停止。")})) {
                        // Row modifier with rowPadding; every iteration emits one separate row
                        // node.
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0F,
                                AppDimens.rowPadding, 1);
                        // Children start at the left and are centered vertically, so the bullet
                        // sits at the vertical middle of its text even when that text wraps onto
                        // several lines.
                        RowMeasurePolicy measurePolicy = BoxInstance.measurePolicy(Arrangement.start,
                                Alignment.centerVertically, composer, 0);
                        // Key hash and locals are read before the node starts, so they describe
                        // this row's position in the composition.
                        int keyHash = composer.compoundKeyHash;
                        CompositionContext locals = composer.getCurrentLocals();
                        Modifier materialized = ModifierFactory.materialize(composer, rowModifier);
                        NodeFactory factory = ComposeNodeLambdas.factory;
                        // Order matters here. The node must be created or reused before the
                        // setters below apply to it. The end(true) at the close of this row must
                        // pair with this start, or the composer's group stack is left unbalanced.
                        composer.startReusableNode();
                        // inserting is true the first time this position is composed, so a new
                        // node comes from the factory. On later recompositions the existing node
                        // is reused.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, measurePolicy);
                        ComposeUtils.set(ComposeNodeLambdas.setLocals, composer, locals);
                        ComposeNodeSetter setKeyHash = ComposeNodeLambdas.setCompositeKeyHash;
                        // The key hash is written only for a new node or when the remembered value
                        // differs from it, so an unchanged row does no work here.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, materialized);
                        TextStyle style = AppTextStyles.bodySmall;
                        // Bullet glyph in the accent color; it shares the bodySmall style with the
                        // line text so the two line up.
                        TextKt.Text("·", null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, style, composer, 6, 0, 65530);
                        // Gap of bulletGap between the bullet and the text.
                        DividerBox.render(composer,
                                androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.bulletGap));
                        long textColor = AppColors.current().textBody;
                        // The weight must be positive. If the literal is changed to 0 or below,
                        // this throws IllegalArgumentException with the message shown, before the
                        // text is emitted.
                        if (!(1.0F > 0.0)) {
                            PreconditionCheck.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives the text the row width left after the
                        // bullet and the gap, so long lines wrap inside the row. coerceAtMost caps
                        // the weight at Float.MAX_VALUE.
                        TextKt.Text(line, new LayoutWeightElement(LayoutSizes.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 65528);
                        // Closes this iteration's row node, matching the startReusableNode above:
                        // one end for each start.
                        composer.end(true);
                    }
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Empty-state card that points the user to currency management, adding by
                    // contract address.
                    ComposeComponentsKt.ListItem(2131230889, CommonUtils.localize("还没有币种"),
                            CommonUtils.localize("点按下方「币种管理」，按合约地址添加。"),
                            null, null, AppColors.current().accent, AppColors.current().accentSoft, 0.0F, null, false,
                            false, composer, 0, 0, 1944);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalArrangement startArrangement = Arrangement.start;
                    // Column whose children are separated by sectionGap and aligned to the start.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                            Arrangement.spacedBy(AppDimens.sectionGap), Alignment.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext locals = composer.getCurrentLocals();
                    // No extra modifiers are added; the base modifier is materialized as it is.
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    NodeFactory factory = ComposeNodeLambdas.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.set(ComposeNodeLambdas.setLocals, composer, locals);
                    ComposeNodeSetter setKeyHash = ComposeNodeLambdas.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, materialized);
                    // Heading row first, then the disconnect-all section. Both must stay between
                    // the node start above and end(true) below to become children of this column.
                    ComposeComponentsKt.DetailRow(CommonUtils.localize("已连接的 DApp"), null, null, 0L, null,
                            composer, 0, 30);
                    WalletScreens2.disconnectAllSection(0, composer);
                    composer.end(true);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Label text in the danger color, with no modifier of its own.
                    TextKt.Text(CommonUtils.localize("断开"), null, AppColors.current().danger, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTextStyles.bodySmall, composer, 0, 1572864, 65530);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalArrangement startArrangement = Arrangement.start;
                    // Same node steps as the other column branches, but with itemGap spacing and a
                    // last flag of 0, where cases 6 and 23 use sectionGap and 6.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                            Arrangement.spacedBy(AppDimens.itemGap), Alignment.start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext locals = composer.getCurrentLocals();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    NodeFactory factory = ComposeNodeLambdas.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.set(ComposeNodeLambdas.setLocals, composer, locals);
                    ComposeNodeSetter setKeyHash = ComposeNodeLambdas.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, materialized);
                    // The contact list is the only child of this column.
                    WalletComposables.ContactList(0, composer);
                    composer.end(true);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Empty-contacts card with 0L colors, so it does not get the accent colors
                    // used by cards such as case 0, and its final integer is 2040.
                    ComposeComponentsKt.ListItem(2131230876, CommonUtils.localize("还没有联系人"),
                            CommonUtils.localize("在下方手动添加，转账时可直接选"),
                            null, null, 0L, 0L, 0.0F, null, false, false, composer, 0, 0, 2040);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Danger-colored label like case 7, but with 0 for its second flag where case
                    // 7 passes 1572864.
                    TextKt.Text(CommonUtils.localize("删除"), null, AppColors.current().danger, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTextStyles.bodySmall, composer, 0, 0, 65530);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Two texts, emitted in order: a bodyMedium hint about writing down the 12
                    // mnemonic words, then a muted caption.
                    TextKt.Text(CommonUtils.localize("下一步会生成 12 个助记词，请准备纸笔离线抄写。"), null,
                            AppColors.current().textBody, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, AppTextStyles.bodyMedium, composer, 0, 1572864, 65530);
                    // The caption string is the return value of this call, made with hintGap and
                    // the composer, rather than a direct localize call like the other strings.
                    String renameHint = outline.a_2.C(modifier, AppDimens.hintGap,
                            composer, "创建后可以在钱包管理里给钱包改名。");
                    TextKt.Text(renameHint, null, AppColors.current().textMuted, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            AppTextStyles.caption, composer, 0, 1572864, 65530);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same resource id, strings, colors and flags as cases 14 and 21, so these
                    // three kinds render the same card.
                    ComposeComponentsKt.ListItem(2131230884, CommonUtils.localize("请先创建账户"),
                            CommonUtils.localize("在「我的」里创建或导入一个账户"),
                            null, null, AppColors.current().accent, AppColors.current().accentSoft, 0.0F, null,
                            false, false, composer, 0, 0, 1944);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Notice text for watch-only wallets, shown where registering a recipient key
                    // or opening a share link needs the private key.
                    TextKt.Text(CommonUtils.localize("观察钱包：登记收件公钥与打开分享链接都要私钥签名，这里只能查看。"),
                            null, AppColors.current().textBody,
                            0L, null, null, null,
                            0L, null, null, 0L, 0, false,
                            0, 0, null, AppTextStyles.bodySmall, composer, 0, 0, 65530);
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Renders the same card as cases 12 and 21.
                    ComposeComponentsKt.ListItem(2131230884, CommonUtils.localize("请先创建账户"),
                            CommonUtils.localize("在「我的」里创建或导入一个账户"),
                            null, null, AppColors.current().accent, AppColors.current().accentSoft, 0.0F, null,
                            false, false, composer, 0, 0, 1944);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Notice text for watch-only wallets, covering upload, share, renewal and
                    // transfer.
                    TextKt.Text(CommonUtils.localize("观察钱包：上传、分享、续期、转让都需要私钥签名，这里只能查看。"),
                            null, AppColors.current().textBody, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, AppTextStyles.bodySmall, composer, 0, 0, 65530);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 16, 18 and 19 use the same resource id, 0L colors, true in the tenth
                    // argument and the same flag values; only the strings differ.
                    ComposeComponentsKt.ListItem(2131230931, CommonUtils.localize("这个集合还没有文件"),
                            CommonUtils.localize("在集合页把已定稿的文件挂进来"),
                            null, null, 0L, 0L, 0.0F, null, true, false, composer,
                            805306368, 0, 1528);
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Notice text for watch-only wallets, covering set creation, attaching files
                    // and removing records.
                    TextKt.Text(CommonUtils.localize("观察钱包：创建集合、挂文件、移除记录都要私钥签名，这里只能查看。"), null,
                            AppColors.current().textBody, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, AppTextStyles.bodySmall, composer, 0, 1572864, 65530);
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same look as case 16; only the title and subtitle differ.
                    ComposeComponentsKt.ListItem(2131230931, CommonUtils.localize("还没有集合"),
                            CommonUtils.localize("集合支持整包批量下载"), null, null,
                            0L, 0L, 0.0F, null, true, false, composer,
                            805306368, 0, 1528);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same subtitle as case 18 under a different title.
                    ComposeComponentsKt.ListItem(2131230931, CommonUtils.localize("集合为空"),
                            CommonUtils.localize("集合支持整包批量下载"), null, null,
                            0L, 0L, 0.0F, null, true, false, composer,
                            805306368, 0, 1528);
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Empty visit-history card with 0L colors and final integer 2040, like case 9.
                    ComposeComponentsKt.ListItem(2131230862, CommonUtils.localize("还没有访问记录"),
                            CommonUtils.localize("打开过的站点会保留在这里。"), null, null,
                            0L, 0L, 0.0F, null, false, false, composer, 0, 0,
                            2040);
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Third branch that renders the same card as cases 12 and 14.
                    ComposeComponentsKt.ListItem(2131230884, CommonUtils.localize("请先创建账户"),
                            CommonUtils.localize("在「我的」里创建或导入一个账户"),
                            null, null, AppColors.current().accent, AppColors.current().accentSoft, 0.0F, null,
                            false, false, composer, 0, 0, 1944);
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Empty download-tasks card with accent colors, which tells the user which
                    // menu path starts a download.
                    ComposeComponentsKt.ListItem(2131230842, CommonUtils.localize("还没有下载任务"),
                            CommonUtils.localize("在数据页的文件行里点「操作」→「下载」开始。"), null, null,
                            AppColors.current().accent, AppColors.current().accentSoft, 0.0F, null,
                            false, false, composer, 0, 0, 1944);
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalArrangement startArrangement = Arrangement.start;
                    // Column of four sections, each paired with its route, separated by
                    // sectionGap. The order of the calls below is the order on screen.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                            Arrangement.spacedBy(AppDimens.sectionGap), Alignment.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext locals = composer.getCurrentLocals();
                    Modifier materialized = ModifierFactory.materialize(composer, modifier);
                    NodeFactory factory = ComposeNodeLambdas.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.set(ComposeNodeLambdas.setLocals, composer, locals);
                    ComposeNodeSetter setKeyHash = ComposeNodeLambdas.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositionGroupHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, materialized);
                    // Written with its full name because the imported
                    // app.wallet.ui2.WalletScreens2 has the same simple name. These four calls go
                    // to the ui3 class.
                    app.wallet.ui3.WalletScreens2.showSectionWithContent(CommonUtils.localize("链上存储"), NavDestinations.routeOne,
                            composer, 48);
                    app.wallet.ui3.WalletScreens2.showSectionWithContent(CommonUtils.localize("文件管理"), NavDestinations.routeTwo,
                            composer, 48);
                    app.wallet.ui3.WalletScreens2.showSectionWithContent(CommonUtils.localize("分享与收件"),
                            NavDestinations.routeThree, composer, 48);
                    app.wallet.ui3.WalletScreens2.showSectionWithContent(CommonUtils.localize("Pimu 链"), NavDestinations.routeFour,
                            composer, 48);
                    composer.end(true);
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same title and subtitle as case 1, but with the default title style and
                    // final integer 1944.
                    ComposeComponentsKt.ListItem(2131230846, CommonUtils.localize("观察钱包不能管理 Agent Key"),
                            CommonUtils.localize("观察钱包不能签名。"), null, null,
                            AppColors.current().accent, AppColors.current().accentSoft, 0.0F, null,
                            false, false, composer, 0, 0, 1944);
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Warning text for the delete-all-notifications dialog, in bodyMedium with the
                    // body color.
                    TextKt.Text(CommonUtils.localize("本机保存的通知会全部删除，无法恢复。"), null,
                            AppColors.current().textBody, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, AppTextStyles.bodyMedium, composer,
                            0, 1572864, 65530);
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Empty-notifications message. Unlike most Text branches it passes its own
                    // modifier: base modifier with factor 1.0 and sectionGap padding. It is muted,
                    // with an overflow spec built from 3.
                    String text = CommonUtils.localize("还没有通知");
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, AppDimens.sectionGap, 1);
                    TextKt.Text(text, paddedModifier, AppColors.current().textMuted, 0L, null, null, null, 0L, null,
                            new TextOverflowSpec(3), 0L, 0, false, 0, 0, null, AppTextStyles.bodyMedium, composer,
                            48, 1572864, 65016);
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Card asking the user to pick an account before receiving, with 0L colors and
                    // final integer 2040.
                    ComposeComponentsKt.ListItem(2131230885, CommonUtils.localize("请先选择账户"),
                            CommonUtils.localize("创建或导入一个账户后再收款"),
                            null, null, 0L, 0L, 0.0F, null, false, false, composer,
                            0, 0, 2040);
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Accent-colored label, matching the layout of the delete and disconnect
                    // labels.
                    TextKt.Text(CommonUtils.localize("打开"), null, AppColors.current().accent, 0L,
                            null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, AppTextStyles.bodySmall,
                            composer, 0, 0, 65530);
                }
                return unit;
            }
            // Reached for kind 29 and for every other value not matched above, negatives included,
            // so a new kind must get its own case before this branch.
            default: {
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Watch-only notice about managing shares, with the same resource id, colors
                    // and final integer as case 24.
                    ComposeComponentsKt.ListItem(2131230846, CommonUtils.localize("观察钱包不能管理分享"),
                            CommonUtils.localize("观察钱包不能签名。"), null,
                            null, AppColors.current().accent, AppColors.current().accentSoft, 0.0F,
                            null, false, false, composer, 0, 0, 1944);
                }
                return unit;
            }
        }
    }
}
