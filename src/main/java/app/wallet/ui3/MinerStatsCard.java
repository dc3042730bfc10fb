/*
 * Draws the inside of a storage statistics card: a row holding a column with used bytes and its
 * label beside the total, a storage usage bar, a three-cell row of figures read from a JSON stats
 * object, and a footer line of counters. Each layout node is emitted the same way: start the node,
 * create it on insertion or reuse it otherwise, then set measure policy, local map, composite key
 * hash and modifier. The byte counts come from the two long fields and every other figure from
 * keys of statsJson read through RpcJson.
 */
package app.wallet.ui3;

import kotlin.Unit;
import app.chain.RpcJson;
import app.format.EntryFormatter;
import kotlin.jvm.functions.Function3;
import app.helpers.CompositionGroupHelper;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Alignment;
import app.layout.BoxInstance;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnScope;
import app.layout.DividerBox;
import app.layout.MeasurePolicy;
import app.layout.TextButtonScope;
import app.material.TextKt;
import app.modifier.AlignmentValue;
import app.modifier.BiasAlignments;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.modifier.Modifiers;
import app.node.ComposeNodeCompanion;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import app.util2.CommonUtils;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.wallet.operation.CompositionLocalMap;
import app.wallet.ui2.CacheUiKt;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Locale;

public final class MinerStatsCard implements Function3 {
    /**
     * Byte count shown through formatBytes and also passed to showStorageUsage together with
     * totalStorage.
     */
    public final long usedStorage;
    public final long totalStorage;
    /**
     * Source of the keys active_miners, miners, intents, storage_pool_remaining_wei,
     * finalized_intents, reserved_bytes and total_data_bytes.
     */
    public final kotlinx.serialization.json.JsonObject statsJson;

