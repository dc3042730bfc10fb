// Stands in for the holder of kotlin.Unit.INSTANCE under the name base.Unit; the value is the real Unit.
package base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
