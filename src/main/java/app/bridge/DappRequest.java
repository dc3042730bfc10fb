/*
 * Shared contract that lets callers read the origin of any dapp request.
 */
package app.bridge;

public interface DappRequest {
    String origin();
}
