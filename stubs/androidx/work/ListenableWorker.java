// Stand-in for androidx.work.ListenableWorker: a worker WorkManager constructs and runs, and its Result.
package androidx.work;

import android.content.Context;
import java.util.Set;
import java.util.UUID;

/**
 * Work runs synchronously through startWorkBlocking here, unlike the library, whose startWork
 * returns a ListenableFuture and is called on the main thread.
 */
public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;
    private volatile int stopReason = -256;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.id;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public final Set<String> getTags() {
        return params.tags;
    }

    public final int getRunAttemptCount() {
        return params.runAttemptCount;
    }

    public final boolean isStopped() {
        return stopReason != -256;
    }

    public final int getStopReason() {
        return stopReason;
    }

    public void stop(int reason) {
        stopReason = reason;
        onStopped();
    }

    public void onStopped() {
    }

    // Runs the work on the calling (WorkManager's background) thread and returns its result.
    public abstract Result startWorkBlocking();

    /**
     * Outcomes are one class told apart by kind, unlike the library, which uses Success, Failure
     * and Retry subclasses.
     */
    public static class Result {
        public static final int SUCCESS = 0;
        public static final int FAILURE = 1;
        public static final int RETRY = 2;
        public final int kind;
        public final Data outputData;

        protected Result(int kind, Data outputData) {
            this.kind = kind;
            this.outputData = outputData;
        }

        public static Result success() {
            return new Result(SUCCESS, Data.EMPTY);
        }

        public static Result success(Data outputData) {
            return new Result(SUCCESS, outputData);
        }

        public static Result failure() {
            return new Result(FAILURE, Data.EMPTY);
        }

        public static Result failure(Data outputData) {
            return new Result(FAILURE, outputData);
        }

        public static Result retry() {
            return new Result(RETRY, Data.EMPTY);
        }

        public Data getOutputData() {
            return outputData;
        }

        @Override
        public String toString() {
            return (kind == SUCCESS ? "Success" : kind == FAILURE ? "Failure" : "Retry") + " {" + outputData + "}";
        }
    }
}
