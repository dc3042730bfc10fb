// Stands in for the Compose runtime-saveable autoSaver() under its short name.
package c0;

public final class m_2 {
    private m_2() {
    }

    /** autoSaver(): saves the value itself, when the registry can keep it. */
    public static final q2.e_2 a = new q2.e_2(
            (kotlin.jvm.functions.Function2<androidx.compose.runtime.saveable.SaverScope, Object, Object>) (scope, value) -> value,
            (kotlin.jvm.functions.Function1<Object, Object>) saved -> saved);
}
