/*
 * Static helpers around platform calls: creating a named RenderNode, setting its bounds, and
 * enabling TLS session tickets on an SSLSocket through SSLSockets.
 */
package ui.compat;

import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class OverscrollEffectCompat {
    public static RenderNode createRenderNode() {
      return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setRenderNodePosition(RenderNode renderNode, int width, int height) {
      // The node is anchored at the origin, so width and height become its right and bottom edges.
      renderNode.setPosition(0, 0, width, height);
    }

    public static void enableSessionTickets(SSLSocket socket) {
      SSLSockets.setUseSessionTickets(socket, true);
    }
}
