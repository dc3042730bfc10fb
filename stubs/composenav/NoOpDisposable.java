// Stands in for navigation-compose's empty DisposableEffect result: disposing does nothing.
package composenav;

public final class NoOpDisposable implements T.F_2 {
    @Override
    public void a() {
    }
}
