package app.wallet.ui3;

/**
 * State of one step in the upload chain timeline. The step views switch on the ordinal: 0 an
 * outlined dot, 1 the current step, 2 a finished step with a check, 3 a failed step with "!".
 */
public enum TaskState {
    Pending,
    Active,
    Done,
    Failed
}
