// Stand-in for androidx.room.util.TableInfo: the schema facts read back from SQLite (only Index is built by the app).
package androidx.room.util;

import java.util.List;

public final class TableInfo {
    private TableInfo() {
    }

    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;
        public final List<String> orders;

        public Index(String name, boolean unique, List<String> columns, List<String> orders) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
            this.orders = orders;
        }
    }
}
