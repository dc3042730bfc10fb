// Stand-in for two shrunk contracts merged under one name, told apart by id: 3 ActivityResultContracts.GetContent (a MIME type in), 8 PickVisualMedia (a f.i_2 request in); both give the picked Uri (null when cancelled).
package E1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.activity.result.contract.ActivityResultContract;

public final class M_2 extends ActivityResultContract<Object, Uri> {
    public final int a;

    public M_2(int id) {
        this.a = id;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (a) {
            case 3:
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            case 8: {
                String type = ((f.i_2) input).a.mimeType();
                // The system photo picker is there from API 33; a null type offers images and videos.
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                if (type != null) {
                    intent.setType(type);
                }
                return intent;
            }
            default:
                throw new w_2(0);
        }
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        if (intent.getData() != null) {
            return intent.getData();
        }
        return intent.getClipData() != null && intent.getClipData().getItemCount() > 0 ? intent.getClipData().getItemAt(0).getUri() : null;
    }
}
