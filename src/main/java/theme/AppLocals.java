package theme;

/** The in-sheet local under the name some screens provide it by; it is CompositionLocals' own. */
public final class AppLocals {
    public static final T.A_2 sheetVisible = CompositionLocals.LocalInBottomSheet;

    private AppLocals() {
    }
}
