// Stand-in for androidx.sqlite.db.SupportSQLiteStatement: b() runs the update and tells how many rows it changed.
package Z1;

import java.util.function.IntSupplier;

public final class j_2 {
    private final IntSupplier update;

    public j_2(IntSupplier update) {
        this.update = update;
    }

    /** executeUpdateDelete. */
    public int b() {
        return update.getAsInt();
    }
}
