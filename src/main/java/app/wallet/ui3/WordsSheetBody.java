package app.wallet.ui3;

import java.util.List;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Body of WalletScreens2.showWordsSheet, the backup step of the create flow (ConnectionStateContent
 * ordinal 1 hands it the error text, the creating flag, the go-to-verify step, the create-without-
 * verification action, the words and the copy action): the section title, the error text when there
 * is one, the word grid with its copy row (DraftCardContent variant 1), the button on to
 * verification and the skip notice. The create flow's own header carries the back action.
 */
public final class WordsSheetBody implements Function3 {
    public final String note;
    public final boolean busy;
    public final Function0 onVerify;
    public final Function0 onSkip;
    public final List lines;
    public final Function0 onCopy;

    public WordsSheetBody(String note, boolean busy, Function0 onVerify, Function0 onSkip, List lines, Function0 onCopy) {
        this.note = note;
        this.busy = busy;
        this.onVerify = onVerify;
        this.onSkip = onSkip;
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
        ComposeComponentsKt.SectionTitle(CommonUtils.localizeText("备份助记词"), null, null, 0L, null, composer, 0, 30);
        composer.startReplaceGroup(note != null && note.length() > 0 ? 0x5e01 : 0x5e02);
        if (note != null && note.length() > 0) {
            ComposeComponentsKt.CaptionText(note, 0L, 0L, composer, 0, 6);
        }
        composer.endReplaceGroup();
        new DraftCardContent(lines, busy, onCopy, 1).invoke(scope, composer, 0);
        ComposeComponentsKt.PrimaryButton(CommonUtils.localizeText("验证备份"), onVerify, null, !busy, false, null, false, 0.0F, null, composer, 0, 0);
        WalletScreens2.showSkipVerificationNotice(busy, onSkip, composer, 0);
        return Unit.INSTANCE;
    }
}
