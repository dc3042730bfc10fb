/*
 * Declares two dispatch modes, FOREGROUND and QUEUE, and nothing else.
 */
package app.wallet.ui3;

public enum DispatchMode {
    FOREGROUND,
    QUEUE
}