    public MinerStatsCard(long usedStorage, long totalStorage, kotlinx.serialization.json.JsonObject statsJson) {
        this.usedStorage = usedStorage;
        this.totalStorage = totalStorage;
        this.statsJson = statsJson;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope $this$SurfaceCard = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$SurfaceCard, "$this$SurfaceCard");
        // Skips only when the masked bits equal 16 and the composer allows it: changed 0x10 or
        // 0x12 gives 0x10 and skips, while 0x11 gives 0x11 and recomposes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AlignmentValue alignment = BiasAlignments.bottom;
            EmptyModifier fillMaxWidth = EmptyModifier.INSTANCE;
            MeasurePolicy measurePolicy = BoxInstance.measurePolicy(Alignment.start, alignment, composer, 48);
            int groupKey = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier modifier = Modifiers.materialize(composer, fillMaxWidth);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory factory = NodeSetters.nodeFactory;
            composer.startNode();
            // On first composition (inserting) a node is built from the factory; on later passes
            // the existing node is reused, and the setters that follow update it.
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            NodeSetter set = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(set, composer, measurePolicy);
            NodeSetter set2 = NodeSetters.setLocalMap;
            ComposeUtils.set(set2, composer, localMap);
            NodeSetter set3 = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the stored value
            // differs, so an unchanged key costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                CompositionGroupHelper.updateKey(groupKey, composer, groupKey, set3);
            }
            NodeSetter set4 = NodeSetters.setModifier;
            ComposeUtils.set(set4, composer, modifier);
            // The inner column carries weight 1.0 within the surrounding row scope.
            Modifier modifier2 = TextButtonScope.weight(1.0f);
            ColumnMeasurePolicy measurePolicy2 = ColumnLayout.measurePolicy(Alignment.top, BiasAlignments.start, composer, 0);
            int groupKey2 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.currentLocalMap();
            Modifier modifier3 = Modifiers.materialize(composer, modifier2);
            composer.startNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            ComposeUtils.set(set, composer, measurePolicy2);
            ComposeUtils.set(set2, composer, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey2)) {
                CompositionGroupHelper.updateKey(groupKey2, composer, groupKey2, set3);
            }
            ComposeUtils.set(set4, composer, modifier3);
            TextKt.Text(CacheUiKt.formatBytes(usedStorage), null, AppColors.current().primaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, AppTextStyles.headline, composer, 0, 3120, 55290);
            String text = CommonUtils.localizeText("已用");
            TextKt.Text(text, null, AppColors.current().tertiaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.label, composer, 0, 0, 65530);
            // Closes the column node holding the used bytes and its label; the endGroup(true)
            // after the total text closes the outer row.
            composer.endGroup(true);
            String text2 = CommonUtils.formatText("共 {0}", CacheUiKt.formatBytes(totalStorage));
            TextKt.Text(text2, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, AppTextStyles.bodySmall, composer, 0, 3072, 57338);
            composer.endGroup(true);
            DividerBox.spacer(composer, androidx.compose.foundation.layout.c_2.d(fillMaxWidth, AppDimens.sectionSpacing));
            CacheUiKt.showStorageUsage(usedStorage, totalStorage, composer, 0);
            Modifier modifier4 = outline.a_2.B(fillMaxWidth, AppDimens.itemSpacing, composer, fillMaxWidth, 1.0f);
            // Children are spaced by itemSpacing, and each of the three cells below takes weight
            // 1.0.
            MeasurePolicy measurePolicy3 = BoxInstance.measurePolicy(Alignment.spacedBy(AppDimens.itemSpacing), BiasAlignments.top, composer, 0);
            int groupKey3 = composer.compoundKeyHash;
            CompositionLocalMap localMap3 = composer.currentLocalMap();
            Modifier modifier5 = Modifiers.materialize(composer, modifier4);
            composer.startNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            ComposeUtils.set(set, composer, measurePolicy3);
            ComposeUtils.set(set2, composer, localMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey3)) {
                CompositionGroupHelper.updateKey(groupKey3, composer, groupKey3, set3);
            }
            ComposeUtils.set(set4, composer, modifier5);
            String title = CommonUtils.localizeText("活跃矿工");
            Object[] objArr = new Object[2];
            kotlinx.serialization.json.JsonObject json = statsJson;
            // Active and total miner counts are comma-grouped and joined as "{0} / {1}".
            objArr[0] = CacheUiKt.formatWithCommas(RpcJson.readLong("active_miners", json));
            objArr[1] = CacheUiKt.formatWithCommas(RpcJson.readLong("miners", json));
            CacheUiKt.TitleSubtitle(title, CommonUtils.formatText("{0} / {1}", objArr), TextButtonScope.weight(1.0f), composer, 0);
            CacheUiKt.TitleSubtitle(CommonUtils.localizeText("订单"), CacheUiKt.formatWithCommas(RpcJson.readLong("intents", json)), TextButtonScope.weight(1.0f), composer, 0);
            String title2 = CommonUtils.localizeText("存储池剩余");
            BigInteger weiVal = RpcJson.readBigIntegerOrZero("storage_pool_remaining_wei", json);
            // Whole tokens (wei / 10^18); from 1000 on the amount is shown in compact K/M/B/T form.
            BigInteger wholeTokens = weiVal.abs().divide(BigInteger.TEN.pow(18));
            String poolText;
            // Below 1000 whole tokens the full grouped wei formatting is used, e.g. 999 tokens;
            // from 1000 on, the value is scaled. For 2.5×10^21 wei, wholeTokens is 2500, d is
            // 2500.0, it takes the K branch and prints "2.5K".
            if (wholeTokens.compareTo(BigInteger.valueOf(1000L)) < 0) {
                poolText = TokenAmountFormat.formatWeiGrouped(weiVal);
            } else {
                // The compact value is taken from wholeTokens, which was built from the absolute
                // value, and has already lost its fraction in the integer division.
                double d = wholeTokens.doubleValue();
                String suffix;
                double scaled;
                // Thresholds are tested from largest down, so each value gets the biggest unit it
                // reaches: d = 1.5×10^9 fails the T test, passes the B test and gives "1.5B".
                if (d >= 1.0E12d) {
                    scaled = d / 1.0E12d;
                    suffix = "T";
                } else if (d >= 1.0E9d) {
                    scaled = d / 1.0E9d;
                    suffix = "B";
                } else if (d >= 1000000.0d) {
                    scaled = d / 1000000.0d;
                    suffix = "M";
                } else {
                    scaled = d / 1000.0d;
                    suffix = "K";
                }
                // Locale.US fixes the decimal point as '.' whatever the device locale, and %.1f
                // keeps one decimal.
                poolText = String.format(Locale.US, "%.1f%s", Arrays.copyOf(new Object[]{scaled, suffix}, 2));
            }
            // Both the grouped and the compact text get the same " PIMU" suffix.
            CacheUiKt.TitleSubtitle(title2, EntryFormatter.concat(poolText, " PIMU"), TextButtonScope.weight(1.0f), composer, 0);
            // Closes the three-cell row before the second spacer and the footer.
            composer.endGroup(true);
            DividerBox.spacer(composer, androidx.compose.foundation.layout.c_2.d(fillMaxWidth, AppDimens.sectionSpacing));
            // The footer joins three figures in one localized template: finalized intents
            // comma-grouped, then reserved and total data as byte sizes.
            String text3 = CommonUtils.formatText("已上链 {0} 笔 · 预留 {1} · 数据量 {2}", CacheUiKt.formatWithCommas(RpcJson.readLong("finalized_intents", json)), CacheUiKt.formatBytes(RpcJson.readLong("reserved_bytes", json)), CacheUiKt.formatBytes(RpcJson.readLong("total_data_bytes", json)));
            TextKt.Text(text3, null, AppColors.current().tertiaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, AppTextStyles.body, composer, 0, 3072, 57338);
        }
        return Unit.INSTANCE;
    }
}
