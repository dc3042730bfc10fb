package app.support;

import app.util2.CommonUtils;

/** App helpers the screens reach under this name; the localize call hands on to CommonUtils. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String localizeText(String zh) {
        return CommonUtils.localizeText(zh);
    }
}
