/*
 * Draws the card for one agent key session as a Compose content lambda that receives a
 * ColumnScope, a Composer and change flags. A full-width clickable column holds a header row (name
 * with optional backup badge, optional copy-to-agent box, revoked or expired seal, settings icon
 * box), an amount section from UploadDialogContent, and a permission and note line. For sessions
 * that are not dead it also holds the action row, the quota row and an exhausted warning. Each
 * layout node closes with endGroup(true) and each replaceable group with endGroup(false), so opens
 * and closes must stay paired on every branch.
 */
package app.wallet.ui3;

import io.melredex.wallet.R;

import layout.ColumnScope;
import layout.Arrangement;
import layout.BoxPolicy;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.ColumnWeightScope;
import layout.DividerBox;
import layout.RowLayout;
import layout.RowMeasure;
import layout.TextButtonScope;
import measure.BoxMeasure;
import node.ComposeNodeCompanion;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import intrinsics.Intrinsics;
import material.TextKt;
import text.TextStyleSpec;
import app.nav.InvokeAction;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealTone;
import app.util2.CommonUtils;
import app.ui.WalletUiHelpers;
import app.upload2.QuotaPeriod;
import app.wallet.operation.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.CompositionLocalMap;
import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.c_2;
import strings.EntryFormatter;
import modifier.Alignments;
import modifier.BoxAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierFactory;
import androidcanvas.BitmapFactory2;
import composition.CompositionGroupHelper;
import theme.AppBorders;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ShapeTokens;
import helpers.ComposableHelpers;
import lambdas.ComposableLambdas;
import core.Unit;

import java.math.BigInteger;

public final class SessionDetailCard implements Function3 {
    public final Function0 onAction;
    public final Function0 onCardClick;
    public final Function0 onCopyToAgent;
    /**
     * Optional suffix for the permission line; null leaves that line as permText alone.
     */
    public final String note;
    /**
     * This value is passed to UploadDialogContent. It also fills the third argument of the
     * permission, limit and usage Text calls, the slot where the title passes a theme color.
     */
    public final long amount;
    public final boolean isLocked;
    public final boolean isRevoked;
    /**
     * Source of every session-specific value drawn: name, flags, stored key, permission text,
     * limit and usage.
     */
    public final AgentKeyView session;

