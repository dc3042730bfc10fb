// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package composition;

/** Shared steps of data-class hash codes and toStrings, string building and composer groups. */
public final class CompositionGroupHelper {
    private CompositionGroupHelper() {
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendAndClose(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String appendAndToString(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combineList(Object value, int hash, int multiplier) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A toString's last field: appends value and tail and gives the string. */
    public static String finish(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** One hash step: (hash + value's hash) * multiplier. */
    public static int hashCombine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void initNodeKey(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        s0.E_2.i(slotHash, composer, hash, setter);
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void reconcile(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        s0.E_2.i(slotHash, composer, hash, setter);
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void setCompositeKeyHash(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        s0.E_2.i(slotHash, composer, hash, setter);
    }

    /** Sets the current node's composite key hash: keeps it in the slot and applies it through setter. */
    public static void updateGroup(int slotHash, androidx.compose.runtime.Composer composer, int hash, Object setter) {
        s0.E_2.i(slotHash, composer, hash, setter);
    }

    /** The end of a draw transform: the canvas state saved before it is restored, and the size put back. */
    public static void restoreLayer(drawcontext.DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        drawContext.setSize(size);
    }
}
