// Stands in for the holder of kotlin.Unit.INSTANCE under the name base.UnitValue; the value is the real Unit.
package base;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
