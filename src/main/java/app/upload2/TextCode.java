/*
 * Immutable value holder for one text segment, with equality and hash following the text and
 * toString rendering Code(text=...).
 */
package app.upload2;

import app.builders.CompositionGroupHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TextCode implements UploadSegment {
    public final String text;

    /**
     * Two instances with equal text are interchangeable as map keys or set members.
     */
    public TextCode(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextCode)) {
            return false;
        }
        TextCode textCode = (TextCode) other;
        if (!Intrinsics.areEqual(this.text, textCode.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Code(text=");
        return CompositionGroupHelper.appendAndClose(sb, this.text, ")");
    }
}
