// Stand-in for androidx.webkit's build information: the API level the feature checks are made against.
package build;

public final class BuildInfo {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;
}
