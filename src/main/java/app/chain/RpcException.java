package app.chain;

/**
 * Failure of a chain call, carrying a status code.
 */
public final class RpcException extends Exception {
    /**
     * RpcCall stores the HTTP status here, even for node errors in a successful reply.
     */
    public final int code;

    public RpcException(String message, int code) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
