// Stand-in for androidx.work.impl.background.systemjob.SystemJobScheduler's statics: f_3 its log tag, d(context, scheduler) the pending jobs of this app's job service, a(scheduler, id) cancels one.
package l2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static final String f_3 = "WM-SystemJobScheduler";

    private c_2() {
    }

    public static ArrayList<JobInfo> d(Context context, JobScheduler scheduler) {
        List<JobInfo> pending;
        try {
            pending = scheduler.getAllPendingJobs();
        } catch (Throwable t) {
            android.util.Log.e(f_3, "getAllPendingJobs() is not reliable on this device.", t);
            return null;
        }
        if (pending == null) {
            return null;
        }
        ArrayList<JobInfo> ours = new ArrayList<>();
        for (JobInfo job : pending) {
            ComponentName service = job.getService();
            // Any job whose service is in this app's package is kept, whereas SystemJobScheduler
            // keeps only jobs whose service is exactly its own SystemJobService.
            if (service != null && context.getPackageName().equals(service.getPackageName())) {
                ours.add(job);
            }
        }
        return ours;
    }

    public static void a(JobScheduler scheduler, int id) {
        try {
            scheduler.cancel(id);
        } catch (Throwable t) {
            android.util.Log.e(f_3, "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
