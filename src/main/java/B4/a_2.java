// The program's own R8 outline helpers (hash, string and composer steps shared by many call sites).
package B4;

/** Steps the compiler pulled out of the program's code: hash mixing, string building and composer group steps. */
public final class a_2 {
    private a_2() {
    }

    /** One hash step for a string (or other object) field: (hash + value.hashCode()) * multiplier. */
    public static int c(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One hash step for a long field. */
    public static int d(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One hash step for an object field (BigInteger amounts): (hash + value.hashCode()) * multiplier. */
    public static int d(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The body of remember { mutableIntStateOf(value) }: makes the state and keeps it in the slot. */
    public static T.Y_2 e(int value, androidx.compose.runtime.Composer composer) {
        T.Y_2 state = T.b_2.v(Integer.valueOf(value));
        composer.updateRememberedValue(state);
        return state;
    }

    /** Ends the open group, starts the next replace group and reads its slot. */
    public static Object f(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        T.o_2 c = T.o_2.wrap(composer);
        c.p(isNode);
        c.W(key);
        return c.L();
    }

    public static String h(String head, int value, String tail) {
        return head + value + tail;
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    public static String l(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String l(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** Ends three groups or nodes in a row. */
    public static void s(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        T.o_2 c = T.o_2.wrap(composer);
        c.p(first);
        c.p(second);
        c.p(third);
    }

    public static void w(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** A checked, trimmed string parameter. */
    public static String y(String value, String name, String same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return kotlin.text.StringsKt.trim((CharSequence) same).toString();
    }
}
