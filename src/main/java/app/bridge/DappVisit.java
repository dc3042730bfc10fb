/*
 * Records one visited dapp page as its URL, title and visit time. Equality and hashing cover all
 * three in the field order url, title, visitedAt, even though the constructor takes visitedAt
 * first.
 */
package app.bridge;

import common.Tier;
import format.EntryFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class DappVisit {
    public final String url;
    public final String title;
    public final long visitedAt;

    public DappVisit(long visitedAt, String url, String title) {
        // url and title are not null-checked, but hashCode dereferences url, so url must be set.
        this.url = url;
        this.title = title;
        this.visitedAt = visitedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DappVisit)) {
            return false;
        }
        DappVisit dappVisit = (DappVisit) obj;
        return Intrinsics.areEqual(this.url, dappVisit.url) && Intrinsics.areEqual(this.title, dappVisit.title) && this.visitedAt == dappVisit.visitedAt;
    }

    public final int hashCode() {
        return Long.hashCode(this.visitedAt) + Tier.hashCombine(this.url.hashCode() * 31, 31, this.title);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DappVisit(url=");
        sb.append(this.url);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", visitedAt=");
        return EntryFormatter.appendLong(this.visitedAt, ")", sb);
    }
}
