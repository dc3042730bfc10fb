// Stands in for androidx.work.impl.constraints.controllers.ConstraintController under its short name:
// a(constraints) the flow of constraint states, b(spec) isCurrentlyConstrained, c(spec) hasConstraint.
package n2;

public interface e_2 {
    kotlinx.coroutines.flow.Flow a(h2.d_2 constraints);

    boolean b(q2.o_2 workSpec);

    boolean c(q2.o_2 workSpec);
}
