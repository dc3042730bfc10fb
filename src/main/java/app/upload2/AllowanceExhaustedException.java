package app.upload2;

/**
 * The agent key's spending allowance ran out; the message is the chain's, so the session's failure
 * kind (FundingErrors) still reads from it.
 */
public final class AllowanceExhaustedException extends Exception {
    public AllowanceExhaustedException(String message) {
        super(message);
    }
}
