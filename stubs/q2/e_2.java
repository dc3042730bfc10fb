// Stands in for the Compose runtime-saveable Saver(save, restore) object under its short name.
package q2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A Saver made of a save block (scope, value) -> saveable and a restore block saveable -> value. */
public class e_2 implements Saver<Object, Object> {
    private final Function2 save;
    private final Function1 restore;

    public e_2(Object save, Object restore) {
        this.save = (Function2) save;
        this.restore = (Function1) restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
