/*
 * Keeps a multi-select state in step with the upload session list when run as a coroutine. With
 * selection on, it drops selected IDs whose session is missing from UploadScreens.filterSessions
 * output, and it turns selection off once that output is empty. With selection off, it clears any
 * leftover IDs. The three MutableState objects are shared with the caller, and all writes go
 * through setValue.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;
import app.share.EmptySelection;
import app.wallet.operation.MutableState;
import io.melredex.wallet.data.UploadSession;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import intrinsics.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import core.ResultKt;
import core.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UploadSelectionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState selectedIds;
    public final MutableState selectionEnabled;
    public final MutableState uploadSessions;

    public UploadSelectionSync(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.selectionEnabled = mutableState;
        this.selectedIds = mutableState2;
        this.uploadSessions = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and Unit returned, which matches because
        // invokeSuspend returns Unit on every path.
        UploadSelectionSync uploadSelectionSync = (UploadSelectionSync) create((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit unit = Unit.INSTANCE;
        uploadSelectionSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UploadSelectionSync(this.selectionEnabled, this.selectedIds, this.uploadSessions, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.selectionEnabled;
        kotlin.Unit unit = Unit.INSTANCE;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            Set set = (Set) this.selectedIds.getValue();
            List list = (List) this.uploadSessions.getValue();
            // A null session list is treated as an empty one before filtering.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(set, "selected");
            ArrayList arrayListFilterSessions = UploadScreens.filterSessions(list);
            // IDs of the filtered sessions go into a hash set, so each membership test below is a
            // lookup rather than a list scan.
            HashSet hashSet = new HashSet();
            Iterator it = arrayListFilterSessions.iterator();
            while (it.hasNext()) {
                hashSet.add(((UploadSession) it.next()).intentId);
            }
            ArrayList arrayList = new ArrayList();
            // Surviving IDs keep the selected set's iteration order; for example, selected {a, b,
            // c} against session IDs {b, c, d} leaves {b, c}.
            for (Object obj2 : (Iterable) set) {
                if (hashSet.contains((String) obj2)) {
                    arrayList.add(obj2);
                }
            }
            LinkedHashSet linkedHashSet = new LinkedHashSet(arrayList);
            MutableState mutableState2 = this.selectedIds;
            // Writes only when something was dropped, so an unchanged selection is not replaced
            // with an equal set.
            if (!linkedHashSet.equals((Set) mutableState2.getValue())) {
                mutableState2.setValue(linkedHashSet);
            }
            List list2 = (List) this.uploadSessions.getValue();
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
            // The session list is read and filtered again; if nothing is left, selection mode ends
            // and the IDs reset to EmptySelection.
            if (UploadScreens.filterSessions(list2).isEmpty()) {
                this.selectionEnabled.setValue(Boolean.FALSE);
                this.selectedIds.setValue(EmptySelection.INSTANCE);
            }
        } else if (!((Set) this.selectedIds.getValue()).isEmpty()) {
            this.selectedIds.setValue(EmptySelection.INSTANCE);
        }
        return unit;
    }
}
