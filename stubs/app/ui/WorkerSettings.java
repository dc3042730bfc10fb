// Stand-in for a WorkManager-side value under the callers' name app.ui.WorkerSettings (a merged class: a variant id picks what it holds).
package app.ui;

public final class WorkerSettings {
    public final int variant;

    public WorkerSettings(int variant) {
        this.variant = variant;
    }
}
