// Stands in for androidx.work.impl.model.WorkSpec under its short name; j is its constraints field.
package q2;

import androidx.work.impl.model.WorkSpec;

public class o_2 extends WorkSpec {
    public h2.d_2 j;

    public o_2(String id, String workerClassName) {
        super(id, workerClassName);
    }
}
