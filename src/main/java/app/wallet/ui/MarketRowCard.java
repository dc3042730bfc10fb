/*
 * Composable content for the body of one market row card, invoked with a ColumnScope receiver, the
 * composer and the changed flags. Variant 0 draws the full card: the title, a status badge row, a
 * seller and price row, and an expiry caption. Any other variant draws a compact card with just
 * the title and a row holding the seller address and the formatted price. Each row is emitted by
 * hand: open a node, create it or reuse it, set its measure policy, locals, key hash and modifier,
 * emit the children, then close it with endGroup(true).
 */
package app.wallet.ui;

import material.TextKt;

import io.melredex.wallet.market.api.MarketEscrowDto;
import io.melredex.wallet.market.api.MarketRowDto;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.compose.foundation.layout.c_2;

import app.wallet.ui3.AddressFormatter;
import app.wallet.ui3.TokenAmountFormat;

import app.wallet.operation.Composer;
import app.wallet.operation.ComposeUtils;
import runtime.PersistentCompositionLocalMap;

import node.ComposeNodeCompanion;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;

import util.CompositionGroupHelper;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.Result.Failure;
import core.ResultKt;
import core.Unit;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

import layout.ColumnScope;
import layout.DividerBox;
import layout.Arrangement;
import layout.Arrangements;
import layout.MeasurePolicy;
import layout.BoxInstance;

import widget.LayoutSizes;

import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;

import text.StringUtils;

import app.util2.CommonUtils;

import format.EntryFormatter;

