// Stand-in for Compose UI SemanticsPropertiesKt (M0.s_2): the properties the app sets on a semantics receiver.
package M0;

public interface s_2 {
    kotlin.reflect.KProperty[] a = new kotlin.reflect.KProperty[0];
    /** contentDescription = p1 */
    static Object d(Object p0, String p1) { return uistub.Ui.describe(p0, p1); }
    /** progressBarRangeInfo: nothing to show */
    static void f(Object p0, Object p1) {}
}
