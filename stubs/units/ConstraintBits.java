// Stand-in for Compose UI's Constraints (units.ConstraintBits): nothing is measured, so every packed constraint is unbounded.
package units;

public interface ConstraintBits {
    static int maxHeight(long constraints) { return Integer.MAX_VALUE; }
    static int maxWidth(long constraints) { return Integer.MAX_VALUE; }
}
