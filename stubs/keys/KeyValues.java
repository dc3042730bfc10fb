// Stand-in for Compose UI's Key equality (keys.KeyValues): two packed keys match when equal.
package keys;

public interface KeyValues {
    static boolean matches(long key, long other) {
        return key == other;
    }
}
