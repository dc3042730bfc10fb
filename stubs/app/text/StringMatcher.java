// Stands in for kotlin.text.Regex and StringsKt under a made-up name: an instance holds a real Regex.
package app.text;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class StringMatcher {
    private final Regex regex;

    public StringMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static MatchResult matchEntire(StringMatcher matcher, CharSequence input) {
        return matcher.regex.matchEntire(input);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
