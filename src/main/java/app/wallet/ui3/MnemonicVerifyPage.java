/*
 * Emits the verification step inside a page column: a title, an instruction naming word wordIndex,
 * a card built from words and selectedIndex, a text field bound to inputText and onInputChange, an
 * optional note, a confirm button, a skip notice and a row leading back to the mnemonic. The
 * loading flag disables the field and the button, swaps the button label, and feeds the back row
 * and the notice. showMismatch adds an error message to the field. Each node follows a fixed
 * start, create-or-reuse, set and end order on the composer, and every end call must match a node
 * or group opened before it.
 */
package app.wallet.ui3;

import app.compose.CompositionGroupHelper;
import app.melredex.ComposeComponentsKt;
import app.lambda.ComposableLambdas;
import app.layout.Arrangement;
import app.layout.ArrangementKt;
import app.layout.BoxInstance;
import app.layout.ColumnScope;
import app.layout.DividerBox;
import app.layout.MeasurePolicy;
import app.layout.RowMeasurePolicy;
import app.modifier.Alignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.node.ComposeNodeLambdas;
import app.node.ComposeNodeSetter;
import app.node.NodeFactory;
import app.text.TextKt;
import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import theme.ShapeTokens;
import app.ui.WalletUiHelpers;
import app.util.StringUtils;
import app.util2.CommonUtils;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.wallet.operation.CompositionContext;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of the mnemonic backup verification page: the user re-enters one word
 * of the phrase to confirm it was written down.
 */
public final class MnemonicVerifyPage implements Function3 {
    public final int wordIndex;
    public final boolean loading;
    public final boolean showMismatch;
    public final String inputText;
    public final Function1 onInputChange;
    public final Function0 onConfirm;
    public final String note;
    public final Function0 onBack;
    public final Function0 onViewMnemonic;
    public final List words;
    public final int selectedIndex;

