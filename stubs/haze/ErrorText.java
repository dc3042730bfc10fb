// Stands in for the Haze library's tree of pre-draw updaters under the name haze.ErrorText: each entry is a child updater.
package haze;

public final class ErrorText implements modifier.UpdateTarget {
    public final Tree tree = new Tree();

    public static final class Tree {
        public final java.util.List<Object> entries = new java.util.ArrayList<>();
    }
}
