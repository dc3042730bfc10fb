// Stands in for the compiler's string-template concatenation under a made-up name.
package text;

public final class StringJoins {
    private StringJoins() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String prefix(String prefix, String text) {
        return prefix + text;
    }
}
