package app.wallet.ui3;

import androidx.compose.runtime.Composer;
import app.melredex.ComposeComponentsKt;

import java.util.Map;
import java.util.Set;

/**
 * Flow-row body of the collection selector: one chip per collection (id to display name, in the
 * map's order), marked when its id is in selectedIds. A click hands the id to onToggle; the chips
 * are disabled while saving is set.
 */
public final class SelectionContent implements kotlin.jvm.functions.Function3 {
    public final Map names;
    public final Set selectedIds;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final boolean saving;

    public SelectionContent(Map names, Set selectedIds, kotlin.jvm.functions.Function1 onToggle, boolean saving) {
        this.names = names;
        this.selectedIds = selectedIds;
        this.onToggle = onToggle;
        this.saving = saving;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (Object entry : this.names.entrySet()) {
                String id = (String) ((Map.Entry) entry).getKey();
                kotlin.jvm.functions.Function0 onClick = () -> this.onToggle.invoke(id);
                ComposeComponentsKt.SelectChip(((Map.Entry) entry).getValue(), this.selectedIds.contains(id), onClick, null,
                        !this.saving, null, false, false, composer, 0, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
