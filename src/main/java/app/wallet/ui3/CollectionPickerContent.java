package app.wallet.ui3;

import java.util.List;
import java.util.Map;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;

/**
 * Body of the upload screen's "attach to collection" sheet: a "don't attach" chip and one chip per
 * offered collection (already narrowed to the selected key's collections by the caller). Picking
 * one stores its collection_id in collectionState (null for none) and closes the sheet.
 */
public final class CollectionPickerContent implements kotlin.jvm.functions.Function3 {
    public final UploadState formState;
    public final List collections;
    public final List keyCollections;
    public final T.Y_2 collectionState;
    public final T.Y_2 segmentOptionState;

    public CollectionPickerContent(UploadState formState, List collections, List keyCollections, T.Y_2 collectionState, T.Y_2 segmentOptionState, int kind) {
        this.formState = formState;
        this.collections = collections;
        this.keyCollections = keyCollections;
        this.collectionState = collectionState;
        this.segmentOptionState = segmentOptionState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
            return w3.z_2.a;
        }
        ComposeComponentsKt.SectionHeader(CommonUtils.localizeText("\u6302\u5165\u96c6\u5408"), new StateUpdateAction(formState, 2), false, 0L, null, null, composer, 0, 60);
        String current = (String) collectionState.getValue();
        ComposeComponentsKt.filterChip(CommonUtils.localizeText("\u4e0d\u6302\u5165"), current == null, pick(null), null, false, null, false, false, composer, 0, 248);
        for (Object item : collections) {
            Map collection = (Map) item;
            Object id = collection.get("collection_id");
            // A collection without an id cannot be attached to, so it gets no chip.
            if (id == null) {
                continue;
            }
            String collectionId = id.toString();
            String label = AddressFormatter.truncate(14, screens.CollectionNames.title(collection));
            ComposeComponentsKt.filterChip(label, collectionId.equals(current), pick(collectionId), null, false, null, false, false, composer, 0, 248);
        }
        return w3.z_2.a;
    }

    private kotlin.jvm.functions.Function0 pick(String collectionId) {
        return () -> {
            collectionState.setValue(collectionId);
            formState.loading.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
    }
}
