// Stands in for the compiler's string-template head under a made-up name: a builder holding the first two parts.
package app.text;

public final class StringJoin {
    private StringJoin() {
    }

    public static StringBuilder builderOf(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb;
    }
}
