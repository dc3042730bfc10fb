package app.support;

import app.util2.CommonUtils;

/** App helpers the screens reach under this name; the localize call hands on to CommonUtils. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String localizeText(String zh) {
        return CommonUtils.localizeText(zh);
    }

    /** ResourceFont.load(context): the typeface of the font's res/font resource. */
    public static android.graphics.Typeface loadTypeface(app.text.FontRequest font, android.content.Context context) {
        return context.getResources().getFont(font.resourceId);
    }

    /** WebViewFeature.isFeatureSupported(feature): no WebView APK stands behind the WebView here, so none is. */
    public static boolean isFeatureEnabled(String feature) {
        return false;
    }

    /** Shows the biometric prompt: onSuccess runs once it passes, onError gets the message of a failure. */
    public static void showBiometricPrompt(io.melredex.wallet.MainActivity activity, String title, int authenticators,
            kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError) {
        biometrics.BiometricPrompts.authenticate(activity, title, authenticators,
                new app.biometric.BiometricResultCallback(onSuccess, onError));
    }
}
