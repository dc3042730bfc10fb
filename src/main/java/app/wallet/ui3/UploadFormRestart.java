package app.wallet.ui3;

/**
 * Restart lambdas of the upload form's rows (BillingFormat): each calls its composable again with
 * the captured arguments and changed flags. The constructor used fixes which composable that is;
 * kind is the callers' variant id and is kept only for their form.
 */
public final class UploadFormRestart implements kotlin.jvm.functions.Function2 {
    private static final int FOLDER_ICON = 0;
    private static final int LABEL_VALUE_ROW = 1;
    private static final int NAVIGATION_ROW = 2;

    public final int target;
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /** UploadFolderIcon(modifier). */
    public UploadFormRestart(f0.r_2 modifier, int changed, int kind) {
        this(FOLDER_ICON, kind, changed, 0, modifier, null, null, false);
    }

    /** LabelValueRow(label, value, highlighted) with its defaults mask. */
    public UploadFormRestart(int changed, int defaults, int kind, String label, String value, boolean highlighted) {
        this(LABEL_VALUE_ROW, kind, changed, defaults, label, value, null, highlighted);
    }

    /** NavigationRow(label, value, onClick). */
    public UploadFormRestart(String label, String value, kotlin.jvm.functions.Function0 onClick, int changed, int kind) {
        this(NAVIGATION_ROW, kind, changed, 0, label, value, onClick, false);
    }

    private UploadFormRestart(int target, int kind, int changed, int defaults, Object first, Object second, Object third, boolean flag) {
        this.target = target;
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        int flags = T.b_2.D(changed | 1);
        switch (target) {
            case FOLDER_ICON:
                BillingFormat.UploadFolderIcon((f0.r_2) first, composer, flags);
                break;
            case LABEL_VALUE_ROW:
                BillingFormat.LabelValueRow((String) first, (String) second, flag, composer, flags, defaults);
                break;
            default:
                BillingFormat.NavigationRow((String) first, (String) second, (kotlin.jvm.functions.Function0) third, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
