// The program's own R8 outline helpers (composer group steps shared by many call sites; R8 placed them in this package).
package org.bouncycastle.jcajce.provider.asymmetric;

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
}
