package theme;

/** The in-sheet local under the name some screens provide it by; it is CompositionLocals' own. */
public final class CompositionLocalsKt {
    public static final T.A_2 LocalSheetEnabled = CompositionLocals.LocalInBottomSheet;

    private CompositionLocalsKt() {
    }
}
