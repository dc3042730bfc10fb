// Stands in for androidx.work.WorkerParameters.RuntimeExtras under its short name: the callers only create one (no extras).
package h2;

public final class k_2 {
}
