/*
 * Implements T.F_2 with a method a() that does nothing.
 */
package app.melredex;

public final class NoOpListener implements T.F_2 {
    @Override
    public final void a() {
    }
}
