// Stand-in for Haze's pre-draw callback (X2.g_2), run before each draw pass.
package X2;

public interface g_2 {
    void a();
}
