// Stand-in for androidx.savedstate.SavedStateRegistryOwner under its short name (common.SavedStateRegistry.Owner is the same type, with its registry).
package V1;

public interface e_2 extends androidx.lifecycle.u_2 {
}
