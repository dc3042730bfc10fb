/*
 * Multi-process WebView feature check that needs all four of these to pass: the base check, the
 * MULTI_PROCESS flag, ErrorText.ApiSupport support, and multi-process enabled on the provider
 * statics.
 */
package app.webbridge;

import build.BuildInfo;

import app.support.ComposeHelpers;

public final class MultiProcessFeature extends BaseFeature {
    public MultiProcessFeature(String str, int i, String str2) {
        super(str, i, str2);
    }

    @Override
    public final boolean isSupportedByWebView() {
        if (!super.isSupportedByWebView()) {
            return false;
        }
        // Any failing check gives false.
        if (ComposeHelpers.isFeatureEnabled("MULTI_PROCESS")) {
            int apiLevel = BuildInfo.apiLevel;
            // With the flag on but ApiSupport unsupported, this returns false.
            if (!ErrorText.ApiSupport.isSupportedByWebView()) {
                return false;
            }
            // The provider statics are queried only after all the earlier checks pass.
            if (WebViewProviderHolder.factory.getStatics().isMultiProcessEnabled()) {
                return true;
            }
        }
        return false;
    }
}
