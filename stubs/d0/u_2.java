// Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap (mutableStateMapOf) under its short name.
package d0;

/** The state map the Java code makes with new d0.u_2(); see snapshots.StateMap. */
public class u_2<K, V> extends snapshots.StateMap<K, V> {
}
