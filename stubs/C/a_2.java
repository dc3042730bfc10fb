// Stand-in for Compose UI/foundation/material3/animation (C.a_2): members the callers use; a failed precondition throws IllegalArgumentException with its message, as the library does.
package C;

public interface a_2 {
    static void a(String p0) { throw new IllegalArgumentException(p0); }
}
