// Stand-in for a Haze composition-local default value (X2.e_2); it carries nothing.
package X2;

public final class e_2 {
}
