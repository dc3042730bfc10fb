/*
 * Compares two objects in one of four ways chosen by variant: agent key ordinal, map file_size,
 * map creation time, or download session updatedAt. Every case passes the second argument first,
 * so the result is the reverse of compareNullable(obj, obj2).
 */
package app.wallet.ui3;

import io.melredex.wallet.data.DownloadSession;
import app.wallet.ui2.CacheUiKt;

import java.util.Comparator;
import java.util.Map;

public final class SessionComparator implements Comparator {
    public final int variant;

    public SessionComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = obj2;
        Object obj4 = obj;
        switch (i) {
            case 0:
                return DappBrowserKt.compareNullable(((AgentKeyView) obj3).ordinal, ((AgentKeyView) obj4).ordinal);
            case 1:
                // A missing or non-numeric file_size counts as 0. For example, if obj has
                // file_size 5 and obj2 has the string "12", the call becomes compareNullable(0,
                // 5).
                Object rightSize = ((Map) obj3).get("file_size");
                Long obj5 = null;
                Number number = rightSize instanceof Number ? (Number) rightSize : null;
                Long lValueOf = number != null ? Long.valueOf(number.longValue()) : 0L;
                Object leftSize = ((Map) obj4).get("file_size");
                boolean z = leftSize instanceof Number;
                Object obj6 = leftSize;
                if (!z) {
                    obj6 = null;
                }
                Number number2 = (Number) obj6;
                if (number2 != null) {
                    obj5 = Long.valueOf(number2.longValue());
                }
                return DappBrowserKt.compareNullable(lValueOf, obj5 != null ? obj5 : 0L);
            case 2:
                return DappBrowserKt.compareNullable(CacheUiKt.getCreatedAtUnix((Map) obj3), CacheUiKt.getCreatedAtUnix((Map) obj4));
            default:
                // Any variant other than 0, 1 or 2 falls here and casts both arguments to
                // DownloadSession.
                return DappBrowserKt.compareNullable(((DownloadSession) obj3).updatedAt, ((DownloadSession) obj4).updatedAt);
        }
    }
}
