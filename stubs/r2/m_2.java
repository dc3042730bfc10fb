// Stands in for androidx.work.impl.utils.WorkForegroundUpdater under its short name: b the processor, c the work-spec DAO.
package r2;

public class m_2 {
    public final i2.e_2 b;
    public final q2.q_2 c;

    public m_2(i2.e_2 processor, q2.q_2 workSpecDao) {
        this.b = processor;
        this.c = workSpecDao;
    }
}
