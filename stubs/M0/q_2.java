// Stand-in for Compose UI SemanticsProperties (M0.q_2): the one key the app sets directly (the state description).
package M0;

public interface q_2 {
    Object J = "stateDescription";
}
