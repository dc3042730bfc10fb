package app.wallet.ui3;

public abstract class UploadComposables {

    /**
     * Created once at class load and shared by every use.
     */
    public static final b0.d_2 contentLambda = new b0.d_2(499008834, WalletContentSlots.viewOnlySignerNotice, false);

    /**
     * Icon at the head of an upload row. The stand-in tree keeps no pictures, so the icon's
     * description names the file's kind by its extension (PDF, JPG, ...), or FILE without one.
     */
    public static final void fileIcon(String name, T.o_2 composer, int changed) {
        int dot = name.lastIndexOf('.');
        String kind = dot > 0 && dot < name.length() - 1 ? name.substring(dot + 1).toUpperCase(java.util.Locale.ROOT) : "FILE";
        app.melredex.ComposeComponentsKt.Icon(2131230931, kind, null, theme.AppColors.current().accent, theme.AppIcons.defaultSize, composer, 0, 4);
    }
}
