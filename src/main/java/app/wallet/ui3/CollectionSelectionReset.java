/*
 * Clears a selected collection id when the view model's tags list no longer holds an entry whose
 * "collection_id" matches it, run as a coroutine body. invoke makes a fresh copy through l, bound
 * to the given continuation, and runs o on it with Unit. o reads the tags and the selection, and
 * writes the selection at most once.
 */
package app.wallet.ui3;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CollectionSelectionReset extends C3.j_2 implements Function2<Object, Object, Object> {
    public final UploadState viewModel;
    public final MutableState selectedCollectionId;

    public CollectionSelectionReset(UploadState uploadState, MutableState selectedCollectionId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = uploadState;
        this.selectedCollectionId = selectedCollectionId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CollectionSelectionReset collectionSelectionReset = (CollectionSelectionReset) l((Continuation) continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        collectionSelectionReset.o(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new CollectionSelectionReset(this.viewModel, this.selectedCollectionId, continuation);
    }

    @Override
    public final Object o(Object result) {
        ResultKt.throwOnFailure(result);
        MutableState selected = this.selectedCollectionId;
        // A null selection needs no check, so the tags list is not read at all.
        if (selected.getValue() != null) {
            List list = (List) this.viewModel.tags.getValue();
            // Keeps the selection while the list still contains that collection
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object collectionId = ((Map) iterator.next()).get("collection_id");
                    // Ids are compared as strings. A map value of Integer 7 matches a selection of
                    // "7". An entry with no "collection_id" yields null, which never matches here
                    // because the selection is non-null.
                    if (Intrinsics.areEqual(collectionId != null ? collectionId.toString() : null, selected.getValue())) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Reached for an empty list or when no entry matched. For example, selection "7" with
            // entries "3" and "9" is set to null.
            selected.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