public final class MarketRowCard implements Function3 {
    /**
     * Chooses the layout in invoke: 0 for the full card and any other value for the compact one.
     */
    public final int variant;
    public final MarketRowDto row;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        ColumnScope SurfaceCard = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        MarketRowDto marketRowDto = this.row;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(SurfaceCard, "$this$SurfaceCard");
                // Renders unless the masked flags equal 16 and the composer allows skipping. For
                // example, flags 16 give 16 & 17 = 16, so the block may skip, while flags 17 give
                // 17 and always render.
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    String str = marketRowDto.title;
                    // When the title is blank, the intent id is shown instead, so the card never
                    // has an empty heading.
                    if (StringUtils.isBlank(str)) {
                        str = marketRowDto.intentId;
                    }
                    TextKt.Text(str, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, AppTextStyles.titleStyle, composer, 0, 3120, 55290);
                    DividerBox.draw(composer, c_2.d(modifierCompanion, AppDimens.spacingLarge));
                    Arrangement arrangement = Arrangements.Top;
                    float spacing = AppDimens.spacingSmall;
                    // The badge row spaces its children by spacingSmall and centres them
                    // vertically.
                    MeasurePolicy rowPolicy = BoxInstance.measurePolicy(Arrangements.spacedBy(spacing), Alignment.CenterVertically, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap = composer.compositionContext();
                    Modifier materialized = ModifierFactory.materialize(composer, modifierCompanion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory constructor = ComposeNodeLambdas.Constructor;
                    // While inserting, this creates a fresh layout node; on recomposition it
                    // reuses the node already in the slot table at this position.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ComposeNodeLambdas.SetMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.set(ComposeNodeLambdas.SetCompositionLocalMap, composer, localMap);
                    ComposeNodeSetter setKeyHash = ComposeNodeLambdas.SetCompositeKeyHash;
                    // The composite key hash is written only on first insertion or when it differs
                    // from the stored value, which avoids redundant node updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.currentKeyHash(), Integer.valueOf(keyHash))) {
                        CompositionGroupHelper.updateKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUtils.set(ComposeNodeLambdas.SetModifier, composer, materialized);
                    // Escrow takes precedence over active, so a listing that is both escrowed and
                    // active shows only the locked-colour badge.
                    MarketEscrowDto marketEscrowDto = marketRowDto.escrow;
                    boolean active = marketRowDto.active;
                    if (marketEscrowDto != null) {
                        // Each branch has its own replace-group key, so switching between badges
                        // replaces the slot contents instead of reusing them. The empty third
                        // branch still opens and closes a group to keep the group structure the
                        // same shape.
                        composer.startReplaceGroup(-862751451);
                        LayoutSizes.labelText(CommonUtils.localizeText("托管中"), AppColors.current().lockedColor, AppColors.current().lockedTextColor, composer, 0);
                        composer.endGroup(false);
                    } else if (active) {
                        composer.startReplaceGroup(-862635449);
                        LayoutSizes.labelText(CommonUtils.localizeText("挂单中"), AppColors.current().activeColor, AppColors.current().activeTextColor, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-862546076);
                        composer.endGroup(false);
                    }
                    // Closes the badge row node opened by startNode above; it must come after the
                    // branch groups are closed.
                    composer.endGroup(true);
                    DividerBox.draw(composer, c_2.d(modifierCompanion, spacing));
                    Modifier modifier = c_2.c(modifierCompanion, 1.0f);
                    // The second row is arranged from the start and vertically centred, and holds
                    // the seller and the price.
                    MeasurePolicy rowPolicy2 = BoxInstance.measurePolicy(Arrangements.Start, Alignment.CenterVertically, composer, 6);
                    int keyHash2 = composer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap2 = composer.compositionContext();
                    Modifier materialized2 = ModifierFactory.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ComposeNodeLambdas.SetMeasurePolicy, composer, rowPolicy2);
                    ComposeUtils.set(ComposeNodeLambdas.SetCompositionLocalMap, composer, localMap2);
                    ComposeNodeSetter setKeyHash2 = ComposeNodeLambdas.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.currentKeyHash(), Integer.valueOf(keyHash2))) {
                        CompositionGroupHelper.updateKey(keyHash2, composer, keyHash2, setKeyHash2);
                    }
                    ComposeUtils.set(ComposeNodeLambdas.SetModifier, composer, materialized2);
                    // The localized seller label and the shortened address are joined with a
                    // single space.
                    String joinToSpaceSeparated = EntryFormatter.join(CommonUtils.localizeText("卖家"), " ", AddressFormatter.formatAddress(marketRowDto.seller));
                    TextKt.Text(joinToSpaceSeparated, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.bodyStyle, composer, 0, 0, 65530);
                    String priceWei = marketRowDto.priceWei;
                    String str2;
                    // Only active listings show a price; all others, including escrowed ones, show
                    // an em dash.
                    if (active) {
                        Object formatted;
                        try {
                            // new BigInteger throws on non-numeric or null text. Catching
                            // Throwable turns any such error into a Failure value instead of
                            // crashing the composition, so "abc" ends up displayed as-is.
                            formatted = TokenAmountFormat.formatWei(new BigInteger(priceWei)) + " PIMU";
                        } catch (Throwable th) {
                            formatted = ResultKt.createFailure(th);
                        }
                        // Falls back to the raw wei string when it cannot be parsed
                        str2 = (String) (!(formatted instanceof Failure) ? formatted : priceWei);
                    } else {
                        str2 = "\u2014";
                    }
                    TextKt.Text(str2, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.priceStyle, composer, 0, 0, 65530);
                    // Closes the seller and price row node.
                    composer.endGroup(true);
                    DividerBox.draw(composer, c_2.d(modifierCompanion, AppDimens.spacingSmall));
                    long expiresAt = marketRowDto.expiresAt;
                    // Zero means no expiry and shows the localized permanent label. Any other
                    // value is taken as seconds and multiplied by 1000 for Date, so 86,400 becomes
                    // 86,400,000 ms, then formatted as yyyy-MM-dd in the default locale and time
                    // zone.
                    String formatText = expiresAt == 0 ? CommonUtils.localizeText("永久") : CommonUtils.formatText("到期 {0}", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(expiresAt * 1000)));
                    TextKt.Text(formatText, null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.captionStyle, composer, 0, 0, 65530);
                } else {
                    // On a skipped recomposition, this jumps past the whole card body so its
                    // previous output is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Compact variant: it has no badge and no expiry line, and it shows the price
                // whether or not the listing is active.
                Intrinsics.checkNotNullParameter(SurfaceCard, "$this$SurfaceCard");
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    String str3 = marketRowDto.title;
                    if (StringUtils.isBlank(str3)) {
                        str3 = marketRowDto.intentId;
                    }
                    TextKt.Text(str3, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.titleStyle, composer, 0, 0, 65530);
                    Modifier modifier2 = c_2.c(modifierCompanion, 1.0f);
                    MeasurePolicy rowPolicy3 = BoxInstance.measurePolicy(Arrangements.Start, Alignment.CenterVertically, composer, 6);
                    int keyHash3 = composer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap3 = composer.compositionContext();
                    Modifier materialized3 = ModifierFactory.materialize(composer, modifier2);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory constructor2 = ComposeNodeLambdas.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ComposeNodeLambdas.SetMeasurePolicy, composer, rowPolicy3);
                    ComposeUtils.set(ComposeNodeLambdas.SetCompositionLocalMap, composer, localMap3);
                    ComposeNodeSetter setKeyHash3 = ComposeNodeLambdas.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.currentKeyHash(), Integer.valueOf(keyHash3))) {
                        CompositionGroupHelper.updateKey(keyHash3, composer, keyHash3, setKeyHash3);
                    }
                    ComposeUtils.set(ComposeNodeLambdas.SetModifier, composer, materialized3);
                    String priceWei2 = marketRowDto.priceWei;
                    // The compact row shows the shortened seller address without the localized
                    // label.
                    TextKt.Text(AddressFormatter.formatAddress(marketRowDto.seller), null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.bodyStyle, composer, 0, 0, 65530);
                    Object formatted2;
                    // Parsing works as in variant 0: a failure falls back to the raw wei string
                    // rather than throwing.
                    try {
                        formatted2 = TokenAmountFormat.formatWei(new BigInteger(priceWei2)) + " PIMU";
                    } catch (Throwable th) {
                        formatted2 = ResultKt.createFailure(th);
                    }
                    String str4 = (String) (!(formatted2 instanceof Failure) ? formatted2 : priceWei2);
                    TextKt.Text(str4, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.priceStyle, composer, 0, 0, 65530);
                    // Closes the compact row node opened above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    public MarketRowCard(MarketRowDto marketRowDto, int i) {
        this.variant = i;
        this.row = marketRowDto;
    }
}
