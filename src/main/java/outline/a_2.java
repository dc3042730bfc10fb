// The program's own R8 outline helpers (composer group steps shared by many call sites). R8 placed them in
// org.bouncycastle.jcajce.provider.asymmetric; they stand here because that package is sealed by the signed BouncyCastle jar on the JVM.
package outline;

/** Composer steps the compiler pulled out of the program's code. */
public final class a_2 {
    private a_2() {
    }

    /** Ends the open group, starts the next replace group and tells whether value changed. */
    public static boolean A(int key, androidx.compose.runtime.Composer composer, Object value, boolean isNode) {
        T.o_2 c = T.o_2.wrap(composer);
        c.p(isNode);
        c.W(key);
        return c.g(value);
    }

    /** Ends the open group, starts the next replace group and reads its slot. */
    public static Object c(int key, androidx.compose.runtime.Composer composer) {
        T.o_2 c = T.o_2.wrap(composer);
        c.p(false);
        c.W(key);
        return c.L();
    }

    /** A spacer of height gap, then the localized text of the row that follows it. */
    public static String C(Object modifier, float gap, androidx.compose.runtime.Composer composer, String text) {
        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
        return w0.c_2.X(text);
    }

    /** A spacer of height gap, then the localized text of the row that follows it. */
    public static String d(Object modifier, float gap, androidx.compose.runtime.Composer composer, String text) {
        return C(modifier, gap, composer, text);
    }

    /** A spacer of height gap, then the full-width modifier of the row that follows it. */
    public static f0.r_2 B(Object modifier, float gap, androidx.compose.runtime.Composer composer, Object next, float fraction) {
        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
        return (f0.r_2) androidx.compose.foundation.layout.c_2.c(next, fraction);
    }

    /** A spacer of height gap, then the full-width modifier of the row that follows it. */
    public static f0.r_2 b(Object modifier, float gap, androidx.compose.runtime.Composer composer, Object next, float fraction) {
        return B(modifier, gap, composer, next, fraction);
    }

    /** A page's filling modifier, scrolled by a remembered scroll state. */
    public static f0.r_2 a(androidx.compose.runtime.Composer composer, Object fill, androidx.compose.runtime.Composer same, int flags) {
        return app.share.B_2.X(fill, app.share.B_2.R(composer));
    }
}
