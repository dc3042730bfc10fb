// Stands in for androidx.compose.runtime.State under the name T.T0_2 (one link of the state chain; see T.Y_2).
package T;

public interface T0_2<V> extends app.state.ValueSource<V> {
}
