/*
 * Shared defaults: a blur radius of 20 and a shape taken from a singleton.
 */
package haze;

import androidcanvas.BitmapFactory2;
import app.net.ProtocolCodec;

public abstract class HazeDefaults {
    public static final float defaultBlurRadius = 20.0f;
    public static final ProtocolCodec defaultShape = app.net.ProtocolConstants.INSTANCE;
}
