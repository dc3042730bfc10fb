/*
 * Binds a page id and the origin it was opened from to a reply channel, with an active flag that
 * starts true. RouteTable.clearAll sets the flag to false when it drops routes. RouteTable.take
 * returns a route only to a caller from the same normalized origin.
 */
package app.bridge;

import common.Tier;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicBoolean;
import app.webbridge.MessageReply;

public final class Route {
    public final String pageId;
    public final String sourceOrigin;
    public final MessageReply reply;
    /**
     * AtomicBoolean keeps Object identity equality, so equals and hashCode compare this flag by
     * instance, and two separately built routes are never equal.
     */
    public final AtomicBoolean active = new AtomicBoolean(true);

    public Route(String pageId, String sourceOrigin, MessageReply reply) {
        this.pageId = pageId;
        this.sourceOrigin = sourceOrigin;
        this.reply = reply;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        return Intrinsics.areEqual(this.pageId, route.pageId) && Intrinsics.areEqual(this.sourceOrigin, route.sourceOrigin) && Intrinsics.areEqual(this.reply, route.reply) && Intrinsics.areEqual(this.active, route.active);
    }

    public final int hashCode() {
        int hash = (Tier.hashCombine(this.pageId.hashCode() * 31, 31, this.sourceOrigin) + (this.reply == null ? 0 : this.reply.hashCode())) * 31;
        return this.active.hashCode() + hash;
    }

    public final String toString() {
        return "Route(pageId=" + this.pageId + ", sourceOrigin=" + this.sourceOrigin + ", reply=" + this.reply + ", active=" + this.active + ")";
    }
}
