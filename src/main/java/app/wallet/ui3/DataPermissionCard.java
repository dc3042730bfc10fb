/*
 * Renders a form card made of four column sections, all driven by state holders the caller owns: a
 * name input, a list of permission option cards, a collapsible data-scope chooser, and limit
 * fields with an expiry row and a summary block. invoke reads each holder's current value while it
 * emits layout nodes, and it hands the same holders to callbacks that are remembered once per
 * slot. User actions write back through those callbacks, and the next composition reads the new
 * values. Each section opens a reusable node, emits its children and closes with endGroup(true),
 * and every replace group it opens is closed with endGroup(false), so the start and end calls must
 * stay balanced.
 */
package app.wallet.ui3;

import java.util.ArrayList;
import java.util.List;

import app.navigation.NavActionTask;
import kotlin.collections.CollectionsKt;
import components.ComponentsKt;
import app.wallet.ui.MarketComposables;
import kotlin.Pair;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import groupend.GroupEndOutline;
import app.util2.CommonUtils;
import intrinsics.Intrinsics;
import keyhash.CompositeKeyHash;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.Layouts;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowWeight;
import layout.VerticalArrangement;
import material.TextKt;
import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import app.wallet.operation.MutableState;
import runtime.State;
import runtime.Updater;
import snapshots.StateList;
import stateread.StateReadOutline;
import text.TextStyle;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIconSizes;
import theme.AppShapes;
import theme.AppTextStyles;
import theme.CardModifiers;
import transform.GraphicsLayerModifiers;

/**
 * Keeps no state of its own. Every field is a holder supplied by the caller, and invoke only reads
 * the holders or passes them on to remembered callbacks and child composables.
 */
public final class DataPermissionCard implements Function3 {
    /**
     * Read as a String for the name input and written only through the remembered name setter.
     */
    public final MutableState nameState$delegate;
    /**
     * Holds permission keys. Membership decides whether each option card is checked, and the
     * presence of "manage_data" decides whether the "share_data" card is enabled.
     */
    public final StateList selectedPermissions;
    /**
     * Its size is shown in the scope summary and the selected count. It is also handed to the
     * select-all callback and to the flow-row lambda, so both of those can reach the same list.
     */
    public final StateList selectedSets;
    /**
     * Boolean. It drives the header label, the icon rotation and whether the scope options are
     * emitted, and it is handed to the header's toggle callback.
     */
    public final MutableState expanded$delegate;
    /**
     * Boolean. True means the scope is limited to specific sets. It picks the summary text and the
     * selected radio option, and it gates the set-loading status block.
     */
    public final MutableState scopeLimited$delegate;
    /**
     * setsLoaded (Boolean), loadError (String) and setList (List) are read in that order to choose
     * among four outcomes: loading text, retry text, empty hint or set chips. retryTrigger is only
     * handed to the retry callback.
     */
    public final MutableState setsLoaded$delegate;
    public final MutableState loadError$delegate;
    public final MutableState retryTrigger$delegate;
    public final MutableState setList$delegate;
    /**
     * The limit values are Strings exactly as typed, and each has a Boolean "unlimited" companion.
     * The summary shows a localized word instead of the formatted amount whenever that companion
     * is true.
     */
    public final MutableState totalLimit$delegate;
    public final MutableState totalLimitUnlimited$delegate;
    public final MutableState dailyLimit$delegate;
    public final MutableState dailyLimitUnlimited$delegate;
    /**
     * Read as a Number and converted to long before date formatting. The same value feeds both the
     * expiry row and the summary line.
     */
    public final MutableState expiryTime$delegate;
    /**
     * Never read in this class; it is only handed to the callback of the pick-time button.
     */
    public final MutableState showTimePicker$delegate;

