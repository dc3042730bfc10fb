// Stands in for a merged class of library helpers under its short name (n0: WorkManager's default constraints).
package i2;

import workimpl.WorkDefaults;

public final class t_2 {
    private t_2() {
    }

    public static h2.d_2 n0() {
        return new h2.d_2(WorkDefaults.defaultConstraints());
    }
}
