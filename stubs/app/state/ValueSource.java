// Stands in for androidx.compose.runtime.State under the name app.state.ValueSource (one link of the state chain; see T.Y_2).
package app.state;

public interface ValueSource<V> extends app.runtime.StateHolder<V> {
}
