// Stand-in for Compose UI's node depth order under a made-up name: nodes carry no depth here, so identity gives a stable order.
package nodes;

public interface NodeOrder {
    java.util.Comparator<Object> comparator = java.util.Comparator.comparingInt(System::identityHashCode);
}
