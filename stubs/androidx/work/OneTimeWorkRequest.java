// Stand-in for androidx.work.OneTimeWorkRequest and its Builder: one run of a worker class, with input, constraints, delay and backoff.
package androidx.work;

import androidx.work.impl.model.WorkSpec;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }

    public static class Builder {
        public UUID id = UUID.randomUUID();
        public WorkSpec workSpec;
        public final Set<String> tags = new LinkedHashSet<>();

        public Builder(Class<? extends ListenableWorker> workerClass) {
            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            tags.add(workerClass.getName());
        }

        public Builder setConstraints(Constraints constraints) {
            workSpec.constraints = constraints;
            return this;
        }

        public Builder setInitialDelay(long duration, TimeUnit unit) {
            workSpec.initialDelay = unit.toMillis(duration);
            return this;
        }

        // The short form the callers use: the unit alone, no initial delay.
        public Builder g(TimeUnit unit) {
            return setInitialDelay(0L, unit);
        }

        public Builder setInputData(Data input) {
            workSpec.input = input;
            return this;
        }

        public Builder setBackoffCriteria(BackoffPolicy policy, long backoffDelay, TimeUnit unit) {
            workSpec.backoffPolicy = policy;
            workSpec.backoffDelayDuration = Math.max(10_000L, unit.toMillis(backoffDelay));
            return this;
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public OneTimeWorkRequest build() {
            OneTimeWorkRequest request = new OneTimeWorkRequest(id, workSpec, Collections.unmodifiableSet(new LinkedHashSet<>(tags)));
            // A builder may build again: the next request gets a fresh id and a copy of the spec.
            WorkSpec old = workSpec;
            id = UUID.randomUUID();
            workSpec = new WorkSpec(id.toString(), old.workerClassName);
            workSpec.input = old.input;
            workSpec.constraints = old.constraints;
            workSpec.initialDelay = old.initialDelay;
            workSpec.backoffPolicy = old.backoffPolicy;
            workSpec.backoffDelayDuration = old.backoffDelayDuration;
            return request;
        }
    }
}
