// Stands in for kotlinx-coroutines-android's posted resume block: the runnable a delay leaves on the handler.
package tasks;

public interface DelayedRunnable extends Runnable {
}
