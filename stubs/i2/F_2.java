// Stands in for androidx.work.impl.WorkerWrapper under its short name: a is the WorkSpec it runs.
package i2;

public class F_2 {
    public final q2.o_2 a;

    public F_2(q2.o_2 workSpec) {
        this.a = workSpec;
    }
}
