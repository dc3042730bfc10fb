// Stands in for androidx.compose.runtime.State under the name composeruntime.ReadableState (one link of the state chain; see T.Y_2).
package composeruntime;

public interface ReadableState<V> extends compose.ReadableState<V> {
}
