/*
 * Key-value pair with a flag that marks the value as unlimited; key and value must be non-null,
 * and equality and hashing use all three fields.
 */
package app.bridge;

import common.Tier;
import format.EntryFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Field2 {
    public final String key;
    public final String value;
    public final boolean unlimited;

    public Field2(String key, String value, boolean unlimited) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
        this.unlimited = unlimited;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Field2)) {
            return false;
        }
        Field2 field2 = (Field2) obj;
        return Intrinsics.areEqual(this.key, field2.key) && Intrinsics.areEqual(this.value, field2.value) && this.unlimited == field2.unlimited;
    }

    public final int hashCode() {
        // Combines key, then value, with factor 31, and adds the boolean's hash last.
        return Boolean.hashCode(this.unlimited) + Tier.hashCombine(this.key.hashCode() * 31, 31, this.value);
    }

    public final String toString() {
        // The text form is labelled Field rather than with the class name, so logs show
        // Field(key=…, value=…, unlimited=…).
        StringBuilder sb = new StringBuilder("Field(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", unlimited=");
        return EntryFormatter.appendBool(sb, this.unlimited, ")");
    }
}
