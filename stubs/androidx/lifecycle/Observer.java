// Stand-in for androidx.lifecycle.Observer (livedata-core).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
