/*
 * Draws the inner content of several market cards, confirmation dialogs, an upgrade-plan card, a
 * transfer-fee card, list items and a dropdown menu, using Compose-style composer calls. A caller
 * builds one instance with a kind and a payload and passes it on as a three-argument function. Its
 * invoke method is then called with a receiver scope, a Composer and a changed-bits number. invoke
 * casts those arguments, picks a branch by kind and either takes the skip path or emits text, rows
 * and child components read from the payload. Kinds 10 and 12 are handed to the two private
 * helpers. Wei amounts are shown through TokenAmountFormat.formatWei, and if formatting throws,
 * the raw digits are shown instead. The two final fields are the only state, so an instance
 * renders the same payload each time it is invoked.
 */
package app.wallet.ui;

import material.TextKt;

import app.market.ui.BaseEncoder;
import app.navigation2.DialogContentLambda;
import app.melredex.ComposeComponentsKt;
import app.share.CollectionUtils;
import app.share.ShareScreens;
import app.support.AppSupport;
import app.upload2.CollectionFile;
import app.upload2.Quote;
import app.util2.CommonUtils;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.CompositionContext;
import app.wallet.operation.Composer;
import app.wallet.operation.MutableState;
import app.wallet.ui2.CacheUiKt;
import app.wallet.ui3.AddressFormatter;
import app.wallet.ui3.EmptyLambda;
import app.wallet.ui3.StakingUiKt;
import app.wallet.ui3.TokenAmountFormat;
import app.wallet.ui3.TransactionUi;
import app.wallet.ui3.UploadOverviewCounts;
import app.wallet.ui3.UploadScreens;
import app.wallet.ui3.WalletRepository;
import app.chain.RpcJson;

import layout.Arrangement;
import layout.BoxInstance;
import layout.ColumnScope;
import layout.DividerBox;
import layout.MeasurePolicy;
import layout.PaddingValues;
import layout.TextButtonScope;

import checks.PreconditionCheck;

import lazy.LazyItemScope;

import node.ComposeNodeCompanion;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;

import errors.NoWhenBranchException;

import kotlin.jvm.functions.Function3;

import intrinsics.Intrinsics;

import textstyle.TextStyleSpec;

import strings.StringUtils;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import format.EntryFormatter;

import modifiers.Alignment;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import modifiers.ModifierFactory;
import modifiers.VerticalAlignment;

import ranges.LayoutSizes;

import io.melredex.wallet.market.api.MarketEscrowDto;
import io.melredex.wallet.market.config.MarketUiNode;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import groups.CompositionGroupHelper;

import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import theme.CompositionLocals;

import kotlin.Result.Failure;
import core.ResultKt;
import core.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlinx.serialization.json.JsonObject;

import outline.a_2;

/**
 * Renders one of several card, dialog or menu bodies. kind picks the body in invoke, and payload
 * must be the type that body casts it to, or the cast throws ClassCastException. Kinds 0 to 3 take
 * MarketEscrowDto, MarketMineCard, MarketOrderCard and MarketSaleCard. Kind 4 takes a
 * TradeOutcome, 5 a MarketUiNode, 6 a JsonObject, 7 a CollectionFile, 8 an ArrayList of JsonObject, 9 a Quote or
 * null, 10 UploadOverviewCounts, 11 a WalletRepository, and 12 a MutableState holding a List. Any
 * other kind takes a ComposableLambda.
 */
public final class WalletSectionRenderer implements Function3 {
   /**
    * Selects the branch in invoke. It is fixed at construction, so one instance always renders the
    * same kind of body.
    */
   public final int kind;
   /**
    * Untyped on purpose: each branch casts it to the type its kind expects. Kinds 1 to 3
    * dereference fields without a null check, so a null payload there throws NullPointerException.
    * Kind 9 is the only kind that checks for null.
    */
   public final Object payload;

