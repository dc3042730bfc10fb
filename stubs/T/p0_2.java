// Stands in for androidx.compose.runtime.ScopeUpdateScope (the scope endRestartGroup returns) under its short name.
package T;

public class p0_2 extends runtime.RestartScope {
    public p0_2(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }
}
