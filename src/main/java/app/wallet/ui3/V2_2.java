package app.wallet.ui3;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

/**
 * The upload screen's picked-file callbacks, chosen by kind: 23 keys a file by its uri text, 24 and 25
 * restore one file or a list of files from what ElementOperation 14 and 15 saved (uri text, name, size).
 */
public final class V2_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public V2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 23:
                return ((PickedFile) input).uri.toString();
            case 24:
                return restore((List) input);
            default: {
                List files = new ArrayList();
                for (Object saved : (List) input) {
                    PickedFile file = restore((List) saved);
                    if (file != null) {
                        files.add(file);
                    }
                }
                return files;
            }
        }
    }

    /** An empty list stands for no file. */
    private static PickedFile restore(List saved) {
        if (saved == null || saved.size() < 3) {
            return null;
        }
        return new PickedFile(Uri.parse((String) saved.get(0)), (String) saved.get(1), ((Number) saved.get(2)).longValue());
    }
}