    /**
     * Stores each holder unchanged. The callbacks are remembered only on the first composition at
     * their slot, so if the caller later passes a different holder instance, those callbacks still
     * point at the holder they captured the first time.
     */
    public DataPermissionCard(MutableState nameState$delegate, StateList selectedPermissions, StateList selectedSets,
            MutableState expanded$delegate, MutableState scopeLimited$delegate, MutableState setsLoaded$delegate,
            MutableState loadError$delegate, MutableState retryTrigger$delegate, MutableState setList$delegate,
            MutableState totalLimit$delegate, MutableState totalLimitUnlimited$delegate,
            MutableState dailyLimit$delegate, MutableState dailyLimitUnlimited$delegate,
            MutableState expiryTime$delegate, MutableState showTimePicker$delegate) {
        this.nameState$delegate = nameState$delegate;
        this.selectedPermissions = selectedPermissions;
        this.selectedSets = selectedSets;
        this.expanded$delegate = expanded$delegate;
        this.scopeLimited$delegate = scopeLimited$delegate;
        this.setsLoaded$delegate = setsLoaded$delegate;
        this.loadError$delegate = loadError$delegate;
        this.retryTrigger$delegate = retryTrigger$delegate;
        this.setList$delegate = setList$delegate;
        this.totalLimit$delegate = totalLimit$delegate;
        this.totalLimitUnlimited$delegate = totalLimitUnlimited$delegate;
        this.dailyLimit$delegate = dailyLimit$delegate;
        this.dailyLimitUnlimited$delegate = dailyLimitUnlimited$delegate;
        this.expiryTime$delegate = expiryTime$delegate;
        this.showTimePicker$delegate = showTimePicker$delegate;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Unchecked casts: a scope that is not a ColumnScope, a composer that is not a Composer or
        // a non-Number change flag throws ClassCastException before anything is emitted.
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws when the receiver scope is null, still before any node is started.
        Intrinsics.checkNotNullParameter(scope, "$this$SurfaceCard");
        // Masks two bits and matches 16 only when bit 0x10 is set and bit 0x01 is clear. For
        // example, changed = 0x10 gives 16 and, with a skipping composer, the whole body is
        // skipped and the earlier output is kept; changed = 0x11 gives 0x11, so the body runs
        // again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Name section
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The name and permissions sections pass this value to their section modifier. The
            // scope and limits sections read the same field again as cardPadding, so all four
            // sections get the same value.
            float sectionPadding = WalletScreens.indicatorWidth;
            Modifier nameSectionModifier = androidx.compose.foundation.layout.a_2.i(modifier, sectionPadding);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            // Lays children from the top, aligned to the start edge. This top/start pair is reused
            // for every plain column in the card.
            ColumnMeasurePolicy nameColumnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            // The key hash, locals and materialized modifier are read before startReusableNode, so
            // they describe this node's position in its parent. The same order repeats for every
            // node below.
            int nameKeyHash = composer.compoundKeyHash;
            CompositionLocalMap nameLocals = composer.currentCompositionLocalMap();
            Modifier nameMaterialized = ComposedModifiers.materialize(composer, nameSectionModifier);
            NodeFactory nodeFactory = NodeOps.constructor;
            // Creates a new node while inserting and otherwise reuses the existing one. Measure
            // policy, locals, key hash and modifier are then applied to whichever node is current,
            // in the same order each time.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, nameColumnPolicy);
            NodeSetter setLocals = NodeOps.setCompositionLocals;
            Updater.set(setLocals, composer, nameLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // Writes the key hash only on insertion or when it differs from the remembered value.
            // For example, a recomposition at an unchanged position skips this write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nameKeyHash)) {
                CompositeKeyHash.apply(nameKeyHash, composer, nameKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Updater.set(setModifier, composer, nameMaterialized);
            MutableState nameState = this.nameState$delegate;
            String name = (String) nameState.getValue();
            // The fixed group key pins the remembered setter to this position, so it is found
            // again on later passes.
            composer.startReplaceGroup(-9694204);
            Object nameSetter = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            // Only the first composition at this slot sees EMPTY and builds the setter over
            // nameState. Later passes reuse the same instance, so TextInput gets an identical
            // callback every time.
            if (nameSetter == empty) {
                nameSetter = new ValueSetter(nameState, 22);
                composer.updateRememberedValue(nameSetter);
            }
            Function1 onNameChange = (Function1) nameSetter;
            composer.endGroup(false);
            ComponentsKt.TextInput(name, onNameChange, CommonUtils.localize("\u540d\u79f0\uff08\u53ef\u9009\uff09"), null, true,
                    false, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0F, null, composer, 24624,
                    0, 1048552);
            // Closes the name column node; node groups close with true, while the small remember
            // groups above close with false.
            composer.endGroup(true);

            // Permissions section
            Modifier permissionsSectionModifier = androidx.compose.foundation.layout.a_2.i(modifier, sectionPadding);
            ColumnMeasurePolicy permissionsColumnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int permissionsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap permissionsLocals = composer.currentCompositionLocalMap();
            Modifier permissionsMaterialized = ComposedModifiers.materialize(composer, permissionsSectionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, permissionsColumnPolicy);
            Updater.set(setLocals, composer, permissionsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), permissionsKeyHash)) {
                CompositeKeyHash.apply(permissionsKeyHash, composer, permissionsKeyHash, setKeyHash);
            }
            Updater.set(setModifier, composer, permissionsMaterialized);
            AgentKeyUi.TitleWithSubtitle(CommonUtils.localize("\u6743\u9650"),
                    CommonUtils.localize("\u53ea\u52fe\u9700\u8981\u7684\u64cd\u4f5c"), AppTextStyles.heading, composer, 0);
            Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.spacingMd));
            // Places each option card spacingSm apart. The modifier is the bare companion, so this
            // inner column adds no padding of its own.
            ColumnMeasurePolicy optionsColumnPolicy = ColumnLayout.columnMeasurePolicy(
                    Arrangements.spacedBy(AppDimens.spacingSm), start, composer, 0);
            int optionsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap optionsLocals = composer.currentCompositionLocalMap();
            Modifier optionsMaterialized = ComposedModifiers.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, optionsColumnPolicy);
            Updater.set(setLocals, composer, optionsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), optionsKeyHash)) {
                CompositeKeyHash.apply(optionsKeyHash, composer, optionsKeyHash, setKeyHash);
            }
            Updater.set(setModifier, composer, optionsMaterialized);
            // One replace group wraps all loop iterations, so the number of cards can change
            // between passes without breaking the slots that follow.
            composer.startReplaceGroup(1147311991);
            // zip pairs keys with labels by index and stops at the shorter list. For example,
            // three keys and two labels yield two cards, and the third key gets none.
            for (Pair entry : (List<Pair>) (List) CollectionsKt.zip(AgentKeyUi.permissionKeys(),
                    AgentKeyUi.permissionLabels())) {
                String key = (String) entry.getFirst();
                String label = (String) entry.getSecond();
                // A key with no description entry falls back to the empty string, so OptionCard
                // always receives a non-null description.
                String description = (String) AgentKeyUi.permissionDescriptions().get(key);
                if (description == null) {
                    description = "";
                }
                StateList permissions = this.selectedPermissions;
                // Both flags come from the live list on every pass. For example, with
                // ["share_data"] only, the share card is checked but disabled; adding
                // "manage_data" enables it.
                boolean checked = permissions.contains(key);
                // sharing data is only available together with data management
                boolean enabled = !Intrinsics.areEqual(key, "share_data") || permissions.contains("manage_data");
                composer.startReplaceGroup(1915145954);
                // The toggle is rebuilt when the key at this loop position differs from the last
                // pass, for example after reordering. Otherwise the remembered instance is reused.
                boolean keyChanged = composer.changed(key);
                Object toggle = composer.rememberedValue();
                if (keyChanged || toggle == empty) {
                    // Built over the selectedPermissions list and this card's key, so each card's
                    // toggle acts on its own key.
                    toggle = new ListToggleAction((d0.r_2) permissions, key, 0);
                    composer.updateRememberedValue(toggle);
                }
                Function0 onToggle = (Function0) toggle;
                composer.endGroup(false);
                // checked and enabled are passed separately, so a card can be shown checked while
                // disabled, as in the share_data case above.
                WalletScreens.OptionCard(label, description, checked, enabled, onToggle, (T.o_2) composer, 0);
            }
            // closes the loop group, the options column and the permissions section
            GroupEndOutline.endGroups(composer, false, true, true);

            // Data scope section
            float cardPadding = WalletScreens.indicatorWidth;
            Modifier scopeSectionModifier = androidx.compose.foundation.layout.a_2.i(modifier, cardPadding);
            VerticalArrangement top2 = Arrangements.top;
            ColumnMeasurePolicy scopeColumnPolicy = ColumnLayout.columnMeasurePolicy(top2, start, composer, 0);
            int scopeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap scopeLocals = composer.currentCompositionLocalMap();
            Modifier scopeMaterialized = ComposedModifiers.materialize(composer, scopeSectionModifier);
            NodeFactory nodeFactory2 = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy2 = NodeOps.setMeasurePolicy;
            Updater.set(setMeasurePolicy2, composer, scopeColumnPolicy);
            NodeSetter setLocals2 = NodeOps.setCompositionLocals;
            Updater.set(setLocals2, composer, scopeLocals);
            NodeSetter setKeyHash2 = NodeOps.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scopeKeyHash)) {
                CompositeKeyHash.apply(scopeKeyHash, composer, scopeKeyHash, setKeyHash2);
            }
            NodeSetter setModifier2 = NodeOps.setModifier;
            Updater.set(setModifier2, composer, scopeMaterialized);
            Modifier headerWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            composer.startReplaceGroup(-9647399);
            // Remembered once and built over the expanded holder. It is then passed into the
            // header's modifier chain.
            Object expandToggle = composer.rememberedValue();
            MutableState expanded = expanded$delegate;
            if (expandToggle == empty) {
                expandToggle = new StateResetAction((app.wallet.operation.MutableStateHolder) expanded, 10);
                composer.updateRememberedValue(expandToggle);
            }
            Function0 onExpandToggle = (Function0) expandToggle;
            composer.endGroup(false);
            Modifier headerModifier = androidx.compose.foundation.a_2.e(headerWidth, false, null, null, onExpandToggle, 7);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;
            // Lays the header children from the start edge and centers them vertically.
            RowMeasurePolicy headerRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifiers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy2, composer, headerRowPolicy);
            Updater.set(setLocals2, composer, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                CompositeKeyHash.apply(headerKeyHash, composer, headerKeyHash, setKeyHash2);
            }
            Updater.set(setModifier2, composer, headerMaterialized);
            // Weight 1 gives the title column all row width left after the summary text and icon.
            Modifier headerTextWeight = RowWeight.weight(1.0F);
            ColumnMeasurePolicy headerTextPolicy = ColumnLayout.columnMeasurePolicy(top2, start, composer, 0);
            int headerTextKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerTextLocals = composer.currentCompositionLocalMap();
            Modifier headerTextMaterialized = ComposedModifiers.materialize(composer, headerTextWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy2, composer, headerTextPolicy);
            Updater.set(setLocals2, composer, headerTextLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerTextKeyHash)) {
                CompositeKeyHash.apply(headerTextKeyHash, composer, headerTextKeyHash, setKeyHash2);
            }
            Updater.set(setModifier2, composer, headerTextMaterialized);
            String scopeTitle = CommonUtils.localize("\u6570\u636e\u8303\u56f4\uff08\u53ef\u9009\uff09");
            String scopeSubtitle = CommonUtils.localize(
                    "\u9ed8\u8ba4\u53ef\u64cd\u4f5c\u6b64\u5730\u5740\u5185\u7684\u6240\u6709\u6570\u636e\uff0c\u6ce8\u610f\u5b89\u5168\u98ce\u9669");
            TextStyle headingStyle = AppTextStyles.heading;
            AgentKeyUi.TitleWithSubtitle(scopeTitle, scopeSubtitle, headingStyle, composer, 0);
            // Closes only the header text column. The summary text, the spacers and the icon that
            // follow are still children of the header row.
            composer.endGroup(true);
            float spacingSm = AppDimens.spacingSm;
            Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacingSm));
            MutableState scopeLimited = scopeLimited$delegate;
            boolean limited = (Boolean) scopeLimited.getValue();
            StateList sets = selectedSets;
            // Chooses the formatted count when limited and a fixed localized label otherwise. For
            // example, with limited true and 3 selected sets, 3 is formatted into the template.
            String scopeSummary = limited
                    ? CommonUtils.localizeFormat("\u4ec5 {0} \u4e2a\u96c6\u5408", Integer.valueOf(sets.size()))
                    : CommonUtils.localize("\u5168\u90e8\u6570\u636e");
            TextStyle bodyStyle = AppTextStyles.body;
            TextKt.Text(scopeSummary, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            float spacingXs = AppDimens.spacingXs;
            Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacingXs));
            // The label and the rotation both read expanded, so they always agree: true gives one
            // label and 180 degrees, false gives the other label and 0 degrees.
            String expandLabel = CommonUtils.localize(
                    ((Boolean) expanded.getValue()).booleanValue() ? "\u6536\u8d77" : "\u5c55\u5f00");
            long secondaryColor = AppColors.current().textSecondary;
            float iconSize = AppIconSizes.small;
            ComponentsKt.Icon(2131230833, expandLabel, GraphicsLayerModifiers.rotate(modifier,
                    ((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F), secondaryColor, iconSize, composer,
                    0, 0);
            // Takes the expanded holder and a group key, and the options below are emitted only
            // when it returns true. The endGroup(false) after the branch and the endGroup(true)
            // that follows it close what remains open from this header and the scope column.
            if ((Boolean) StateReadOutline.endNodeAndRead(composer, true, -9610130, expanded)) {
                float spacingMd = AppDimens.spacingMd;
                Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacingMd));
                // Places the two radio options side by side, spacingSm apart and aligned to the
                // top.
                RowMeasurePolicy scopeOptionsPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(spacingSm),
                        Alignments.top, composer, 0);
                int scopeOptionsKeyHash = composer.compoundKeyHash;
                CompositionLocalMap scopeOptionsLocals = composer.currentCompositionLocalMap();
                Modifier scopeOptionsMaterialized = ComposedModifiers.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy2, composer, scopeOptionsPolicy);
                Updater.set(setLocals2, composer, scopeOptionsLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scopeOptionsKeyHash)) {
                    CompositeKeyHash.apply(scopeOptionsKeyHash, composer, scopeOptionsKeyHash, setKeyHash2);
                }
                Updater.set(setModifier2, composer, scopeOptionsMaterialized);
                String allDataLabel = CommonUtils.localize("\u5168\u90e8\u6570\u636e");
                // The two options read opposite values of scopeLimited, so exactly one is shown as
                // selected.
                boolean allDataSelected = !(Boolean) scopeLimited.getValue();
                composer.startReplaceGroup(1147388283);
                Object selectAll = composer.rememberedValue();
                if (selectAll == empty) {
                    // Remembered once and built from both the selected sets and scopeLimited. The
                    // specific-sets callback below receives only scopeLimited.
                    selectAll = new NavActionTask(29, sets, scopeLimited);
                    composer.updateRememberedValue(selectAll);
                }
                Function0 onSelectAll = (Function0) selectAll;
                composer.endGroup(false);
                ComponentsKt.RadioOption(allDataLabel, allDataSelected, onSelectAll, null, false, null, false, false,
                        composer, 384, 248);
                String specificSetsLabel = CommonUtils.localize("\u4ec5\u6307\u5b9a\u96c6\u5408");
                boolean specificSetsSelected = (Boolean) scopeLimited.getValue();
                composer.startReplaceGroup(1147398861);
                Object selectSpecific = composer.rememberedValue();
                if (selectSpecific == empty) {
                    selectSpecific = new StateResetAction((app.wallet.operation.MutableStateHolder) scopeLimited, 11);
                    composer.updateRememberedValue(selectSpecific);
                }
                Function0 onSelectSpecific = (Function0) selectSpecific;
                composer.endGroup(false);
                ComponentsKt.RadioOption(specificSetsLabel, specificSetsSelected, onSelectSpecific, null, false, null,
                        false, false, composer, 384, 248);
                // Closes the radio row node before the set status block, which is emitted only
                // while the scope is limited.
                composer.endGroup(true);
                if ((Boolean) scopeLimited.getValue()) {
                    Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacingMd));
                    // The order of these checks matters: an error or the set list is shown only
                    // after loading has finished. A non-empty loadError then takes priority over
                    // any list contents.
                    if (!(Boolean) setsLoaded$delegate.getValue()) {
                        // Each branch uses its own group key, so switching between loading, error,
                        // empty and list replaces the content instead of reusing another branch's
                        // slots.
                        composer.startReplaceGroup(-297088281);
                        TextKt.Text(CommonUtils.localize("\u8bfb\u53d6\u96c6\u5408\u2026"), null,
                                AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    } else if (((String) this.loadError$delegate.getValue()).length() > 0) {
                        composer.startReplaceGroup(-296890904);
                        String retryText = CommonUtils.localize(
                                "\u96c6\u5408\u5217\u8868\u6ca1\u8bfb\u5230\uff0c\u70b9\u6b64\u91cd\u8bd5");
                        long dangerColor = AppColors.current().danger;
                        // A remember group nested inside the branch group, so the retry callback
                        // is remembered only while this branch is shown.
                        composer.startReplaceGroup(-9569810);
                        Object retry = composer.rememberedValue();
                        if (retry == empty) {
                            // Only the retryTrigger holder is handed to the callback. This class
                            // does not load sets itself.
                            retry = new StateResetAction((app.wallet.operation.MutableStateHolder) retryTrigger$delegate, 12);
                            composer.updateRememberedValue(retry);
                        }
                        Function0 onRetry = (Function0) retry;
                        composer.endGroup(false);
                        // The retry callback is attached to the text's own modifier chain, so the
                        // tappable area is the text itself, drawn in the danger color.
                        TextKt.Text(retryText, androidx.compose.foundation.a_2.e(modifier, false, null, null, onRetry, 7),
                                dangerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 0, 0, 65528);
                        composer.endGroup(false);
                    } else {
                        State setList = setList$delegate;
                        // A loaded list with no error but no entries shows a tertiary hint instead
                        // of chips.
                        if (((List) setList.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-296552322);
                            TextKt.Text(CommonUtils.localize(
                                    "\u8fd8\u6ca1\u6709\u96c6\u5408\uff0c\u5148\u5230\u6570\u636e\u9875\u5efa\u4e00\u4e2a"),
                                    null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-296289101);
                            // The chip content is a composable lambda remembered under a fixed key
                            // and given both setList and the selected sets. Items flow left to
                            // right, spacingSm apart in both directions.
                            Layouts.flowRow(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                                    Arrangements.spacedBy(spacingSm), Arrangements.spacedBy(spacingSm), null, 0, 0,
                                    ComposableLambdas.rememberComposableLambda(2141429993,
                                            new MarketComposables(13, setList, sets), composer),
                                    composer, 1572870, 56);
                            Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacingSm));
                            // Uses the warning color only when nothing is selected. For example, 0
                            // selected gives warning and 2 selected gives secondary.
                            TextKt.Text(CommonUtils.localizeFormat("\u5df2\u9009 {0} \u4e2a\u96c6\u5408", sets.size()), null,
                                    sets.isEmpty() ? AppColors.current().warning : AppColors.current().textSecondary, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                                    0, 65530);
                            TextKt.Text(outline.a_2.d(modifier, spacingXs, composer,
                                    "\u8303\u56f4\u5916\u7684\u96c6\u5408\u8fd9\u628a Key \u8bfb\u4e0d\u4e86"), null,
                                    AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, bodyStyle, composer, 0, 0, 65530);
                            composer.endGroup(false);
                        }
                    }
                }
            }
            // Closes the branch group opened for the expanded content, then the scope column node.
            composer.endGroup(false);
            composer.endGroup(true);

            // Limits and expiry section
            Modifier limitsSectionModifier = androidx.compose.foundation.layout.a_2.i(modifier, cardPadding);
            ColumnMeasurePolicy limitsColumnPolicy = ColumnLayout.columnMeasurePolicy(top2, start, composer, 0);
            int limitsKeyHash = composer.compoundKeyHash;
            CompositionLocalMap limitsLocals = composer.currentCompositionLocalMap();
            Modifier limitsMaterialized = ComposedModifiers.materialize(composer, limitsSectionModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy2, composer, limitsColumnPolicy);
            Updater.set(setLocals2, composer, limitsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), limitsKeyHash)) {
                CompositeKeyHash.apply(limitsKeyHash, composer, limitsKeyHash, setKeyHash2);
            }
            Updater.set(setModifier2, composer, limitsMaterialized);
            AgentKeyUi.TitleWithSubtitle(CommonUtils.localize("\u989d\u5ea6\u4e0e\u6709\u6548\u671f"),
                    CommonUtils.localize(
                            "\u6b64\u989d\u5ea6\u5305\u542b\u6570\u636e\u4e0a\u4f20\u548c\u8f6c\u8d26\u7684\u989d\u5ea6\uff1b\u65e5\u989d\u5ea6\u6309 UTC \u91cd\u7f6e"),
                    headingStyle, composer, 0);
            float spacingMd = AppDimens.spacingMd;
            Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacingMd));
            MutableState totalLimit = this.totalLimit$delegate;
            String totalLimitText = (String) totalLimit.getValue();
            // Each of the four limit callbacks is remembered under its own group key and built
            // over its own holder, with a distinct integer passed to ValueSetter.
            composer.startReplaceGroup(-9475414);
            Object totalLimitSetter = composer.rememberedValue();
            if (totalLimitSetter == empty) {
                totalLimitSetter = new ValueSetter(totalLimit, 24);
                composer.updateRememberedValue(totalLimitSetter);
            }
            Function1 onTotalLimitChange = (Function1) totalLimitSetter;
            composer.endGroup(false);
            MutableState totalUnlimited = this.totalLimitUnlimited$delegate;
            boolean totalUnlimitedValue = (Boolean) totalUnlimited.getValue();
            composer.startReplaceGroup(-9472114);
            Object totalUnlimitedSetter = composer.rememberedValue();
            if (totalUnlimitedSetter == empty) {
                totalUnlimitedSetter = new ValueSetter(totalUnlimited, 25);
                composer.updateRememberedValue(totalUnlimitedSetter);
            }
            Function1 onTotalUnlimitedChange = (Function1) totalUnlimitedSetter;
            composer.endGroup(false);
            String totalLimitLabel = CommonUtils.localize("\u603b\u989d\u5ea6 (PIMU)");
            // Receives the typed text, its setter, the unlimited flag and that flag's setter
            // together, so one field controls both the amount and the unlimited toggle.
            AgentKeyUi.LimitField(totalLimitText, onTotalLimitChange, totalUnlimitedValue, onTotalUnlimitedChange,
                    totalLimitLabel, composer, 3120);
            Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacingSm));
            MutableState dailyLimit = this.dailyLimit$delegate;
            String dailyLimitText = (String) dailyLimit.getValue();
            composer.startReplaceGroup(-9464054);
            Object dailyLimitSetter = composer.rememberedValue();
            if (dailyLimitSetter == empty) {
                dailyLimitSetter = new ValueSetter(dailyLimit, 26);
                composer.updateRememberedValue(dailyLimitSetter);
            }
            Function1 onDailyLimitChange = (Function1) dailyLimitSetter;
            composer.endGroup(false);
            MutableState dailyUnlimited = this.dailyLimitUnlimited$delegate;
            boolean dailyUnlimitedValue = (Boolean) dailyUnlimited.getValue();
            composer.startReplaceGroup(-9460754);
            Object dailyUnlimitedSetter = composer.rememberedValue();
            if (dailyUnlimitedSetter == empty) {
                dailyUnlimitedSetter = new ValueSetter(dailyUnlimited, 23);
                composer.updateRememberedValue(dailyUnlimitedSetter);
            }
            Function1 onDailyUnlimitedChange = (Function1) dailyUnlimitedSetter;
            composer.endGroup(false);
            String dailyLimitLabel = CommonUtils.localize("\u65e5\u9650\u989d (PIMU)");
            AgentKeyUi.LimitField(dailyLimitText, onDailyLimitChange, dailyUnlimitedValue, onDailyUnlimitedChange,
                    dailyLimitLabel, composer, 3120);
            Modifier expiryRowModifier = outline.a_2.b(modifier, spacingMd, composer,
                    modifier, 1.0F);
            // Same start/center row policy as the scope header; it holds the expiry text column
            // and the pick-time button.
            RowMeasurePolicy expiryRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int expiryRowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap expiryRowLocals = composer.currentCompositionLocalMap();
            Modifier expiryRowMaterialized = ComposedModifiers.materialize(composer, expiryRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy2, composer, expiryRowPolicy);
            Updater.set(setLocals2, composer, expiryRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), expiryRowKeyHash)) {
                CompositeKeyHash.apply(expiryRowKeyHash, composer, expiryRowKeyHash, setKeyHash2);
            }
            Updater.set(setModifier2, composer, expiryRowMaterialized);
            // Weight 1 lets the expiry text take the free width, which leaves the button at the
            // row's end.
            Modifier expiryTextWeight = RowWeight.weight(1.0F);
            ColumnMeasurePolicy expiryTextPolicy = ColumnLayout.columnMeasurePolicy(top2, start, composer, 0);
            int expiryTextKeyHash = composer.compoundKeyHash;
            CompositionLocalMap expiryTextLocals = composer.currentCompositionLocalMap();
            Modifier expiryTextMaterialized = ComposedModifiers.materialize(composer, expiryTextWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy2, composer, expiryTextPolicy);
            Updater.set(setLocals2, composer, expiryTextLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), expiryTextKeyHash)) {
                CompositeKeyHash.apply(expiryTextKeyHash, composer, expiryTextKeyHash, setKeyHash2);
            }
            Updater.set(setModifier2, composer, expiryTextMaterialized);
            TextKt.Text(CommonUtils.localize("\u6709\u6548\u671f"), null, AppColors.current().textPrimary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65530);
            Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacingXs));
            State expiryTime = this.expiryTime$delegate;
            // The holder must contain a Number. Its long value is formatted as a date only.
            String expiryText = TokenAmountFormat.formatDateOnly(((Number) expiryTime.getValue()).longValue());
            TextStyle emphasisStyle = AppTextStyles.emphasis;
            TextKt.Text(expiryText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, emphasisStyle, composer, 0, 0, 65530);
            // Closes the expiry text column. The spacer and the button that follow are still in
            // the expiry row.
            composer.endGroup(true);
            Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacingSm));
            String pickTimeLabel = CommonUtils.localize("\u9009\u62e9\u65f6\u95f4");
            composer.startReplaceGroup(1147558192);
            Object pickTime = composer.rememberedValue();
            if (pickTime == empty) {
                // Remembered once over showTimePicker. This card builds only the callback and
                // never reads the flag.
                pickTime = new StateResetAction((app.wallet.operation.MutableStateHolder) this.showTimePicker$delegate, 9);
                composer.updateRememberedValue(pickTime);
            }
            Function0 onPickTime = (Function0) pickTime;
            composer.endGroup(false);
            ComponentsKt.TextButton(pickTimeLabel, onPickTime, null, false, 0L, true, null, null, 0.0F, null, composer,
                    196656, 988);
            // Closes the expiry row node.
            composer.endGroup(true);
            Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacingMd));
            // The summary block is drawn with a card background in the medium shape and uses the
            // card's horizontal and vertical padding.
            Modifier summaryModifier = androidx.compose.foundation.layout.a_2.j(CardModifiers.cardBackground(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), AppShapes.medium, true, false, composer),
                    AppDimens.cardPaddingHorizontal, AppDimens.cardPaddingVertical);
            ColumnMeasurePolicy summaryColumnPolicy = ColumnLayout.columnMeasurePolicy(top2, start, composer, 0);
            int summaryKeyHash = composer.compoundKeyHash;
            CompositionLocalMap summaryLocals = composer.currentCompositionLocalMap();
            Modifier summaryMaterialized = ComposedModifiers.materialize(composer, summaryModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy2, composer, summaryColumnPolicy);
            Updater.set(setLocals2, composer, summaryLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), summaryKeyHash)) {
                CompositeKeyHash.apply(summaryKeyHash, composer, summaryKeyHash, setKeyHash2);
            }
            Updater.set(setModifier2, composer, summaryMaterialized);
            // Each slot shows a localized word when its unlimited flag is set and formatAmount of
            // the typed text otherwise. For example, total unlimited and daily "100" fill slot 0
            // with the word and slot 1 with formatAmount("100").
            String summary = CommonUtils.localizeFormat("\u603b\u989d\u5ea6 {0} \u00b7 \u65e5\u9650\u989d {1}",
                    ((Boolean) totalUnlimited.getValue()).booleanValue() ? CommonUtils.localize("\u4e0d\u9650")
                    : AgentKeyUi.formatAmount((String) totalLimit.getValue()),
                    ((Boolean) dailyUnlimited.getValue()).booleanValue() ? CommonUtils.localize("\u4e0d\u9650")
                    : AgentKeyUi.formatAmount((String) dailyLimit.getValue()));
            TextStyle summaryStyle = AppTextStyles.summary;
            TextKt.Text(summary, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
            Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacingXs));
            // Repeats the date produced in the expiry row, from the same holder, so the two always
            // match.
            TextKt.Text(CommonUtils.localizeFormat("\u6709\u6548\u671f\u81f3 {0}",
                    TokenAmountFormat.formatDateOnly(((Number) expiryTime.getValue()).longValue())), null,
                    AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65530);
            // Closes the summary block, then the limits section node, the last open node in the
            // card.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // Function3 must return a value, so Unit.INSTANCE is returned on both the skipped and the
        // composed path.
        return Unit.INSTANCE;
    }
}
