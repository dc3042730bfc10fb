// Stands in for androidx.work.impl.constraints.ConstraintsState under its short name: met, or not met with a reason.
package m2;

public abstract class c_2 {
}
