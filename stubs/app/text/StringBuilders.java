// Stands in for the compiler's string-template tail under a made-up name: appends the last parts and builds.
package app.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finishWith(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