   /**
    * Stores both values as given, with no validation. A mismatch between kind and payload type
    * surfaces only later, as a ClassCastException inside invoke.
    */
   public WalletSectionRenderer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Body for kind 10. It reads four counters from the UploadOverviewCounts payload and shows
     * them as four CountTile children, each with TextButtonScope.a(1.0f), laid out with
     * Arrangement.g(AppDimens.spacingLarge) spacing. The payload is cast again on every read and
     * never stored in a local, so a later change to the payload object is seen on the next
     * recomposition.
     */
    private final Object buildProgressSection(Object object, Object object2, Object object3) {
        ColumnScope $this$SurfaceCard = (ColumnScope) object;

        Composer $composer = (Composer) object2;
        int $changed = ((Number) object3).intValue();
        Intrinsics.e($this$SurfaceCard, "$this$SurfaceCard");
        // Skip path: when bits 1 and 16 of $changed give exactly 16 and $composer.B() is true,
        // only R() is called and nothing is emitted.
        if ((($changed & 17) == 16 && $composer.B())) {
            $composer.R();
        } else {
            // From here to the later $composer.p(true), the same node setup is used by every row
            // in this class. O chooses between l(nodeFactory) and j0(). The measure policy,
            // composition context and modifier setters then run. The key-hash setter runs only
            // when O is true or L() differs from compoundKeyHash.
            MeasurePolicy measurePolicy = BoxInstance.a(Arrangement.g(AppDimens.spacingLarge), Alignment.k, $composer, 0);
            int compoundKeyHash = $composer.compoundKeyHash;
            CompositionContext compositionContext = $composer.m();
            Modifier nodeModifier = ModifierFactory.d($composer, ModifierCompanion.a);
            ComposeNodeCompanion.i.getClass();
            NodeFactory nodeFactory = ComposeNodeLambdas.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            ComposeUtils.A(ComposeNodeLambdas.f, $composer, measurePolicy);
            ComposeUtils.A(ComposeNodeLambdas.e, $composer, compositionContext);
            ComposeNodeSetter composeNodeSetter = ComposeNodeLambdas.g;
            if ($composer.O || !Intrinsics.a($composer.L(), compoundKeyHash)) {
                CompositionGroupHelper.i(compoundKeyHash, $composer, compoundKeyHash, composeNodeSetter);
            }
            ComposeUtils.A(ComposeNodeLambdas.d, $composer, nodeModifier);
            // Only the first tile passes a computed third argument: active > 0. With active 0 it
            // is false, just like the three fixed false values for waiting, pending and finished.
            // The first tile also uses flag 0, while the others use 384.
            UploadScreens.CountTile(((UploadOverviewCounts) this.payload).active, CommonUtils.translate("进行中"), ((UploadOverviewCounts) this.payload).active > 0, TextButtonScope.a(1.0f), (T.o_2) $composer, 0);
            UploadScreens.CountTile(((UploadOverviewCounts) this.payload).waiting, CommonUtils.translate("等待上传"), false, TextButtonScope.a(1.0f), (T.o_2) $composer, 384);
            UploadScreens.CountTile(((UploadOverviewCounts) this.payload).pending, CommonUtils.translate("待处理"), false, TextButtonScope.a(1.0f), (T.o_2) $composer, 384);
            UploadScreens.CountTile(((UploadOverviewCounts) this.payload).finished, CommonUtils.translate("已结束"), false, TextButtonScope.a(1.0f), (T.o_2) $composer, 384);
            // Closes the span opened by the node setup above. The four tiles are the only children
            // emitted inside it.
            $composer.p(true);
        }
        return Unit.a;
    }

