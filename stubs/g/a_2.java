// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia: a f.i_2 request in, the picked Uris out (empty when cancelled).
package g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.List;

public final class a_2 extends ActivityResultContract<f.i_2, List<Uri>> {
    @Override
    public Intent createIntent(Context context, f.i_2 request) {
        // Unlike the library, sets no EXTRA_PICK_IMAGES_MAX and no fallback picker intent.
        return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(request.a.mimeType());
    }

    @Override
    public List<Uri> parseResult(int resultCode, Intent intent) {
        return E1.M_2.uris(resultCode == Activity.RESULT_OK ? intent : null);
    }
}