    /**
     * Constructor arguments are not in field order: i1 fills selectedIndex and b fills loading.
     */
    public MnemonicVerifyPage(int wordIndex, int i1, Function0 onConfirm, Function0 onBack, Function0 onViewMnemonic, Function1 onInputChange, String inputText, String note, List words, boolean b, boolean showMismatch) {
        this.wordIndex = wordIndex;
        this.loading = b;
        this.showMismatch = showMismatch;
        this.inputText = inputText;
        this.onInputChange = onInputChange;
        this.onConfirm = onConfirm;
        this.note = note;
        this.onBack = onBack;
        this.onViewMnemonic = onViewMnemonic;
        this.words = words;
        this.selectedIndex = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The receiver is the enclosing column scope. checkNotNullParameter rejects a null
        // receiver, and no scope member is used afterwards.
        ColumnScope PageColumn = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(PageColumn, "$this$PageColumn");
        // The body is skipped only when changed masked with 17 equals 16 and the composer allows
        // skipping. A set lowest bit forces it to run; for example, changed=17 masks to 17, not
        // 16.
        if ((changed & 17) != 16 || !composer.isSkipping()) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The outer column spaces its children by spacingSmall and centers them horizontally.
            // It holds the title block, card, field, note, button, notice and back row.
            MeasurePolicy column = ArrangementKt.columnPolicy(Arrangement.spacedBy(AppDimens.spacingSmall), Alignment.centerHorizontally, composer, 6);
            int currentCompoundKeyHash = composer.compoundKeyHash;
            CompositionContext currentCompositionLocalMap = composer.currentCompositionContext();
            Modifier outerModifier = ModifierFactory.materialize(composer, modifier);
            NodeFactory nodeFactory = ComposeNodeLambdas.constructor;
            // This emission pattern repeats for each node. It starts a reusable node and creates
            // it on first insertion or reuses the existing one. It then sets the measure policy,
            // composition locals, key hash and modifier before emitting children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, column);
            ComposeNodeSetter setLocalMap = ComposeNodeLambdas.setLocalMap;
            ComposeUtils.set(setLocalMap, composer, currentCompositionLocalMap);
            ComposeNodeSetter setCompoundKeyHash = ComposeNodeLambdas.setCompoundKeyHash;
            // The compound key hash is written only on first insertion or when the remembered
            // value differs, which avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash)) {
                CompositionGroupHelper.updateIfChanged(currentCompoundKeyHash, composer, currentCompoundKeyHash, setCompoundKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
            ComposeUtils.set(setModifier, composer, outerModifier);
            // The inner column stacks the title, spacer and instruction from the top. The
            // end(true) after the instruction closes it, so the card and field below belong to the
            // outer column.
            MeasurePolicy column2 = ArrangementKt.columnPolicy(Arrangement.top, Alignment.centerHorizontally, composer, 0);
            int currentCompoundKeyHash2 = composer.compoundKeyHash;
            CompositionContext currentCompositionLocalMap2 = composer.currentCompositionContext();
            Modifier innerModifier = ModifierFactory.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, column2);
            ComposeUtils.set(setLocalMap, composer, currentCompositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash2)) {
                CompositionGroupHelper.updateIfChanged(currentCompoundKeyHash2, composer, currentCompoundKeyHash2, setCompoundKeyHash);
            }
            ComposeUtils.set(setModifier, composer, innerModifier);
            TextKt.Text$default(CommonUtils.localizeText("验证备份"), null, AppColors.palette().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.bodyText, composer, 0, 1572864, 65530);
            DividerBox.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.spacingLarge));
            // wordIndex fills the {0} placeholder, and the same number labels the text field
            // below.
            TextKt.Text$default(CommonUtils.formatText("请输入第 {0} 个单词，确认你已经把它抄写下来。", new Object[]{this.wordIndex}), null, AppColors.palette().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.titleText, composer, 0, 1572864, 65530);
            composer.end(true);
            // words and selectedIndex are used only by this card's content lambda, which is
            // registered under a fixed group key.
            ComposeComponentsKt.ContentCard(null, null, null, false, false, ComposableLambdas.composableLambda(717045199, new SurfaceCardContent2(this.words, this.selectedIndex), composer), composer, 196608, 31);
            String text = CommonUtils.formatText("第 {0} 个单词", new Object[]{this.wordIndex});
            // The field is enabled only while not loading, and onConfirm is passed to the field as
            // well as to the button below.
            boolean z = !this.loading;
            // The mismatch message is attached only when showMismatch is set, and it is null
            // otherwise.
            String mismatchError = this.showMismatch ? CommonUtils.localizeText("单词不一致，请对照抄写内容重试") : null;
            ComposeComponentsKt.LabeledTextField(this.inputText, this.onInputChange, text, null, false, true, 0, z, 0, 0, this.onConfirm, mismatchError, null, null, null, null, null, false, 0.0f, null, composer, 196608, 0, 1045336);
            // The replaceable group wraps the optional note so the group structure stays the same
            // whether or not the note is emitted. An empty note emits nothing.
            composer.startReplaceableGroup(1344761418);
            if (this.note.length() > 0) {
                TextKt.Text$default(this.note, null, AppColors.palette().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.captionText, composer, 0, 1572864, 65530);
            }
            composer.end(false);
            // The button shows a creating label while loading and a done label otherwise. It is
            // enabled only when inputText is not blank and loading is false.
            ComposeComponentsKt.ChipButton(CommonUtils.localizeText(this.loading ? "创建中…" : "完成"), this.onConfirm, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), (StringUtils.isBlank(this.inputText) || this.loading) ? false : true, false, null, false, 0.0f, null, composer, 384, 496);
            // Receives loading and onBack, and sits in the outer column between the button and the
            // back row.
            WalletScreens2.showSkipVerificationNotice(this.loading, this.onBack, composer, 0);
            // The back row's modifier chain receives !loading and onViewMnemonic, together with
            // the card shape and spacing tokens.
            Modifier clickable = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(WalletUiHelpers.withShape(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), AppDimens.spacingXLarge, 0.0f, 2), ShapeTokens.card), !this.loading, null, null, this.onViewMnemonic, 6), 0.0f, AppDimens.spacingMedium, 1);
            // Row contents are aligned to the end and centered vertically.
            RowMeasurePolicy rowMeasurePolicy = BoxInstance.boxMeasure(Arrangement.end, Alignment.centerVertically, composer, 54);
            int currentCompoundKeyHash3 = composer.compoundKeyHash;
            CompositionContext currentCompositionLocalMap3 = composer.currentCompositionContext();
            Modifier rowModifier = ModifierFactory.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, rowMeasurePolicy);
            ComposeUtils.set(setLocalMap, composer, currentCompositionLocalMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash3)) {
                CompositionGroupHelper.updateIfChanged(currentCompoundKeyHash3, composer, currentCompoundKeyHash3, setCompoundKeyHash);
            }
            ComposeUtils.set(setModifier, composer, rowModifier);
            TextKt.Text$default(CommonUtils.localizeText("返回查看助记词"), null, AppColors.palette().onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.labelText, composer, 0, 1572864, 65530);
            // The first end closes the back row and the second closes the outer column opened at
            // the top. Dropping either would leave the composer's node stack unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            // When skipping, the composer moves past the whole group and keeps the previously
            // emitted content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
