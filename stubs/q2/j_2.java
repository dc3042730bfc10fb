// Stands in for androidx.work.impl.model.WorkGenerationalId under its short name: a the work spec id, b the generation.
package q2;

import androidx.work.impl.model.WorkGenerationalId;

public class j_2 extends WorkGenerationalId {
    public final String a;
    public final int b;

    public j_2(String workSpecId, int generation) {
        super(workSpecId, generation);
        this.a = workSpecId;
        this.b = generation;
    }
}
