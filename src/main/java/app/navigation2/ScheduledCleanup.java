/*
 * Runs one cleanup step chosen by kind when a() is called, using three untyped slots whose meaning
 * depends on kind. Kind 0 calls b().c for an entry on a DialogNavigator and removes it from a
 * d0.r_2 holder. Kind 1 writes a c0.i_2's map into store.a under its key. Kind 2 may delete an
 * upload file. Any other kind, including the 3 set by the second constructor, removes a key from a
 * holder and calls d.j on a t.o_2.
 */
package app.navigation2;

import android.content.Context;

import app.wallet.ui3.UploadScreenKt;
import app.wallet.ui3.UploadState;
import app.wallet.ui3.UploadViewModel;

import java.io.File;
import java.util.Map;

public final class ScheduledCleanup implements T.F_2 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object store;

    public ScheduledCleanup(Object o, Object target, Object m, int storeType) {
        this.kind = storeType;
        this.owner = o;
        this.target = target;
        this.store = m;
    }

    /**
     * Fixes kind at 3 and stores dialogHolder in store, the entry in owner and dialogState in
     * target, so a() takes the default branch.
     */
    public ScheduledCleanup(d0.r_2 dialogHolder, Object navBackStackEntry, t.o_2 dialogState) {
        this.kind = 3;
        this.store = dialogHolder;
        this.owner = navBackStackEntry;
        this.target = dialogState;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                app.navigation.Navigator navigator = (DialogNavigator) this.owner;
                app.navigation.NavBackStackEntry entry = (app.navigation.NavBackStackEntry) this.target;
                navigator.b().c(entry);
                d0.r_2 holder = (d0.r_2) this.store;
                holder.remove(entry);
                return;
            }

            case 1: {
                c0.f_2 store = (c0.f_2) this.owner;
                r.J_2 registry = store.b;
                Object key = this.target;
                Object current = registry.j(key);
                c0.i_2 vmStore = (c0.i_2) this.store;
                // only the registry that is still current writes its saved values back
                if (current == vmStore) {
                    Map map = vmStore.b();
                    boolean empty = map.isEmpty();
                    Map stateMap = store.a;
                    // An empty map removes the key instead of storing an empty map, so a registry
                    // with no saved values leaves no entry for key.
                    if (empty) {
                        stateMap.remove(key);
                    } else {
                        stateMap.put(key, map);
                    }
                }
                return;
            }
            case 2: {
                UploadViewModel viewModel = (UploadViewModel) this.owner;
                // A busy view model skips the whole step; a null view model does not stop it.
                if (viewModel != null && viewModel.getBusy()) {
                    return;
                }
                kotlin.Pair oldState = ((UploadState) this.target).getPair();
                File uploadingFile = oldState != null ? (File) oldState.getFirst() : null;
                if (uploadingFile == null) {
                    return;
                }
                String abspath = uploadingFile.getAbsolutePath();
                K3.k_2.d(abspath, "getAbsolutePath(...)");
                Context context = (Context) this.store;
                // The file is deleted only when isNotQueuedForUpload is true for its absolute path.
                // The result of delete() is ignored.
                if (UploadScreenKt.isNotQueuedForUpload(context, abspath)) {
                    uploadingFile.delete();
                }
                return;
            }

            default: {
                d0.r_2 registry = (d0.r_2) this.store;
                Object key = this.owner;
                registry.remove(key);
                t.o_2 dialogState = (t.o_2) this.target;
                // The key is removed from the holder before d.j is called with it.
                dialogState.d.j(key);
                return;
            }
        }

    }
}
