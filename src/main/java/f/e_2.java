// The program's own R8 outline helpers (string and composer steps shared by many call sites).
package f;

/** Steps the compiler pulled out of the program's code: string concatenation and builder endings, a group step. */
public final class e_2 {
    private e_2() {
    }

    public static String B(String a, String b) {
        return a + b;
    }

    public static String m(String a, String b) {
        return a + b;
    }

    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    public static String g(int value, String head) {
        return head + value;
    }

    public static String h(Object value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String h(long value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String h(int value, String tail, StringBuilder sb) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String r(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String r(StringBuilder sb, boolean value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static StringBuilder v(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb;
    }

    public static StringBuilder w(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    /** Ends the open group, starts the next replace group and reads the state. */
    public static Object f(androidx.compose.runtime.Composer composer, boolean isNode, int key, androidx.compose.runtime.State state) {
        T.o_2 c = T.o_2.wrap(composer);
        c.p(isNode);
        c.W(key);
        return state.getValue();
    }
}
