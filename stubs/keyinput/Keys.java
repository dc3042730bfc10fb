// Stand-in for Compose UI's Key constants the text key mapping reads (keyinput.Keys): Android key codes packed as KeyConversions packs them.
package keyinput;

import android.view.KeyEvent;
import util.KeyConversions;

public final class Keys {
    public static final long LEFT = KeyConversions.keyFromCode(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = KeyConversions.keyFromCode(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long UP = KeyConversions.keyFromCode(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = KeyConversions.keyFromCode(KeyEvent.KEYCODE_DPAD_DOWN);
    /** Ctrl+H deletes the previous character. */
    public static final long DELETE_CHAR = KeyConversions.keyFromCode(KeyEvent.KEYCODE_H);
    /** The forward-delete key. */
    public static final long DELETE = KeyConversions.keyFromCode(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long BACKSPACE = KeyConversions.keyFromCode(KeyEvent.KEYCODE_DEL);
    /** Ctrl+\ clears the selection. */
    public static final long DESELECT = KeyConversions.keyFromCode(KeyEvent.KEYCODE_BACKSLASH);
    public static final long HOME = KeyConversions.keyFromCode(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END = KeyConversions.keyFromCode(KeyEvent.KEYCODE_MOVE_END);

    private Keys() {
    }
}
