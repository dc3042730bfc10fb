// Stands in for the holder of kotlin.Unit.INSTANCE under the name core.Unit; the value is the real Unit.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
