// Stands in for kotlin.text.Regex under a made-up name: a pattern with java.util.regex flags.
package app.text;

import java.util.regex.Pattern;

public final class Dispatcher {
    private final Pattern pattern;

    public Dispatcher(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    /** True when the pattern occurs anywhere in the input (Regex.containsMatchIn). */
    public boolean matches(CharSequence input) {
        return pattern.matcher(input).find();
    }
}
