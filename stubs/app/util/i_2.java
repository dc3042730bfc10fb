// Stands in for androidx.work.impl.utils.taskexecutor.TaskExecutor under the callers' name: only handed on, no member is called.
package app.util;

public interface i_2 {
}
