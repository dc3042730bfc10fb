/*
 * Composable body of the validity-period sheet, run as a Function3 over a ColumnScope. It draws a
 * header given onDismiss, a container of preset duration chips, a spacer and a month grid. Then
 * come a column with the expiry date text and a ConfirmDialog, and a final spacer. Chips and the
 * month grid both report choices through onSelect. The highlight and expiry text are derived from
 * selectedDays, so the caller must pass the updated value back in for a choice to show.
 */
package app.wallet.ui3;

import java.util.Iterator;

public final class ValiditySheetContent implements kotlin.jvm.functions.Function3 {
    /**
     * Passed to both the header and the ConfirmDialog at the bottom.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Compared against each chip's computed value to decide its highlight, passed to MonthGrid,
     * and formatted as the expiry date.
     */
    public final long selectedDays;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ValiditySheetContent(kotlin.jvm.functions.Function0 onDismiss, long selectedDays, kotlin.jvm.functions.Function1 onSelect) {
        this.onDismiss = onDismiss;
        this.selectedDays = selectedDays;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j;
        String label2;
        kotlin.jvm.functions.Function0 click;
        layout.ColumnScope columnScope = (layout.ColumnScope) obj;
        T.o_2 composer = (T.o_2) obj2;
        int flags = ((Number) obj3).intValue();
        intrinsics.Intrinsics.checkNotNullParameter(columnScope, "$this$PimuSheet");
        // Skipped entirely when the flags masked with 0x11 equal 16 and the composer is skipping.
        if ((flags & 0x11) != 16 || !composer.getSkipping()) {
            app.melredex.ComposeComponentsKt.SectionHeader(app.util2.CommonUtils.localizeText("\u9009\u62e9\u6709\u6548\u671f"), this.onDismiss, false, 0L, null, null, composer, 0, 60);
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
            float paddingStartDp = theme.Spacing.blockGap;
            ui.Modifier modifier = outline.a_2.B(modifierCompanion, paddingStartDp, composer, modifierCompanion, 1.0f);
            float paddingStartDp2 = theme.Spacing.horizontalPadding;
            ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, paddingStartDp2, 0.0f, 2);
            layout.Arrangement arrangement = layout.Arrangements.defaultArrangement;
            layout.SpacingArrangement spacing = layout.Arrangements.spacedBy(theme.Spacing.chipGap);


            // The chip container spaces its children by chipGap, centres them vertically and uses
            // the modifier padded horizontally by horizontalPadding.
            layout.MeasurePolicy measurePolicy = layout.BoxInstance.measurePolicy(spacing, ui.Alignment.centerVertically, composer, 6);
            int compositeKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap = composer.currentLocalMap();
            ui.Modifier modifierWithFactory = ui.ModifierFactory.materialize(composer, paddedModifier);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory factory = node.UiNodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setMeasurePolicy, composer, measurePolicy);
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setLocalMap, composer, localMap);
            node.NodeUpdater setter = node.UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                helpers.NodeKeys.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setter);
            }
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setModifier, composer, modifierWithFactory);
            composer.startReplaceGroup(-433576354);
            // One chip per preset duration in days
            Iterator it = java.util.Arrays.asList(new Long[]{(long) 30, (long) 90, (long) 365}).iterator();
            while (true) {
                boolean flag = it.hasNext();
                // j is assigned before the loop's exit check, so after the loop it still holds
                // selectedDays for the expiry text below.
                j = this.selectedDays;
                if (!flag) {
                    break;
                }
                long l = ((Number) it.next()).longValue();
                // Each count is turned into a value by CalendarKt.endOfDayEpoch; that value, not
                // the count, is what a chip selects and compares with selectedDays. For the 30
                // chip, selected is true only when selectedDays equals endOfDayEpoch(30).
                long onDismissHandler = CalendarKt.endOfDayEpoch(l);

                Object[] formatArgs2 = new Object[1];
                formatArgs2[0] = l;
                // The label fills the {0} slot of the pattern with the day count, for example 90
                // for the second chip.
                label2 = app.util2.CommonUtils.formatText("{0}\u5929", formatArgs2);

                boolean selected = j == onDismissHandler;
                composer.startReplaceGroup(-369879165);
                kotlin.jvm.functions.Function1 onSelectHandler = this.onSelect;

                boolean changedSelect = composer.changed(onSelectHandler);
                boolean changedDays = composer.changedLong(onDismissHandler);
                Object next = composer.rememberedValue();
                // The click action is rebuilt only when onSelect or the chip's computed value
                // changed, or when nothing was remembered yet. Otherwise the remembered
                // SetDaysAction is reused. A click calls onSelect with the boxed value.
                if (changedSelect | changedDays || next == app.wallet.operation.ComposerDefaults.EMPTY) {
                    next = new SetDaysAction(onDismissHandler, onSelectHandler);
                    composer.updateRememberedValue(next);
                }
                click = (kotlin.jvm.functions.Function0) next;
                composer.end(false);
                app.melredex.ComposeComponentsKt.ChipButton(label2, selected, click, null, false, null, false, false, composer, 0, 248);
            }
            // The first end closes the chips' replace group and end(true) closes the chip
            // container node, in the reverse of their opening order.
            composer.end(false);
            composer.end(true);
            float dividerEndPadding = theme.Spacing.blockGap;
            layout.DividerBox.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, dividerEndPadding));

            float spacing2 = theme.Spacing.horizontalPadding;
            ui.Modifier paddedModifier2 = androidx.compose.foundation.layout.a_2.k(modifierCompanion, spacing2, 0.0f, 2);

            // MonthGrid receives the same selectedDays and onSelect, so a day picked there and a
            // chip both report through one callback.
            CalendarKt.MonthGrid(this.selectedDays, this.onSelect, (f0.r_2) paddedModifier2, composer, 384);

            ui.Modifier weightModifier2 = outline.a_2.B(modifierCompanion, dividerEndPadding, composer, modifierCompanion, 1.0f);
            ui.Modifier paddedModifier3 = androidx.compose.foundation.layout.a_2.k(weightModifier2, spacing2, 0.0f, 2);

            layout.ColumnMeasure measurePolicy2 = layout.ColumnLayout.measurePolicy(layout.Arrangements.top, ui.Alignment.start, composer, 0);
            int compositeKeyHash2 = composer.compoundKeyHash;
            runtime.CompositionLocalMap localMap2 = composer.currentLocalMap();
            ui.Modifier modifierWithFactory2 = ui.ModifierFactory.materialize(composer, paddedModifier3);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory factory2 = node.UiNodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setMeasurePolicy, composer, measurePolicy2);
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setLocalMap, composer, localMap2);
            node.NodeUpdater setter2 = node.UiNodeOps.setCompositeKeyHash;
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                helpers.NodeKeys.applyKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setter2);
            }
            app.wallet.operation.ComposeUtils.set(node.UiNodeOps.setModifier, composer, modifierWithFactory2);

            // The expiry text is built from j, which equals selectedDays, via
            // TokenAmountFormat.formatDateOnly.
            String expiry = app.util2.CommonUtils.formatText("\u6709\u6548\u671f\u81f3 {0}", TokenAmountFormat.formatDateOnly(j));

            text.TextStyleSpec textStyle = theme.Typography.caption;
            material.TextKt.Text(expiry, null, theme.AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 1572864, 65530);
            String value = outline.a_2.C(modifierCompanion, dividerEndPadding, composer, "\u5b8c\u6210");

            ui.Modifier fillModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);

            // The ConfirmDialog fills the full width and is given the same onDismiss as the
            // header.
            app.melredex.ComposeComponentsKt.ConfirmDialog(value, this.onDismiss, fillModifier, false, false, null, false, 0.0f, null, composer, 384, 504);
            // Closes the expiry column node opened above, before the trailing sectionGap spacer.
            composer.end(true);
            layout.DividerBox.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, theme.Spacing.sectionGap));
        } else {
            composer.skipToGroupEnd();
        }
        return base.Unit.INSTANCE;
    }
}
