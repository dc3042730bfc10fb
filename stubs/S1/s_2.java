// Stand-in for androidx.room.SharedSQLiteStatement: one statement reused by its DAO; a() takes it, d(statement) gives it back.
package S1;

public abstract class s_2 {
    private Z1.j_2 statement;
    private boolean inUse;

    protected abstract Z1.j_2 createStatement();

    public synchronized Z1.j_2 a() {
        if (inUse) {
            return createStatement();
        }
        inUse = true;
        if (statement == null) {
            statement = createStatement();
        }
        return statement;
    }

    public synchronized void d(Z1.j_2 released) {
        if (released == statement) {
            inUse = false;
        }
    }
}
