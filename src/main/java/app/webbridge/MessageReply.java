package app.webbridge;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * The page's reply channel for one bridge message; a Route keeps it until the answer is sent.
 */
public final class MessageReply {
    public final JsReplyProxyBoundaryInterface boundary;

    public MessageReply(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    public void postMessage(String message) {
        boundary.postMessage(message);
    }
}
