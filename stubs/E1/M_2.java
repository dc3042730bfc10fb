// Stand-in for two shrunk contracts merged under one name, told apart by id: 3 ActivityResultContracts.GetContent (a MIME type in, the picked Uri out, null
// when cancelled), 8 OpenMultipleDocuments (MIME types in, the picked Uris out, empty when cancelled).
package E1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.contract.ActivityResultContract;

public final class M_2 extends ActivityResultContract<Object, Object> {
    public final int a;

    public M_2(int id) {
        this.a = id;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (a) {
            case 3:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            case 8:
                return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("*/*");
            default:
                throw new w_2(0);
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (a == 8) {
            return uris(resultCode == Activity.RESULT_OK ? intent : null);
        }
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }

    /** The Uris a picker answered with: its data, then its clip data's items, each once. */
    public static java.util.List<Uri> uris(Intent intent) {
        java.util.LinkedHashSet<Uri> uris = new java.util.LinkedHashSet<>();
        if (intent != null && intent.getData() != null) {
            uris.add(intent.getData());
        }
        for (int i = 0; intent != null && intent.getClipData() != null && i < intent.getClipData().getItemCount(); i++) {
            if (intent.getClipData().getItemAt(i).getUri() != null) {
                uris.add(intent.getClipData().getItemAt(i).getUri());
            }
        }
        return new java.util.ArrayList<>(uris);
    }
}
