// Stand-in for zxing-android-embedded's ScanContract: scan options become the capture activity's intent; the result is the scanned text (null when cancelled).
package app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import com.journeyapps.barcodescanner.CaptureActivity;
import java.util.Map;

public final class ScanContract extends ActivityResultContract<V2.u_2, String> {
    /** mask: the Kotlin default-arguments mask of the shrunk constructor. */
    public ScanContract(int mask) {
    }

    @Override
    public Intent createIntent(Context context, V2.u_2 options) {
        Intent intent = new Intent(context, options.c != null ? options.c : CaptureActivity.class);
        intent.setAction("com.google.zxing.client.android.SCAN");
        if (options.b != null) {
            intent.putExtra("SCAN_FORMATS", String.join(",", options.b));
        }
        for (Map.Entry<String, Object> e : options.a.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean) {
                intent.putExtra(e.getKey(), (Boolean) v);
            } else if (v != null) {
                intent.putExtra(e.getKey(), v.toString());
            }
        }
        return intent;
    }

    @Override
    public String parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra(CaptureActivity.SCAN_RESULT) : null;
    }
}
