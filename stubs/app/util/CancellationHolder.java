// Stands in for androidx.core's CancellationSignal: holds the framework signal, made on first use,
// and whether cancel came first.
package app.util;

public final class CancellationHolder {
    public Object signal;
    public boolean canceled;

    public synchronized void cancel() {
        canceled = true;
        if (signal instanceof android.os.CancellationSignal) {
            ((android.os.CancellationSignal) signal).cancel();
        }
    }
}
