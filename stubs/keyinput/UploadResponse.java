// Stand-in for Compose foundation's text KeyMapping (keyinput.UploadResponse): the command a key event maps to, or null.
package keyinput;

import android.view.KeyEvent;

public interface UploadResponse {
    OrderStatus mapKey(KeyEvent event);
}
