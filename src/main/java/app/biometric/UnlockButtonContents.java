/*
 * Holds one shared d_2 wrapping UnlockButtonContent, built once when the class loads.
 */
package app.biometric;

import b0.d_2;

public abstract class UnlockButtonContents {
    public static final d_2 unlockButtonContent;

    static {
        UnlockButtonContent content = UnlockButtonContent.INSTANCE;
        unlockButtonContent = new d_2(-1029264000, content, false);
    }
}
