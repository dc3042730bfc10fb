/*
 * Maps one UploadSession row to its terminated form. Rows whose status is already in
 * UploadSession.finalStatuses are returned as they are, so terminating twice leaves a finished row
 * unchanged. Otherwise a copy is made with the status "terminated", the captured string f$1 and
 * the manager's current clock value filled in. Both selector values run the same code.
 */
package app.upload2;

import io.melredex.wallet.data.UploadManager2;
import io.melredex.wallet.data.UploadSession;
import kotlin.jvm.functions.Function1;
import K3.Intrinsics;

public final class TerminateSessionMapper implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ UploadManager2 this$0;

    /**
     * The selector is the last argument.
     */
    public /* synthetic */ TerminateSessionMapper(UploadManager2 uploadManager2, String str, int i) {
        this.$r8$classId = i;
        this.this$0 = uploadManager2;
        this.f$1 = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                UploadSession s = (UploadSession) obj;
                Intrinsics.checkNotNullParameter(s, "row");
                UploadSession.Companion.getClass();
                if (!UploadSession.finalStatuses.contains(s.status)) {
                    // The clock is read when each row is mapped, so every terminated row records
                    // the moment of its own mapping.
                    return UploadSession.copy$default(s, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "terminated", false, null, 0L, null, 0, this.f$1, ((Number) this.this$0.clock.invoke()).longValue(), false, null, null, -65537, 24);
                }
                return s;
            default:
                UploadSession s2 = (UploadSession) obj;
                Intrinsics.checkNotNullParameter(s2, "row");
                UploadSession.Companion.getClass();
                if (!UploadSession.finalStatuses.contains(s2.status)) {
                    return UploadSession.copy$default(s2, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "terminated", false, null, 0L, null, 0, this.f$1, ((Number) this.this$0.clock.invoke()).longValue(), false, null, null, -65537, 24);
                }
                return s2;
        }
    }
}
