// Stand-in for androidx.webkit's build information: a is the API level the feature checks are made against.
package f2;

public final class a_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
