// Stand-in for androidx.room.RoomSQLiteQuery: a query's SQL and its bound arguments, taken from and given back to a pool.
package sqlite;

public final class PooledQuery {
    public String sql;
    public Object[] args;

    private PooledQuery() {
    }

    public static PooledQuery acquire(int argCount, String sql) {
        PooledQuery query = new PooledQuery();
        query.sql = sql;
        query.args = new Object[argCount];
        return query;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    /** The arguments as SQLite binds them for a raw query. */
    public String[] argStrings() {
        String[] out = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            out[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return out;
    }

    public void release() {
        args = new Object[0];
    }
}