    /**
     * Arguments arrive in a different order from the fields: card click, note, session, amount,
     * lock and revoke flags, then the action and copy handlers.
     */
    public SessionDetailCard(Function0 clickHandler, String str, AgentKeyView agentKeyView, long j, boolean z, boolean z2, Function0 clickHandler2, Function0 clickHandler3) {
        this.onCardClick = clickHandler;
        this.note = str;
        this.session = agentKeyView;
        this.amount = j;
        this.isLocked = z;
        this.isRevoked = z2;
        this.onAction = clickHandler2;
        this.onCopyToAgent = clickHandler3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // Throws if the receiver scope is null, before any composition work.
        Intrinsics.checkNotNullParameter(columnScope, "$this$SurfaceCard");
        // The body runs unless the two bits masked by 0x11 read exactly 16 and the composer can
        // skip. For example, changed 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and
        // draws.
        if ((changed & 0x11) != 16 || !composer.skipping()) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierC = c_2.c(modifierCompanion, 1.0f);
            // The click action is remembered inside its own group and rebuilt only when
            // onCardClick changes or nothing is stored yet, so recompositions reuse the same
            // InvokeAction.
            composer.startReplaceableGroup(-1268398259);
            boolean zChanged = composer.changed(this.onCardClick);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == ComposerDefaults.Empty) {
                objRememberedValue = new InvokeAction(this.onCardClick, 4);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endGroup(false);
            Modifier modifierE = a_2.e(modifierC, false, null, null, (Function0) objRememberedValue, 7);
            ColumnMeasure columnMeasureA = ColumnLayout.columnMeasure(Arrangement.top, Alignments.start, composer, 0);
            // The group number is read before startNode and later checked against the remembered
            // key hash; reconcile runs only on insertion or when the stored hash differs.
            int currentGroup = composer.currentGroup;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierD = ModifierFactory.materialize(composer, modifierE);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeLambdas.factory;
            composer.startNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy and local map are set before the key hash and modifier, the same
            // order every node below follows.
            ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, columnMeasureA);
            ComposeUtils.set(ComposeNodeLambdas.setLocalMap, composer, currentCompositionLocalMap);
            ComposeNodeSetter composeNodeSetter = ComposeNodeLambdas.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentGroup))) {
                CompositionGroupHelper.reconcile(currentGroup, composer, currentGroup, composeNodeSetter);
            }
            ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, modifierD);
            // Opens the header row, which stays open across the copy box, the seal and the icon
            // box until the applyFlags call further down.
            RowMeasure verticalWithDefault = RowLayout.rowMeasure(Arrangement.start, Alignments.centerVertically, composer, 48);
            int currentGroup2 = composer.currentGroup;
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier modifierD2 = ModifierFactory.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, verticalWithDefault);
            ComposeUtils.set(ComposeNodeLambdas.setLocalMap, composer, currentCompositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentGroup2))) {
                CompositionGroupHelper.reconcile(currentGroup2, composer, currentGroup2, composeNodeSetter);
            }
            ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, modifierD2);
            ColumnWeightScope columnWeightScope = ColumnWeightScope.INSTANCE;
            Modifier modifierWeight = TextButtonScope.weight(1.0f);
            // Inner row for the name and badge, built on the weight(1.0f) modifier and closed
            // right after the badge.
            RowMeasure verticalWithDefault2 = RowLayout.rowMeasure(Arrangement.start, Alignments.centerVertically, composer, 48);
            int currentGroup3 = composer.currentGroup;
            CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier modifierD3 = ModifierFactory.materialize(composer, modifierWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, verticalWithDefault2);
            ComposeUtils.set(ComposeNodeLambdas.setLocalMap, composer, currentCompositionLocalMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentGroup3))) {
                CompositionGroupHelper.reconcile(currentGroup3, composer, currentGroup3, composeNodeSetter);
            }
            ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, modifierD3);
            String str = this.session.nameText;
            // Dead sessions draw their name in the muted color, others in the primary text color.
            long j = this.session.dead ? AppColors.current().muted : AppColors.current().primaryText;
            Modifier modifierWeight2 = columnWeightScope.weight(1.0f, false);
            TextStyleSpec textStyleSpec = AppTextStyles.title;
            // The accent font is passed only when nameIsBrand is set; otherwise null goes in its
            // place.
            TextKt.Text(str, modifierWeight2, j, 0L, null, null, this.session.nameIsBrand ? theme.Fonts.accent : null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyleSpec, composer, 0, 3120, 55224);
            // The badge sits in a replaceable group, so the group exists whether needsBackup is
            // true or false and later slots keep their positions.
            composer.startReplaceableGroup(-610627490);
            if (this.session.needsBackup) {
                DividerBox.Spacer(composer, c_2.n(modifierCompanion, AppDimens.small));
                // The badge shows the localized 'not backed up' label in warning colors.
                ComposeComponentsKt.badge(CommonUtils.localizeText("未备份"), AppColors.current().warning, AppColors.current().warningContainer, composer, 0, 0);
            }
            // The first endGroup closes the badge group and the second closes the inner name row,
            // leaving the header row open.
            composer.endGroup(false);
            composer.endGroup(true);
            DividerBox.Spacer(composer, c_2.n(modifierCompanion, AppDimens.medium));
            composer.startReplaceableGroup(1196160295);
            AgentKeyView agentKeyView = this.session;
            BoxAlignment vertical = Alignments.topStart;
            // The copy-to-agent box is drawn only for sessions that are not dead and still hold a
            // stored key; otherwise this group stays empty.
            if (!agentKeyView.dead && agentKeyView.storedKey != null) {
                Modifier modifierN = WalletUiHelpers.clip(modifierCompanion, ShapeTokens.rounded);
                Modifier modifierB = a_2.b(modifierN, AppColors.current().surface, BitmapFactory2.defaultShape);
                // onCopyToAgent is wrapped as InvokeAction variant 5 and remembered under its own
                // key, apart from the card click wrappers.
                composer.startReplaceableGroup(1196167694);
                boolean zChanged2 = composer.changed(this.onCopyToAgent);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == ComposerDefaults.Empty) {
                    objRememberedValue2 = new InvokeAction(this.onCopyToAgent, 5);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                composer.endGroup(false);
                Modifier modifierJ = androidx.compose.foundation.layout.a_2.j(a_2.e(modifierB, false, null, null, (Function0) objRememberedValue2, 7), AppDimens.medium, AppDimens.small);
                BoxMeasure boxMeasureMeasure = BoxPolicy.measure(vertical, false);
                int currentGroup4 = composer.currentGroup;
                CompositionLocalMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                Modifier modifierD4 = ModifierFactory.materialize(composer, modifierJ);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, boxMeasureMeasure);
                ComposeUtils.set(ComposeNodeLambdas.setLocalMap, composer, currentCompositionLocalMap4);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentGroup4))) {
                    CompositionGroupHelper.reconcile(currentGroup4, composer, currentGroup4, composeNodeSetter);
                }
                ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, modifierD4);
                TextKt.Text(CommonUtils.localizeText("复制给 Agent"), null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, AppTextStyles.label, composer, 0, 3072, 57338);
                // Closes the copy box node; the spacer after it stays inside the conditional
                // group.
                composer.endGroup(true);
                DividerBox.Spacer(composer, c_2.n(modifierCompanion, AppDimens.medium));
            }
            composer.endGroup(false);
            // Revoked wins over expired: a session with both flags shows only the neutral revoked
            // seal. A session with neither gets an empty group under its own key.
            if (this.session.revoked) {
                composer.startReplaceableGroup(1196189138);
                ComposeComponentsKt.statusSeal(CommonUtils.localizeText("已撤销"), SealTone.Neutral, true, composer, 432, 0);
                composer.endGroup(false);
            } else if (this.session.expired) {
                composer.startReplaceableGroup(1196191953);
                ComposeComponentsKt.statusSeal(CommonUtils.localizeText("已过期"), SealTone.Danger, true, composer, 432, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1572689213);
                composer.endGroup(false);
            }
            DividerBox.Spacer(composer, c_2.n(modifierCompanion, AppDimens.medium));
            // amount is read once here and reused for the amount section and the later text calls.
            long j2 = this.amount;
            Modifier modifierJ2 = c_2.j(modifierCompanion, AppDimens.buttonSize);
            Modifier modifierN2 = WalletUiHelpers.clip(modifierJ2, ShapeTokens.rounded);
            // onCardClick is remembered again as variant 6 for the settings box, under a different
            // key from the column's variant 4 wrapper, so both click targets call the same
            // handler.
            composer.startReplaceableGroup(1196201739);
            boolean zChanged3 = composer.changed(this.onCardClick);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == ComposerDefaults.Empty) {
                objRememberedValue3 = new InvokeAction(this.onCardClick, 6);
                composer.updateRememberedValue(objRememberedValue3);
            }
            composer.endGroup(false);
            Modifier modifierE2 = a_2.e(modifierN2, false, null, null, (Function0) objRememberedValue3, 7);
            BoxMeasure boxMeasureMeasure2 = BoxPolicy.measure(vertical, false);
            int currentGroup5 = composer.currentGroup;
            CompositionLocalMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
            Modifier modifierD5 = ModifierFactory.materialize(composer, modifierE2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, boxMeasureMeasure2);
            ComposeUtils.set(ComposeNodeLambdas.setLocalMap, composer, currentCompositionLocalMap5);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentGroup5))) {
                CompositionGroupHelper.reconcile(currentGroup5, composer, currentGroup5, composeNodeSetter);
            }
            ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, modifierD5);
            // The icon box of iconBoxSize sits inside the clickable buttonSize box, with the
            // surface background and a rounded clip.
            Modifier modifierN3 = WalletUiHelpers.clip(c_2.j(modifierCompanion, AppDimens.iconBoxSize), ShapeTokens.rounded);
            Modifier modifierB2 = a_2.b(modifierN3, AppColors.current().surface, BitmapFactory2.defaultShape);
            BoxMeasure boxMeasureMeasure3 = BoxPolicy.measure(vertical, false);
            int currentGroup6 = composer.currentGroup;
            CompositionLocalMap currentCompositionLocalMap6 = composer.currentCompositionLocalMap();
            Modifier modifierD6 = ModifierFactory.materialize(composer, modifierB2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, boxMeasureMeasure3);
            ComposeUtils.set(ComposeNodeLambdas.setLocalMap, composer, currentCompositionLocalMap6);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentGroup6))) {
                CompositionGroupHelper.reconcile(currentGroup6, composer, currentGroup6, composeNodeSetter);
            }
            ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, modifierD6);
            // The settings icon is muted for dead sessions and accent otherwise; its description
            // is the localized 'actions' label.
            ComposeComponentsKt.icon(R.drawable.ic_settings_card_24, CommonUtils.localizeText("操作"), null, this.session.dead ? AppColors.current().muted : AppColors.current().accent, AppIcons.size, composer, 0, 4);
            // At this point the header row, the clickable box and the icon box are still open, and
            // no later endGroup(true) in this method closes them except the column's at the end.
            ComposableHelpers.applyFlags(composer, true, true, true);
            DividerBox.Spacer(composer, c_2.d(modifierCompanion, AppDimens.medium));
            // The amount section is a composable lambda with a fixed key, built from
            // UploadDialogContent variant 0 with the amount and the session. Medium spacing is
            // passed for both arrangement arguments.
            DividerBox.Surface(null, Arrangement.spacedBy(AppDimens.medium), Arrangement.spacedBy(AppDimens.medium), null, 0, 0, ComposableLambdas.composableLambda(901568949, new UploadDialogContent(0, j2, this.session), composer), composer, 1572864, 57);
            DividerBox.Spacer(composer, c_2.d(modifierCompanion, AppDimens.medium));
            String str2 = this.session.permText;
            String str3 = this.note;
            // A non-null note is joined after permText with a ' · ' separator; null leaves
            // permText unchanged.
            if (str3 != null) {
                str2 = EntryFormatter.join(str2, " · ", str3);
            }
            String str4 = str2;
            TextKt.Text(str4, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, AppTextStyles.body, composer, 0, 3072, 57338);
            // Everything below is for live sessions; the replaceable group keeps the slot layout
            // stable when dead changes.
            composer.startReplaceableGroup(1916307221);
            if (!this.session.dead) {
                DividerBox.Spacer(composer, c_2.d(modifierCompanion, AppDimens.extraSmall));
                // The action row receives the session, the caller's lock and revoke flags, and
                // onAction.
                AgentKeyUi.actionRow(this.session, this.isLocked, this.isRevoked, this.onAction, composer, 0);
                DividerBox.Spacer(composer, c_2.d(modifierCompanion, AppDimens.medium));
                RowMeasure verticalWithDefault3 = RowLayout.rowMeasure(Arrangement.start, Alignments.centerVertically, composer, 48);
                int currentGroup7 = composer.currentGroup;
                CompositionLocalMap currentCompositionLocalMap7 = composer.currentCompositionLocalMap();
                Modifier modifierD7 = ModifierFactory.materialize(composer, modifierCompanion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, verticalWithDefault3);
                ComposeUtils.set(ComposeNodeLambdas.setLocalMap, composer, currentCompositionLocalMap7);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentGroup7))) {
                    CompositionGroupHelper.reconcile(currentGroup7, composer, currentGroup7, composeNodeSetter);
                }
                ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, modifierD7);
                BigInteger amount = this.session.totalLimitU;
                // A null totalLimitU throws here instead of failing inside signum.
                Intrinsics.checkNotNullParameter(amount, "units");
                // A negative limit reads as the localized 'unlimited' label, zero as '0 (payments
                // frozen)', and a positive value as formatUnits output followed by ' PIMU'. For
                // example, -1 gives 不限 and 0 gives 0（冻结支付）.
                String str5 = amount.signum() < 0 ? CommonUtils.localizeText("不限") : amount.signum() == 0 ? CommonUtils.localizeText("0（冻结支付）") : EntryFormatter.append(AgentKeyUi.formatUnits(amount), " PIMU");
                Modifier modifierWeight3 = TextButtonScope.weight(1.0f);
                // formatText puts the limit label into the {0} slot of the localized 'total limit'
                // template.
                String str6 = CommonUtils.formatText("总额度 {0}", str5);
                TextStyleSpec textStyleSpec2 = AppTextStyles.body;
                TextKt.Text(str6, modifierWeight3, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyleSpec2, composer, 0, 3072, 57336);
                DividerBox.Spacer(composer, c_2.n(modifierCompanion, AppDimens.medium));
                // Usage text comes from usageLabel on usedTotal and sits after a medium spacer at
                // the end of the quota row.
                TextKt.Text(AgentKeyUi.usageLabel(this.session.usedTotal), null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyleSpec2, composer, 0, 3072, 57338);
                // Closes the quota row, so the warning below is placed in the card column and not
                // in the row.
                composer.endGroup(true);
                // The 'total limit used up, open to add more' warning appears only when exhausted
                // is TOTAL; any other value, including null, draws nothing here.
                if (this.session.exhausted == QuotaPeriod.TOTAL) {
                    TextKt.Text(outline.a_2.d(modifierCompanion, AppDimens.small, composer, "总额度已用完，点开可加额度"), null, AppColors.current().warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec2, composer, 0, 0, 65530);
                }
            }
            // The first call closes the live-session group; the second closes the card column
            // opened at the top.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // A skipped composition jumps past the whole card without touching any node.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
