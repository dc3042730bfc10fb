// Stands in for androidx.work.OneTimeWorkRequest under its short name.
package h2;

import androidx.work.OneTimeWorkRequest;

public class x_2 extends OneTimeWorkRequest {
    public x_2(OneTimeWorkRequest built) {
        super(built.id, built.workSpec, built.tags);
    }
}
