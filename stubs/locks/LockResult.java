// Stands in for kotlinx.coroutines' mutex waiter: the owner the lock is taken for.
package locks;

public final class LockResult {
    public final Object value;

    public LockResult(Object value) {
        this.value = value;
    }
}
