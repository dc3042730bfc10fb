/*
 * Builds two composable bodies on one type. The attach constructor always sets kind 0. The list
 * constructor takes kind from its caller. invoke skips work when nothing changed, and otherwise
 * sends kind 0 to attachBody and every other kind to pickList. attachBody reads and writes four of
 * the attach state fields, so each tap changes state that the next composition reads back.
 * pickList draws nothing of its own beyond the header and rows. Labels, picks and the trailing
 * content all come from the caller's callbacks.
 */
package app.wallet.ui3;

import androidx.compose.runtime.Composer;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;

import java.util.List;
import java.util.Map;

/**
 * Card and dialog bodies of the collections screen, chosen by kind. Kind 0 is the attach dialog:
 * the record kind (file or text), then the wallet's files to pick one from (shown once the picker
 * is opened, each under the name the data home shows) or the text to attach. Kind 8 is the pick list
 * of ScrollableContent: a header with close, one row per entry (the selected one marked), then
 * the caller's content.
 */
public final class ComposableContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects attachBody. Any other value, not only 8, selects pickList.
     */
    public final int kind;
    /**
     * For kind 0 the seven slots hold, in order, files, attachFile, ownerNames, resolver,
     * pickerOpen, attachSource and attachText. For list kinds they hold entries, onClose,
     * selection, title, onPick, onLabel and onAction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ComposableContentLambda(List files, T.Y_2 attachFile, d0.u_2 ownerNames, app.upload2.OwnerNameResolver resolver,
            T.Y_2 pickerOpen, T.Y_2 attachSource, T.Y_2 attachText) {
        this.kind = 0;
        this.first = files;
        this.second = attachFile;
        this.third = ownerNames;
        this.fourth = resolver;
        this.fifth = pickerOpen;
        this.sixth = attachSource;
        this.seventh = attachText;
    }

    /**
     * Only a nonzero kind reaches pickList. With kind 0, invoke would cast these slots as attach
     * state.
     */
    public ComposableContentLambda(List entries, kotlin.jvm.functions.Function0 onClose, String selection, String title,
            kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function1 onLabel, kotlin.jvm.functions.Function2 onAction,
            int kind) {
        this.kind = kind;
        this.first = entries;
        this.second = onClose;
        this.third = selection;
        this.fourth = title;
        this.fifth = onPick;
        this.sixth = onLabel;
        this.seventh = onAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the changed flags mark the inputs unchanged and the composer allows
        // skipping. skipToGroupEnd keeps the composition in step.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 0) {
            attachBody(composer);
        } else {
            pickList(composer);
        }
        return kotlin.Unit.INSTANCE;
    }

    private void attachBody(Composer composer) {
        T.Y_2 attachFile = (T.Y_2) this.second;
        T.Y_2 pickerOpen = (T.Y_2) this.fifth;
        T.Y_2 attachSource = (T.Y_2) this.sixth;
        T.Y_2 attachText = (T.Y_2) this.seventh;
        // A source other than "file" or "text", such as "", selects neither chip and shows no text
        // field. The file picker row still shows.
        String source = (String) attachSource.getValue();
        ComposeComponentsKt.ChoiceChip(CommonUtils.localizeText("\u6587\u4ef6"), "file".equals(source),
                (kotlin.jvm.functions.Function0) () -> set(attachSource, "file"), null, true, null, false, false, composer, 0, 0);
        ComposeComponentsKt.ChoiceChip(CommonUtils.localizeText("\u6587\u672c"), "text".equals(source),
                (kotlin.jvm.functions.Function0) () -> set(attachSource, "text"), null, true, null, false, false, composer, 0, 0);
        if ("text".equals(source)) {
            // Every keystroke is stored untouched. AttachFileAction trims the text only when the
            // dialog is confirmed.
            ComposeComponentsKt.LabeledTextField(attachText.getValue(), (kotlin.jvm.functions.Function1) value -> set(attachText, value),
                    CommonUtils.localizeText("\u6587\u672c"), null, false, false, 0, true, 0, 0, null, null, null, null, null, null, null,
                    false, 0.0F, null, composer, 0, 0, 0);
        }
        // attachFile must hold a String, with "" meaning no file chosen; a null here would throw
        // on isEmpty.
        String chosen = (String) attachFile.getValue();
        // The picker row shows the chosen file's id until a file is picked; tapping it opens or
        // closes the list.
        ComposeComponentsKt.SettingsItem(null, CommonUtils.localizeText("\u9009\u62e9\u6587\u4ef6"), chosen.isEmpty() ? null : chosen,
                (kotlin.jvm.functions.Function0) () -> set(pickerOpen, !Boolean.TRUE.equals(pickerOpen.getValue())), null, composer, 0, 0);
        // The file rows are built only while pickerOpen is TRUE; null and false both count as
        // closed.
        if (!Boolean.TRUE.equals(pickerOpen.getValue())) {
            return;
        }
        for (Object item : (List) this.first) {
            Map file = (Map) item;
            String intentId = String.valueOf(file.get("intent_id"));
            // For example, with chosen "abc" the row whose intent_id is abc reads "✓ abc", and
            // every other row shows only its id.
            String subtitle = intentId.equals(chosen) ? "\u2713 " + intentId : intentId;
            ComposeComponentsKt.SettingsItem(null, app.wallet.ui2.CacheUiKt.resolveIntentFileName(this.third, this.fourth, file), subtitle,
                    (kotlin.jvm.functions.Function0) () -> {
                        // A single tap both picks the file and closes the list. Picking the chosen
                        // file again keeps it chosen, since nothing toggles it off.
                        attachFile.setValue(intentId);
                        pickerOpen.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    }, null, composer, 0, 0);
        }
    }

    private void pickList(Composer composer) {
        String selection = (String) this.third;
        kotlin.jvm.functions.Function1 onPick = (kotlin.jvm.functions.Function1) this.fifth;
        kotlin.jvm.functions.Function1 onLabel = (kotlin.jvm.functions.Function1) this.sixth;
        ComposeComponentsKt.SheetHeader(this.fourth, this.second, false, 0L, null, null, composer, 0, 0);
        for (Object entry : (List) this.first) {
            // A row is marked by comparing its label text to selection, so two entries with the
            // same label are both marked.
            String label = String.valueOf(onLabel.invoke(entry));
            ComposeComponentsKt.SettingsItem(null, label, label.equals(selection) ? "\u2713" : null,
                    (kotlin.jvm.functions.Function0) () -> onPick.invoke(entry), null, composer, 0, 0);
        }
        // The last slot is composable content shown under the list.
        if (this.seventh != null) {
            ((kotlin.jvm.functions.Function2) this.seventh).invoke(composer, 0);
        }
    }

    /**
     * Returns Unit so the lambdas above satisfy the Object-returning Function0 and Function1
     * types.
     */
    private static Object set(T.Y_2 state, Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
