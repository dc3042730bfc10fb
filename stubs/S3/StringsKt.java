// Stands in for kotlin.text.StringsKt under the name S3.StringsKt; hands on to the real one.
package S3;

public final class StringsKt {
    private StringsKt() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
