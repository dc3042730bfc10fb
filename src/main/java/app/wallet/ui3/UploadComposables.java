package app.wallet.ui3;

public abstract class UploadComposables {

    /**
     * Created once at class load and shared by every use.
     */
    public static final b0.d_2 contentLambda = new b0.d_2(499008834, WalletContentSlots.UPLOAD_CONTENT, false);
}
