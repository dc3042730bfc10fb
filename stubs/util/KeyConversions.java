// Stand-in for Compose UI's Key(nativeKeyCode) (util.KeyConversions): an Android key code packed into the high half of a long.
package util;

public interface KeyConversions {
    static long keyFromCode(int code) {
        return ((long) code) << 32;
    }
}
