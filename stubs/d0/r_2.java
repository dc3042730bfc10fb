// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf) under its short name.
package d0;

/** The state list the Java code makes with new d0.r_2(); see snapshot.ObservableList. */
public class r_2 extends snapshot.ObservableList {
}
