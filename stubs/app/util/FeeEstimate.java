// Stand-in for androidx.work.impl.WorkLauncher under the callers' name app.util.FeeEstimate: stops the work a token started.
package app.util;

public interface FeeEstimate {
    void stopWork(app.work.WorkToken token, int stopReason);
}
