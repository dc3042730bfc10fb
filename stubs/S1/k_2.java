// Stands in for androidx.work.OneTimeWorkRequest.Builder under its short name: c is its WorkSpec, a() builds.
package S1;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

public class k_2 extends OneTimeWorkRequest.Builder {
    public q2.o_2 c;

    public k_2(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
        c = new q2.o_2(id.toString(), workerClass.getName());
        workSpec = c;
    }

    public h2.x_2 a() {
        if (c.j != null) {
            c.constraints = c.j;
        }
        return new h2.x_2(build());
    }
}
