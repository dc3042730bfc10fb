/*
 * Decides whether algorithmic darkening can be used, with separate checks for framework support
 * and WebView support.
 */
package app.webbridge;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import build.BuildInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends ContextLambda {

    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // \A anchors at the start, so a versionName of "105.0.5195" yields 105, while a name
        // without leading digits gives no match.
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isSupportedByFramework() {
        // Framework support needs API level 33 or higher.
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isSupportedByWebView() {
        if (!super.isSupportedByWebView()) {
            return false;
        }
        // From API 29 up, the base WebView check alone decides.
        if (Build.VERSION.SDK_INT >= 29) {
            return true;
        }
        int apiLevel = BuildInfo.apiLevel;
        PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
        // With no current WebView package the version cannot be read, so the feature counts as
        // unsupported.
        if (currentWebViewPackage == null) {
            return false;
        }
        // Below Android Q the leading major version of the WebView package must be at least 105
        Matcher matcher = this.versionPattern.matcher(currentWebViewPackage.versionName);
        // No leading digits means find() fails and the result is false.
        return matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
    }
}
