package app.wallet.ui3;

import java.util.List;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Body of WalletScreens2.showWordsSheet: the title bar with its close action, the note when there
 * is one, the word grid with its copy row (DraftCardContent variant 1, copy disabled while blurred)
 * and, while blurred, the button that shows the words.
 */
public final class WordsSheetBody implements Function3 {
    public final String note;
    public final boolean blurred;
    public final Function0 onToggleBlur;
    public final Function0 onClose;
    public final List lines;
    public final Function0 onCopy;

    public WordsSheetBody(String note, boolean blurred, Function0 onToggleBlur, Function0 onClose, List lines, Function0 onCopy) {
        this.note = note;
        this.blurred = blurred;
        this.onToggleBlur = onToggleBlur;
        this.onClose = onClose;
        this.lines = lines;
        this.onCopy = onCopy;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        app.util.WalletComposables.TopBar(CommonUtils.localizeText("备份助记词"), onClose, composer, 0);
        composer.startReplaceGroup(note != null ? 0x5e01 : 0x5e02);
        if (note != null) {
            ComposeComponentsKt.CaptionText(note, 0L, 0L, composer, 0, 6);
        }
        composer.endReplaceGroup();
        new DraftCardContent(lines, blurred, onCopy, 1).invoke(scope, composer, 0);
        // While blurred the words can be shown; once shown they stay until the sheet closes.
        composer.startReplaceGroup(blurred ? 0x5e03 : 0x5e04);
        if (blurred) {
            ComposeComponentsKt.TextActionButton(CommonUtils.localizeText("显示"), onToggleBlur, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
