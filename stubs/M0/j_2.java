// Stand-in for Compose UI SemanticsPropertyReceiver (M0.j_2): set(key, value) on the receiver of a semantics block.
package M0;

public interface j_2 {
    void g(Object key, Object value);
}
