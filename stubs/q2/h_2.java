// Stand-in for WorkSpecDao_Impl's resetScheduledState statement: unfinished work forgets it was handed to a scheduler.
package q2;

public final class h_2 extends S1.s_2 {
    @Override
    protected Z1.j_2 createStatement() {
        // The in-memory records keep no schedule-requested time: nothing to reset.
        return new Z1.j_2(() -> 0);
    }
}
