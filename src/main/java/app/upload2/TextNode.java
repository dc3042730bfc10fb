/*
 * Upload segment holding a single string. Equality and hashing rest only on that text.
 */
package app.upload2;

import app.support.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class TextNode
implements UploadSegment {
    public final String text;

    public TextNode(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextNode)) {
            return false;
        }
        object = (TextNode)object;
        if (!Intrinsics.areEqual(this.text, ((TextNode)object).text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equal texts give equal hashes, because this is simply the string's own hash.
        return this.text.hashCode();
    }

    public final String toString() {
        // Hands the prefix, the text and the closing parenthesis to appendAndClose.
        return DataClassSupport.appendAndClose(new StringBuilder("Text(text="), this.text, ")");
    }
}
