// Stand-in for androidx.work.impl.Scheduler under the callers' name app.scheduling.ContextLambda (the scheduler delayed work is handed to).
package app.scheduling;

public interface ContextLambda extends androidx.work.impl.Scheduler {
}
