/*
 * Callback that reacts to one decoded field at a time, given field number, wire type, a Long value
 * and a byte array, and records it into the target chosen by tag. Tag 0 keeps the first byte array
 * of field 2, tag 1 keeps the latest varint of field 2, and any other tag collects every field 1
 * byte array into a list.
 */
package app.crypto;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;

public final class FieldCollector implements Function4 {
    public final int tag;
    /**
     * Must match the tag: a Ref.ObjectRef for 0, a Ref.LongRef for 1, an ArrayList otherwise, or
     * the cast throws.
     */
    public final Serializable target;

    public FieldCollector(int i, Serializable serializable) {
        this.tag = i;
        this.target = serializable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int fieldNumber = (Integer) obj;
        int wireType = (Integer) obj2;
        Long number = (Long) obj3;
        switch (this.tag) {
            case 0:
                byte[] bArr = (byte[]) obj4;
                if (fieldNumber == 2 && wireType == 2) {
                    Ref.ObjectRef ref = (Ref.ObjectRef) this.target;
                    // Later occurrences of field 2 are ignored once a value is stored.
                    if (ref.element == null) {
                        ref.element = bArr;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The Long is unboxed before the field check, so every tag 1 call needs a non-null
                // number.
                long longValue = number;
                byte[] bArr2 = (byte[]) obj4;
                if (fieldNumber == 2 && wireType == 0) {
                    ((Ref.LongRef) this.target).element = longValue;
                }
                return Unit.INSTANCE;
            default:
                byte[] bArr3 = (byte[]) obj4;
                if (fieldNumber == 1 && wireType == 2 && bArr3 != null) {
                    ((ArrayList) this.target).add(bArr3);
                }
                return Unit.INSTANCE;
        }
    }
}
