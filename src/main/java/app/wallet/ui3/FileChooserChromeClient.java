/*
 * A WebChromeClient that refuses every permission request, mirrors load progress into a progress
 * holder and a loading flag, keeps the latest non-blank page title, and runs file selection
 * through a launcher. At most one file callback is kept at a time, in the shared fileCallback
 * state.
 */
package app.wallet.ui3;

import android.content.Intent;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class FileChooserChromeClient extends WebChromeClient {
    public final T.d0_2 progress;
    public final MutableState loading;
    public final MutableState pageTitle;
    public final MutableState fileCallback;
    public final d.k_2 fileLauncher;

    public FileChooserChromeClient(T.d0_2 progress, MutableState loading, MutableState pageTitle,
            MutableState fileCallback, d.k_2 fileLauncher) {
        super();
        this.progress = progress;
        this.loading = loading;
        this.pageTitle = pageTitle;
        this.fileCallback = fileCallback;
        this.fileLauncher = fileLauncher;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // Every non-null request is denied; a null request is ignored.
        if (request != null) {
            request.deny();
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        progress.i(newProgress);
        // Loading stays true until progress reaches 100: 99 gives true and 100 gives false.
        boolean stillLoading = newProgress < 100;
        DappBrowserKt.setLoading(loading, stillLoading);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        // A null or blank title leaves the previously set title in place.
        if (title != null && !StringsKt.isBlank(title)) {
            pageTitle.setValue(title);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        MutableState fileCallback = this.fileCallback;
        ValueCallback previous = (ValueCallback) fileCallback.getValue();
        // An older pending callback is answered with null first, cancelling that earlier request
        // before the new callback replaces it.
        if (previous != null) {
            previous.onReceiveValue(null);
        }
        fileCallback.setValue(filePathCallback);
        Object created;
        if (fileChooserParams != null) {
            try {
                created = fileChooserParams.createIntent();
            } catch (Throwable t) {
                created = ResultKt.createFailure(t);
            }
        } else {
            created = null;
        }
        // When createIntent throws, or the params are null, a GET_CONTENT intent for openable
        // images is used instead.
        Intent intent = (Intent) (created instanceof Result.Failure ? null : created);
        if (intent == null) {
            intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
        }
        d.k_2 fileLauncher = this.fileLauncher;
        Object launched;
        try {
            fileLauncher.o0(intent);
            launched = Boolean.TRUE;
        } catch (Throwable t) {
            launched = ResultKt.createFailure(t);
        }
        // When this check yields non-null, the stored callback is cleared and answered with null
        // and false is returned; otherwise true tells the WebView its callback will be answered
        // later.
        if (w3.m_2.a(launched) != null) {
            fileCallback.setValue(null);
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            launched = Boolean.FALSE;
        }
        return (Boolean) launched;
    }
}
