// Stands in for androidx.compose.runtime.Composer.Companion under its short name: a is the Empty slot marker.
package T;

public final class k_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private k_2() {
    }
}