    /**
     * Body for kind 12, used as a lazy-list item. The payload must be a MutableState whose value
     * is a List. Only the list's size is used, inserted into a note placed below the list.
     */
    private final Object buildRecentNote(Object object, Object object2, Object object3) {
        LazyItemScope $this$item = (LazyItemScope) object;
        Composer $composer = (Composer) object2;
        int $changed = ((Number) object3).intValue();
        Intrinsics.e($this$item, "$this$item");
        // The condition is inverted here compared with buildProgressSection, so the emit branch
        // comes first; skipping still only calls R().
        if (($changed & 17) != 16 || !$composer.B()) {
            Set set = TransactionUi.kinds;
            // The size is read from getValue() on each invocation. For example, a state holding 30
            // entries puts 30 into the {0} placeholder.
            String note = CommonUtils.translateFormat("只显示最近 {0} 条，更早的记录请到区块链浏览器查看", ((List) ((MutableState) this.payload).getValue()).size());
            TextStyleSpec labelStyle = AppTextStyles.label;
            // The modifier chain sets a 1.0f fraction on the companion modifier and a top value of
            // AppDimens.spacingLarge, with other sides 0. The final 13 is the mask argument passed
            // with those values.
            TextKt.b(note, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.a, 1.0f), 0.0f, AppDimens.spacingLarge, 0.0f, 0.0f, 13), AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 0, 0, 65528);
        } else {
            $composer.R();
        }
        return Unit.a;
    }

    /**
     * Dispatches on kind, after casting obj to the receiver scope, obj2 to Composer and obj3 to a
     * Number holding the changed bits. Most cases return Unit.a through the shared return at the
     * end. Cases 10 and 12 return the helper's result directly, which is also Unit.a. The large
     * set of locals declared first is split per case; the suffixed names only keep each case's
     * variables apart.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object amountResult;
        int $dirty;
        ColumnScope $this$SurfaceCard;
        Composer $composer;
        int $changed;
        ColumnScope $this$SurfaceCard2;
        Composer $composer2;
        int $changed2;
        ColumnScope $this$SurfaceCard3;
        Composer $composer3;
        int $changed3;
        ColumnScope $this$SurfaceCard4;
        Composer $composer4;
        int $changed4;
        ColumnScope $this$SurfaceCard5;
        Composer $composer5;
        int $changed5;
        ColumnScope $this$SurfaceCard6;
        Composer $composer6;
        int $changed6;
        ColumnScope $this$SurfaceCard7;
        Composer $composer7;
        int $changed7;
        ColumnScope $this$SurfaceCard8;
        Composer $composer8;
        int $changed8;
        ColumnScope $this$DropdownMenu;
        Composer $composer10;
        int $changed10;
        ColumnScope $this$PimuDialog;
        Composer $composer11;
        int $changed11;
        ColumnScope $this$PimuDialog2;
        Composer $composer12;
        int $changed12;
        // Scope types differ by case. Kinds 0 to 3, 5, 6, 8 and 9 take a ColumnScope named
        // SurfaceCard. Kinds 4 and 7 take one named PimuDialog, 11 takes a LazyItemScope, and the
        // default takes a ColumnScope named DropdownMenu. A wrong argument type throws
        // ClassCastException before anything is emitted.
        switch (this.kind) {
            case 0:
                $this$SurfaceCard = (ColumnScope) obj;
                $composer = (Composer) obj2;
                $changed = ((Number) obj3).intValue();
                Intrinsics.e($this$SurfaceCard, "$this$SurfaceCard");
                // If bits 2 and 4 of $changed are both clear, 4 is added when $composer.g(scope)
                // is true and 2 otherwise. If either bit is already set, $changed is used
                // unchanged. The default branch computes $dirty the same way.
                $dirty = ($changed & 6) == 0 ? $changed | ($composer.g($this$SurfaceCard) ? 4 : 2) : $changed;
                // The skip test uses mask 19 and expected value 18, so the scope-derived bits in
                // $dirty also decide whether this card re-emits. Other cases use 17 and 16
                // instead.
                if (($dirty & 19) != 18 || !$composer.B()) {
                    String statusText = CommonUtils.translate("托管中");
                    TextStyleSpec titleStyle = AppTextStyles.title;
                    TextKt.b(statusText, null, AppColors.current().danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65530);
                    // The buyer address is passed through AddressFormatter.compactAddress before
                    // display; the full value is not shown on this card.
                    BaseEncoder.KeyValueText(CommonUtils.translate("买家"), AddressFormatter.compactAddress(((MarketEscrowDto) this.payload).buyer), (T.o_2) $composer, 0);
                    try {
                        // A non-numeric or null amount string makes the BigInteger constructor
                        // throw. That, and any failure inside formatAmount, is caught as Throwable
                        // and kept as a Failure.
                        amountResult = TokenAmountFormat.formatWei(new BigInteger(((MarketEscrowDto) this.payload).amountWei)) + " PIMU";
                    } catch (Throwable th) {
                        amountResult = ResultKt.b(th);
                    }
                    // amountWei is read again as the fallback text. For example, if amountWei is
                    // "abc", the constructor throws and this raw "abc" is shown instead of a
                    // formatted amount.
                    String rawAmount = ((MarketEscrowDto) this.payload).amountWei;
                    // The cast to String only holds because the non-Failure value is the
                    // concatenated text built in the try block.
                    BaseEncoder.KeyValueText(CommonUtils.translate("托管金额"), (String) (!(amountResult instanceof Failure) ? amountResult : rawAmount), (T.o_2) $composer, 0);
                    Number refundDeadline = ((MarketEscrowDto) this.payload).refundAfter;
                    // The refund row is added only when refundAfter is non-null. Its long value
                    // goes through BaseEncoder.formatExpiry.
                    if (refundDeadline != null) {
                        BaseEncoder.KeyValueText(CommonUtils.translate("退款截止"), BaseEncoder.formatExpiry(refundDeadline.longValue()), (T.o_2) $composer, 0);
                    }
                } else {
                    $composer.R();
                }
                break;
            case 1:
                $this$SurfaceCard2 = (ColumnScope) obj;
                $composer2 = (Composer) obj2;
                $changed2 = ((Number) obj3).intValue();
                Intrinsics.e($this$SurfaceCard2, "$this$SurfaceCard");
                // Kinds 1 to 3 share a layout. A title line comes first, then a full-width row
                // built with Arrangement.e and Alignment.k that holds the status label and the
                // amount. Kinds 2 and 3 add a caption after the row.
                if (($changed2 & 17) != 16 || !$composer2.B()) {
                    String title = ((MarketMineCard) this.payload).title;
                    TextStyleSpec titleStyle = AppTextStyles.title;
                    TextKt.b(title, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer2, 0, 0, 65530);
                    ModifierCompanion companion = ModifierCompanion.a;
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    // The setup up to the key-hash setter matches the sequence described in
                    // buildProgressSection. Here the modifier is the full-width rowModifier, not
                    // the bare companion.
                    MeasurePolicy measurePolicy = BoxInstance.a(Arrangement.e, Alignment.k, $composer2, 6);
                    int compoundKeyHash = $composer2.compoundKeyHash;
                    CompositionContext compositionContext = $composer2.m();
                    Modifier nodeModifier = ModifierFactory.d($composer2, rowModifier);
                    ComposeNodeCompanion.i.getClass();
                    NodeFactory nodeFactory = ComposeNodeLambdas.b;
                    $composer2.Z();
                    if ($composer2.O) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.j0();
                    }
                    ComposeUtils.A(ComposeNodeLambdas.f, $composer2, measurePolicy);
                    ComposeUtils.A(ComposeNodeLambdas.e, $composer2, compositionContext);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeLambdas.g;
                    if ($composer2.O || !Intrinsics.a($composer2.L(), compoundKeyHash)) {
                        CompositionGroupHelper.i(compoundKeyHash, $composer2, compoundKeyHash, composeNodeSetter);
                    }
                    ComposeUtils.A(ComposeNodeLambdas.d, $composer2, nodeModifier);
                    String stateText;
                    // The label depends only on the enum's position. Reordering the status
                    // constants changes which text appears, without any compile error.
                    int ordinal = ((MarketMineCard) this.payload).status.ordinal();
                    if (ordinal == 0) {
                        stateText = CommonUtils.translate("未挂牌");
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Ordinals above 2 reach this throw and abort composition of the card.
                            throw new NoWhenBranchException(0);
                        }
                        stateText = CommonUtils.translate("托管中");
                    } else {
                        stateText = CommonUtils.translate("挂单中");
                    }
                    TextStyleSpec statusStyle = AppTextStyles.label;
                    TextKt.b(stateText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, $composer2, 0, 0, 65530);
                    String priceText;
                    // Only a strictly positive price is formatted. A zero or negative priceWei
                    // shows the dash, so an unlisted item with price 0 displays "—" rather than
                    // "0".
                    if (((MarketMineCard) this.payload).priceWei.signum() > 0) {
                        try {
                            amountResult = TokenAmountFormat.formatWei(((MarketMineCard) this.payload).priceWei) + " PIMU";
                        } catch (Throwable th2) {
                            amountResult = ResultKt.b(th2);
                        }
                        // The string form of the BigInteger is the fallback when formatting
                        // throws. It is computed even when formatting succeeds.
                        String rawPrice = ((MarketMineCard) this.payload).priceWei.toString();
                        priceText = (String) ((amountResult instanceof Failure) ? rawPrice : amountResult);
                    } else {
                        priceText = "—";
                    }
                    TextStyleSpec amountStyle = AppTextStyles.amount;
                    TextKt.b(priceText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, $composer2, 0, 0, 65530);
                    // Ends the row span that started at the node setup, so the title stays above
                    // the row and nothing follows it on this card.
                    $composer2.p(true);
                } else {
                    $composer2.R();
                }
                break;
            case 2:
                $this$SurfaceCard3 = (ColumnScope) obj;
                $composer3 = (Composer) obj2;
                $changed3 = ((Number) obj3).intValue();
                Intrinsics.e($this$SurfaceCard3, "$this$SurfaceCard");
                if (($changed3 & 17) != 16 || !$composer3.B()) {
                    String title = ((MarketOrderCard) this.payload).title;
                    TextStyleSpec titleStyle = AppTextStyles.title;
                    TextKt.b(title, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer3, 0, 0, 65530);
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.a, 1.0f);
                    MeasurePolicy measurePolicy = BoxInstance.a(Arrangement.e, Alignment.k, $composer3, 6);
                    int compoundKeyHash = $composer3.compoundKeyHash;
                    CompositionContext compositionContext = $composer3.m();
                    Modifier nodeModifier = ModifierFactory.d($composer3, rowModifier);
                    ComposeNodeCompanion.i.getClass();
                    NodeFactory nodeFactory = ComposeNodeLambdas.b;
                    $composer3.Z();
                    if ($composer3.O) {
                        $composer3.l(nodeFactory);
                    } else {
                        $composer3.j0();
                    }
                    ComposeUtils.A(ComposeNodeLambdas.f, $composer3, measurePolicy);
                    ComposeUtils.A(ComposeNodeLambdas.e, $composer3, compositionContext);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeLambdas.g;
                    if ($composer3.O || !Intrinsics.a($composer3.L(), compoundKeyHash)) {
                        CompositionGroupHelper.i(compoundKeyHash, $composer3, compoundKeyHash, composeNodeSetter);
                    }
                    ComposeUtils.A(ComposeNodeLambdas.d, $composer3, nodeModifier);
                    BigInteger amount = ((MarketOrderCard) this.payload).amountWei;
                    String statusText;
                    // Only ordinals 0 and 1 have labels; any other ordinal throws.
                    int ordinal = ((MarketOrderCard) this.payload).status.ordinal();
                    if (ordinal == 0) {
                        statusText = CommonUtils.translate("托管中");
                    } else if (ordinal != 1) {
                        throw new NoWhenBranchException(0);
                    } else {
                        statusText = CommonUtils.translate("可退款");
                    }
                    TextStyleSpec statusStyle = AppTextStyles.label;
                    // The label comes from the ordinal but the colour compares against
                    // EscrowMode.REFUNDABLE, so the two agree only while REFUNDABLE is the
                    // constant at ordinal 1.
                    boolean refundable = ((MarketOrderCard) this.payload).status == EscrowMode.REFUNDABLE;
                    long statusColor = refundable ? AppColors.current().success : AppColors.current().textSecondary;
                    TextKt.b(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, $composer3, 0, 0, 65530);
                    try {
                        amountResult = TokenAmountFormat.formatWei(amount) + " PIMU";
                    } catch (Throwable th3) {
                        amountResult = ResultKt.b(th3);
                    }
                    // As in case 1, the plain decimal digits replace the formatted amount when
                    // formatWei throws.
                    String rawAmount = amount.toString();
                    String amountText = (String) (!(amountResult instanceof Failure) ? amountResult : rawAmount);
                    TextStyleSpec amountStyle = AppTextStyles.amount;
                    TextKt.b(amountText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, $composer3, 0, 0, 65530);
                    $composer3.p(true);
                    // The seller caption is emitted after $composer3.p(true), so it sits outside
                    // the status and amount row. It joins the label, a single space and the
                    // compacted seller address.
                    TextKt.b(EntryFormatter.n(CommonUtils.translate("卖家"), " ", AddressFormatter.compactAddress(((MarketOrderCard) this.payload).seller)), null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, $composer3, 0, 0, 65530);
                } else {
                    $composer3.R();
                }
                break;
            case 3:
                $this$SurfaceCard4 = (ColumnScope) obj;
                $composer4 = (Composer) obj2;
                $changed4 = ((Number) obj3).intValue();
                Intrinsics.e($this$SurfaceCard4, "$this$SurfaceCard");
                if (($changed4 & 17) != 16 || !$composer4.B()) {
                    String title = ((MarketSaleCard) this.payload).title;
                    TextStyleSpec titleStyle = AppTextStyles.title;
                    TextKt.b(title, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer4, 0, 0, 65530);
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.a, 1.0f);
                    MeasurePolicy measurePolicy = BoxInstance.a(Arrangement.e, Alignment.k, $composer4, 6);
                    int compoundKeyHash = $composer4.compoundKeyHash;
                    CompositionContext compositionContext = $composer4.m();
                    Modifier nodeModifier = ModifierFactory.d($composer4, rowModifier);
                    ComposeNodeCompanion.i.getClass();
                    NodeFactory nodeFactory = ComposeNodeLambdas.b;
                    $composer4.Z();
                    if ($composer4.O) {
                        $composer4.l(nodeFactory);
                    } else {
                        $composer4.j0();
                    }
                    ComposeUtils.A(ComposeNodeLambdas.f, $composer4, measurePolicy);
                    ComposeUtils.A(ComposeNodeLambdas.e, $composer4, compositionContext);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeLambdas.g;
                    if ($composer4.O || !Intrinsics.a($composer4.L(), compoundKeyHash)) {
                        CompositionGroupHelper.i(compoundKeyHash, $composer4, compoundKeyHash, composeNodeSetter);
                    }
                    ComposeUtils.A(ComposeNodeLambdas.d, $composer4, nodeModifier);
                    BigInteger amount = ((MarketSaleCard) this.payload).priceWei;
                    // Unlike kinds 1 and 2, this label comes from role, not status. Ordinals 0, 1
                    // and 2 each have their own label.
                    int ordinal = ((MarketSaleCard) this.payload).role.ordinal();
                    String sideText;
                    if (ordinal == 0) {
                        sideText = CommonUtils.translate("买入");
                    } else if (ordinal == 1) {
                        sideText = CommonUtils.translate("卖出");
                    } else if (ordinal == 2) {
                        sideText = CommonUtils.translate("自成交");
                    } else {
                        // Any role ordinal beyond 2 throws here, before the amount is formatted.
                        throw new NoWhenBranchException(0);
                    }
                    TextStyleSpec sideStyle = AppTextStyles.label;
                    TextKt.b(sideText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sideStyle, $composer4, 0, 0, 65530);
                    try {
                        amountResult = TokenAmountFormat.formatWei(amount) + " PIMU";
                    } catch (Throwable th4) {
                        amountResult = ResultKt.b(th4);
                    }
                    String rawAmount = amount.toString();
                    // There is no positivity check here as there is in case 1, so a zero price is
                    // formatted like any other amount.
                    String amountText = (String) (!(amountResult instanceof Failure) ? amountResult : rawAmount);
                    TextStyleSpec amountStyle = AppTextStyles.amount;
                    TextKt.b(amountText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, $composer4, 0, 0, 65530);
                    $composer4.p(true);
                    TextStyleSpec captionStyle = AppTextStyles.caption;
                    // detectedAt is shown as given, with no formatting, in the tertiary caption
                    // colour below the row.
                    TextKt.b(((MarketSaleCard) this.payload).detectedAt, null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, $composer4, 0, 0, 65530);
                } else {
                    $composer4.R();
                }
                break;
            case 4:
                $this$PimuDialog = (ColumnScope) obj;
                $composer11 = (Composer) obj2;
                $changed11 = ((Number) obj3).intValue();
                Intrinsics.e($this$PimuDialog, "$this$PimuDialog");
                if (($changed11 & 17) != 16 || !$composer11.B()) {
                    // Kind 4 shows only the message field of the TradeOutcome, in dialog body
                    // style and the secondary colour.
                    String message = ((TradeOutcome) this.payload).message;
                    TextStyleSpec dialogStyle = AppTextStyles.dialogBody;
                    TextKt.b(message, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dialogStyle, $composer11, 0, 0, 65530);
                } else {
                    $composer11.R();
                }
                break;
            case 5:
                $this$SurfaceCard5 = (ColumnScope) obj;
                $composer5 = (Composer) obj2;
                $changed5 = ((Number) obj3).intValue();
                Intrinsics.e($this$SurfaceCard5, "$this$SurfaceCard");
                if (($changed5 & 17) != 16 || !$composer5.B()) {
                    // AppSupport.localizedLabel builds the text from the MarketUiNode. This call
                    // passes 1572864 as the second flag value, where most text calls here pass 0.
                    String nodeLabel = AppSupport.localizedLabel((MarketUiNode) this.payload);
                    TextStyleSpec bodyStyle = AppTextStyles.body;
                    TextKt.b(nodeLabel, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer5, 0, 1572864, 65530);
                } else {
                    $composer5.R();
                }
                break;
            case 6:
                $this$SurfaceCard6 = (ColumnScope) obj;
                $composer6 = (Composer) obj2;
                $changed6 = ((Number) obj3).intValue();
                Intrinsics.e($this$SurfaceCard6, "$this$SurfaceCard");
                // Kind 6 builds two rows from a JsonObject. The first row holds a badge, a divider
                // and the plan name; the second holds two stat columns. The nodeFactory and the
                // four setters are kept in locals so the second row can reuse them.
                if (($changed6 & 17) != 16 || !$composer6.B()) {
                    VerticalAlignment verticalAlignment = Alignment.l;
                    MeasurePolicy measurePolicy = BoxInstance.a(Arrangement.a, verticalAlignment, $composer6, 48);
                    int compoundKeyHash = $composer6.compoundKeyHash;
                    CompositionContext compositionContext = $composer6.m();
                    Modifier nodeModifier = ModifierFactory.d($composer6, ModifierCompanion.a);
                    ComposeNodeCompanion.i.getClass();
                    NodeFactory nodeFactory = ComposeNodeLambdas.b;
                    $composer6.Z();
                    if ($composer6.O) {
                        $composer6.l(nodeFactory);
                    } else {
                        $composer6.j0();
                    }
                    ComposeNodeSetter measurePolicySetter = ComposeNodeLambdas.f;
                    ComposeUtils.A(measurePolicySetter, $composer6, measurePolicy);
                    ComposeNodeSetter contextSetter = ComposeNodeLambdas.e;
                    ComposeUtils.A(contextSetter, $composer6, compositionContext);
                    ComposeNodeSetter keyHashSetter = ComposeNodeLambdas.g;
                    if ($composer6.O || !Intrinsics.a($composer6.L(), compoundKeyHash)) {
                        CompositionGroupHelper.i(compoundKeyHash, $composer6, compoundKeyHash, keyHashSetter);
                    }
                    ComposeNodeSetter modifierSetter = ComposeNodeLambdas.d;
                    ComposeUtils.A(modifierSetter, $composer6, nodeModifier);
                    ComposeComponentsKt.Badge(CommonUtils.translate("计划升级"), AppColors.current().badgeBackground, AppColors.current().badgeContent, $composer6, 0, 0);
                    DividerBox.d($composer6, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.a, AppDimens.spacingMedium));
                    JsonObject upgradePlan = (JsonObject) this.payload;
                    // If the "name" key gives null, the title falls back to the dash.
                    String name = RpcJson.readString("name", upgradePlan);
                    if (name == null) {
                        name = "—";
                    }
                    TextStyleSpec titleStyle = AppTextStyles.title;
                    TextKt.b(name, TextButtonScope.a(1.0f), AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, $composer6, 0, 3120, 55288);
                    $composer6.p(true);
                    float rowSpacing = AppDimens.spacingSmall;
                    // The second row's modifier comes from a_2.B with rowSpacing and a 1.0f value.
                    // The same rowSpacing feeds Arrangement.g, so the gap between the two columns
                    // matches.
                    Modifier rowModifier = a_2.B(ModifierCompanion.a, rowSpacing, $composer6, ModifierCompanion.a, 1.0f);
                    MeasurePolicy rowMeasurePolicy = BoxInstance.a(Arrangement.g(rowSpacing), Alignment.k, $composer6, 0);
                    int rowKeyHash = $composer6.compoundKeyHash;
                    CompositionContext rowContext = $composer6.m();
                    Modifier rowNodeModifier = ModifierFactory.d($composer6, rowModifier);
                    // The second row repeats the node setup with its own key hash and context,
                    // read after the first row's p(true) has run.
                    $composer6.Z();
                    if ($composer6.O) {
                        $composer6.l(nodeFactory);
                    } else {
                        $composer6.j0();
                    }
                    ComposeUtils.A(measurePolicySetter, $composer6, rowMeasurePolicy);
                    ComposeUtils.A(contextSetter, $composer6, rowContext);
                    if ($composer6.O || !Intrinsics.a($composer6.L(), rowKeyHash)) {
                        CompositionGroupHelper.i(rowKeyHash, $composer6, rowKeyHash, keyHashSetter);
                    }
                    ComposeUtils.A(modifierSetter, $composer6, rowNodeModifier);
                    // The halt height is read with readLong and formatted with
                    // CacheUiKt.formatNumber, with no dash fallback. Whatever readLong returns for
                    // a missing key is formatted as is.
                    CacheUiKt.StatColumn(CommonUtils.translate("停机高度"), CacheUiKt.formatNumber(RpcJson.readLong("halt_height", upgradePlan)), TextButtonScope.a(1.0f), $composer6, 0);
                    String haltTimeLabel = CommonUtils.translate("停机时间");
                    long haltTimeRaw = RpcJson.readLong("halt_time", upgradePlan);
                    // A non-positive halt time means none is set
                    Long haltTime = haltTimeRaw;
                    if (haltTimeRaw <= 0L) {
                        haltTime = null;
                    }
                    // Example: halt_time 0 or −5 becomes null and shows "—". A positive value such
                    // as 1700000000 is passed to formatTimestamp.
                    CacheUiKt.StatColumn(haltTimeLabel, haltTime != null ? TokenAmountFormat.formatTimestamp(haltTime.longValue()) : "—", TextButtonScope.a(1.0f), $composer6, 0);
                    $composer6.p(true);
                } else {
                    $composer6.R();
                }
                break;
            case 7:
                $this$PimuDialog2 = (ColumnScope) obj;
                $composer12 = (Composer) obj2;
                $changed12 = ((Number) obj3).intValue();
                Intrinsics.e($this$PimuDialog2, "$this$PimuDialog");
                if (($changed12 & 17) != 16 || !$composer12.B()) {
                    // The file name is inserted into the {0} placeholder of the confirmation
                    // sentence. This dialog body has no buttons; only the text is emitted.
                    String confirmText = CommonUtils.translateFormat("把「{0}」从集合里移除？文件本身不会被删除。", ((CollectionFile) this.payload).fileName);
                    TextStyleSpec labelStyle = AppTextStyles.label;
                    TextKt.b(confirmText, null, AppColors.current().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer12, 0, 1572864, 65530);
                } else {
                    $composer12.R();
                }
                break;
            case 8:
                $this$SurfaceCard7 = (ColumnScope) obj;
                $composer7 = (Composer) obj2;
                $changed7 = ((Number) obj3).intValue();
                Intrinsics.e($this$SurfaceCard7, "$this$SurfaceCard");
                if (($changed7 & 17) != 16 || !$composer7.B()) {
                    // The payload is cast to ArrayList, not List, so any other List implementation
                    // throws ClassCastException here.
                    ArrayList list = (ArrayList) this.payload;
                    // The empty and non-empty branches open groups with different W keys, so
                    // switching between them is told apart by key.
                    if (list.isEmpty()) {
                        $composer7.W(1351497034);
                        String emptyText = CommonUtils.translate("还没有记录。");
                        TextStyleSpec bodyStyle = AppTextStyles.body;
                        TextKt.b(emptyText, androidx.compose.foundation.layout.a_2.k(ModifierCompanion.a, 0.0f, AppDimens.spacingLarge, 1), AppColors.current().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer7, 0, 0, 65528);
                        $composer7.p(false);
                    } else {
                        // Like the empty branch, this one calls p(false) once for each W call: one
                        // after the loop and one after the optional note.
                        $composer7.W(1351720110);
                        $composer7.W(1706172424);
                        // Only what v0(list, 50) returns is iterated. Each element must be a JsonObject,
                        // or the cast throws.
                        Iterator it = CollectionUtils.v0(list, 50).iterator();
                        while (it.hasNext()) {
                            // Each element is passed to StakingUiKt.showDelegationItem with the
                            // composer cast to runtime.Composer and flag 0.
                            StakingUiKt.showDelegationItem((JsonObject) it.next(), (runtime.Composer) $composer7, 0);
                        }
                        $composer7.p(false);
                        // The check uses the full list size, not the number of items iterated.
                        // With 120 entries, the note reads the total 120; with exactly 50 entries,
                        // no note is shown.
                        if (list.size() > 50) {
                            String truncatedNote = CommonUtils.translateFormat("仅显示最近 50 条，共 {0} 条", list.size());
                            TextStyleSpec labelStyle = AppTextStyles.label;
                            TextKt.b(truncatedNote, androidx.compose.foundation.layout.a_2.k(ModifierCompanion.a, 0.0f, AppDimens.spacingLarge, 1), AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer7, 0, 0, 65528);
                        }
                        $composer7.p(false);
                    }
                } else {
                    $composer7.R();
                }
                break;
            case 9:
                $this$SurfaceCard8 = (ColumnScope) obj;
                $composer8 = (Composer) obj2;
                $changed8 = ((Number) obj3).intValue();
                Intrinsics.e($this$SurfaceCard8, "$this$SurfaceCard");
                // Kind 9 summarises a transfer fee from a Quote payload that may be null. One row
                // holds the fee label and value, followed by key-value rows for gas price, gas
                // limit and balance, a note, and an optional warning.
                if (($changed8 & 17) != 16 || !$composer8.B()) {
                    VerticalAlignment verticalAlignment = Alignment.l;
                    MeasurePolicy measurePolicy = BoxInstance.a(Arrangement.a, verticalAlignment, $composer8, 48);
                    int compoundKeyHash = $composer8.compoundKeyHash;
                    CompositionContext compositionContext = $composer8.m();
                    Modifier nodeModifier = ModifierFactory.d($composer8, ModifierCompanion.a);
                    ComposeNodeCompanion.i.getClass();
                    NodeFactory nodeFactory = ComposeNodeLambdas.b;
                    $composer8.Z();
                    if ($composer8.O) {
                        $composer8.l(nodeFactory);
                    } else {
                        $composer8.j0();
                    }
                    ComposeUtils.A(ComposeNodeLambdas.f, $composer8, measurePolicy);
                    ComposeUtils.A(ComposeNodeLambdas.e, $composer8, compositionContext);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeLambdas.g;
                    if ($composer8.O || !Intrinsics.a($composer8.L(), compoundKeyHash)) {
                        CompositionGroupHelper.i(compoundKeyHash, $composer8, compoundKeyHash, composeNodeSetter);
                    }
                    ComposeUtils.A(ComposeNodeLambdas.d, $composer8, nodeModifier);
                    String feeLabel = CommonUtils.translate("本笔油费");
                    TextStyleSpec bodyStyle = AppTextStyles.body;
                    long mutedColor = AppColors.current().textMuted;
                    // The weight is the literal 1.0F, so this precondition always passes.
                    if (!(1.0F > 0.0)) {
                        PreconditionCheck.a("invalid weight; must be greater than zero");
                    }
                    // The label gets a LayoutWeightElement with fill set to true, while the fee
                    // value that follows has no modifier.
                    TextKt.b(feeLabel, new LayoutWeightElement(LayoutSizes.B(1.0f, Float.MAX_VALUE), true), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer8, 0, 0, 65528);
                    Quote quote = (Quote) this.payload;
                    String feeText;
                    // A null quote, or a null result from EntryFormatter.m, gives the dash.
                    // Otherwise the fee is the formatted gasFeeWei followed by the token suffix.
                    if (quote == null || (feeText = EntryFormatter.m(TokenAmountFormat.formatWei(quote.gasFeeWei), " PIMU")) == null) {
                        feeText = "—";
                    }
                    TextKt.b(feeText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer8, 0, 0, 65530);
                    $composer8.p(true);
                    float spacing = AppDimens.spacingLarge;
                    // The text returned by a_2.C for this spacing and string is used as the gas
                    // price row label.
                    String gasPriceLabel = a_2.C(ModifierCompanion.a, spacing, $composer8, "Gas 价格");
                    String gasPriceText;
                    if (quote != null) {
                        // Gas price in gwei: 9 decimal places, trailing zeros dropped, at most 6 kept
                        BigInteger units = quote.gasPrice;
                        Intrinsics.e(units, "units");
                        // The sign is taken separately and the digits come from abs(), so the
                        // decimal split below works on non-negative digits only. The "-" is added
                        // back in front at the end.
                        String sign = units.signum() < 0 ? "-" : "";
                        String digits = units.abs().toString();
                        Intrinsics.d(digits, "toString(...)");
                        String padded = StringUtils.E0(10, digits);
                        // whole is all but the last nine characters of padded, and fraction is the
                        // last nine. For example, padded "1500000000" gives whole "1" and fraction
                        // "500000000". If padded had fewer than nine characters, substring would
                        // throw.
                        String whole = padded.substring(0, padded.length() - 9);
                        Intrinsics.d(whole, "substring(...)");
                        String fraction = padded.substring(padded.length() - 9);
                        Intrinsics.d(fraction, "substring(...)");
                        String trimmed = StringUtils.U0(fraction, '0');
                        // At most six fraction characters are kept, cut by plain substring with no
                        // rounding.
                        if (trimmed.length() > 6) {
                            trimmed = trimmed.substring(0, 6);
                            Intrinsics.d(trimmed, "substring(...)");
                        }
                        // If the trimmed fraction is empty, no decimal point is added, and the
                        // result is just sign, whole and " gwei".
                        if (trimmed.length() != 0) {
                            whole = EntryFormatter.n(whole, ".", trimmed);
                        }
                        gasPriceText = EntryFormatter.m(EntryFormatter.m(sign, whole), " gwei");
                        if (gasPriceText == null) {
                            gasPriceText = "—";
                        }
                    } else {
                        gasPriceText = "—";
                    }
                    ComposeComponentsKt.KeyValueRow(gasPriceLabel, gasPriceText, null, bodyStyle, 0L, false, true, $composer8, 1572864, 52);
                    // The gas limit shown is the fixed text "120000", whatever the quote holds,
                    // including when there is no quote.
                    ComposeComponentsKt.KeyValueRow(CommonUtils.translate("Gas 上限"), "120000", null, bodyStyle, 0L, false, true, $composer8, 1572864, 52);
                    String balanceLabel = CommonUtils.translate("账户 PIMU");
                    String balanceText;
                    // Same fallback as the fee: a null quote, or a null from EntryFormatter.m,
                    // shows the dash in place of the formatted nativeBalanceWei.
                    if (quote == null || (balanceText = EntryFormatter.m(TokenAmountFormat.formatWei(quote.nativeBalanceWei), " PIMU")) == null) {
                        balanceText = "—";
                    }
                    ComposeComponentsKt.KeyValueRow(balanceLabel, balanceText, null, bodyStyle, 0L, false, true, $composer8, 1572864, 52);
                    String feeNote = a_2.C(ModifierCompanion.a, spacing, $composer8, "油费从账户的 PIMU 里扣，与转出的代币是两种钱。");
                    TextStyleSpec labelStyle = AppTextStyles.label;
                    TextKt.b(feeNote, null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer8, 0, 0, 65530);
                    // The warning appears only when a quote exists and its fee is strictly greater
                    // than the native balance. For example, fee 21 and balance 20 shows it; equal
                    // values do not.
                    if (quote != null && quote.gasFeeWei.compareTo(quote.nativeBalanceWei) > 0) {
                        String warning = a_2.C(ModifierCompanion.a, AppDimens.spacingMedium, $composer8, "PIMU 不够付这笔油费，先充一点 PIMU 再转。");
                        TextKt.b(warning, null, AppColors.current().danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer8, 0, 0, 65530);
                    }
                } else {
                    $composer8.R();
                }
                break;
            case 10:
                // Kind 10 returns buildProgressSection's result; the payload must be
                // UploadOverviewCounts.
                return buildProgressSection(obj, obj2, obj3);
            case 11:
                LazyItemScope $this$item = (LazyItemScope) obj;
                $composer10 = (Composer) obj2;
                $changed10 = ((Number) obj3).intValue();
                Intrinsics.e($this$item, "$this$item");
                if (($changed10 & 17) != 16 || !$composer10.B()) {
                    // isEmptyState() decides between two groups with separate W keys. The
                    // placeholder gets fixed arguments 2 and 3; otherwise a SurfaceCard with zero
                    // padding renders EmptyLambda.surfaceLambda as its content.
                    if (((WalletRepository) this.payload).isEmptyState()) {
                        $composer10.W(-1343334821);
                        ShareScreens.Placeholder(2, 3, null, false, $composer10, 3510, 0);
                        $composer10.p(false);
                    } else {
                        $composer10.W(-1343175667);
                        ComposeComponentsKt.SurfaceCard(null, new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f), null, false, true, EmptyLambda.surfaceLambda, $composer10, 221232, 13);
                        $composer10.p(false);
                    }
                } else {
                    $composer10.R();
                }
                break;
            case 12:
                // Kind 12 returns buildRecentNote's result; the payload must be a MutableState
                // holding a List.
                return buildRecentNote(obj, obj2, obj3);
            default:
                // Every kind not listed above, including negative values, lands here and treats
                // the payload as a ComposableLambda.
                $this$DropdownMenu = (ColumnScope) obj;
                $composer10 = (Composer) obj2;
                $changed10 = ((Number) obj3).intValue();
                Intrinsics.e($this$DropdownMenu, "$this$DropdownMenu");
                $dirty = ($changed10 & 6) == 0 ? $changed10 | ($composer10.g($this$DropdownMenu) ? 4 : 2) : $changed10;
                if (($dirty & 19) != 18 || !$composer10.B()) {
                    // The payload and the menu scope are wrapped in DialogContentLambda with
                    // selector 6. That lambda then runs under CompositionLocals.localInMenu set to
                    // Boolean.TRUE, so content beneath it reads that value.
                    ComposeUtils.a(CompositionLocals.localInMenu.a(Boolean.TRUE), ComposableLambdas.d(1925011535, new DialogContentLambda(6, (ComposableLambda) this.payload, $this$DropdownMenu), $composer10), $composer10, 56);
                } else {
                    $composer10.R();
                }
                break;
        }
        // Kinds 0 to 9, 11 and the default all end here. The switch breaks rather than returning
        // early in those cases.
        return Unit.a;
    }
}
