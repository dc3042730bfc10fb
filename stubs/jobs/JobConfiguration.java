// Stand-in for androidx.work.Configuration (h2.a_2 is the same type): the limits WorkManager enqueues under.
package jobs;

public class JobConfiguration {
    /** Configuration.Builder.setContentUriTriggerWorkersLimit; 8 by default. */
    public int uriTriggerLimit = 8;
}
