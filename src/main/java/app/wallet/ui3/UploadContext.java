/*
 * Holds one ActionLambda, two StateSetter3 values and a WebViewReloadAction together. All four
 * fields are final and are set only by the constructor.
 */
package app.wallet.ui3;

import app.biometric.ActionLambda;

public final class UploadContext {
    public final ActionLambda client;
    public final StateSetter3 keyStore;
    public final StateSetter3 tokenStore;
    public final WebViewReloadAction config;

    public UploadContext(ActionLambda client, StateSetter3 keyStore, StateSetter3 tokenStore, WebViewReloadAction config) {
        this.client = client;
        this.keyStore = keyStore;
        this.tokenStore = tokenStore;
        this.config = config;
    }
}
