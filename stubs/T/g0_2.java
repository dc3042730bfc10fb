// Stands in for androidx.compose.runtime.MutableState under the name T.g0_2 (one link of the state chain; see T.Y_2).
package T;

public interface g0_2<V> extends T.MutableState<V> {
}
