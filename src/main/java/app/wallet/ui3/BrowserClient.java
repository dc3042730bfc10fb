/*
 * Keeps a browser screen's shared state holders in step with a WebView's callbacks and decides
 * which navigations the WebView may load. Page start clears errors, answers any pending provider
 * request and shows progress. History updates and page finish refresh the shown URL, back state
 * and title, record the visit in historyStore and inject the Ethereum provider again through
 * DappBrowserKt. Error callbacks set errorKind and hide the loading sheet.
 * shouldOverrideUrlLoading blocks non-web schemes and, when restrictToDomain is set, sends
 * main-frame links outside one host family to another app.
 */
package app.wallet.ui3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.bridge.ConnectedSites;
import app.bridge.DappVisit;
import app.bridge.ParityMetadataCallback;
import app.bridge.RouteTable;
import app.bridge.UrlNormalizer;
import app.bridge.WebEthProvider;
import app.melredex.SealToastState;
import app.util2.CommonUtils;

/** WebViewClient of the in-app browser: keeps the page state in sync, records
 *  visited pages and limits where navigation may go. */
public final class BrowserClient extends WebViewClient {

	public final T.Y_2 tabState;
	public final T.Y_2 loadError;
	public final T.Y_2 errorKind;
	public final T.Y_2 loading;
	public final T.d0_2 progress;
	public final T.Y_2 urlState;
	public final WebView webView;
	public final ConnectedSites historyStore;
	public final WalletRepository scope;
	public final T.Y_2 historyState;
	public final T.Y_2 canGoBack;
	public final T.Y_2 titleState;
	public final T.d0_2 visitCount;
	/**
	 * When false, every http or https navigation stays in the WebView; when true, only one fixed
	 * host and its subdomains do.
	 */
	public final boolean restrictToDomain;
	public final SealToastState snackbarHost;
	public final Context context;

	public BrowserClient(T.Y_2 tabState, T.Y_2 loadError,
						 T.Y_2 errorKind, T.Y_2 loading,
						 T.d0_2 progress, T.Y_2 urlState,
						 WebView webView, ConnectedSites historyStore,
						 WalletRepository scope, T.Y_2 historyState,
						 T.Y_2 canGoBack, T.Y_2 titleState,
						 T.d0_2 visitCount, boolean restrictToDomain,
						 SealToastState snackbarHost, Context context) {
		this.tabState = tabState;
		this.loadError = loadError;
		this.errorKind = errorKind;
		this.loading = loading;
		this.progress = progress;
		this.urlState = urlState;
		this.webView = webView;
		this.historyStore = historyStore;
		this.scope = scope;
		this.historyState = historyState;
		this.canGoBack = canGoBack;
		this.titleState = titleState;
		this.visitCount = visitCount;
		this.restrictToDomain = restrictToDomain;
		this.snackbarHost = snackbarHost;
		this.context = context;
	}

	@Override
	public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		super.doUpdateVisitedHistory(view, url, isReload);
		// Computed before urlState is overwritten below; comparing afterwards would always see the
		// same URL and never inject again.
		boolean changed = url != null && !url.equals((String) urlState.getValue());
		if (url != null && !S3.o_2.z0(url)) urlState.setValue(url);
		canGoBack.setValue(view.canGoBack());
		// The provider is injected again only for a URL that differs from the one shown, so
		// history updates for the same URL skip it.
		if (changed) DappBrowserKt.injectEthereumProvider(webView, historyStore, scope, historyState, url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		DappBrowserKt.setSheetVisible(loading, false);
		progress.i(100);
		{
			String _v = view.getUrl();
			// Falls back from the WebView's URL to the callback's url, then to the value already
			// shown, so a null from both keeps the old URL.
			if (_v == null) _v = (url == null ? (String) urlState.getValue() : url);
			urlState.setValue(_v);
		};
		String title = view.getTitle();
		titleState.setValue(title == null ? "" : title);
		canGoBack.setValue(view.canGoBack());
		// Counted on every finish callback, whether or not a visit is recorded below.
		visitCount.i(visitCount.h() + 1);
		String committed = view.getUrl();
		// The WebView's committed URL wins over the callback argument for both recording and
		// injection.
		if (committed != null) url = committed;
		if (url != null && !S3.o_2.z0(url) && !S3.o_2.z0(UrlNormalizer.normalizeOrigin(url))) {
			String visitTitle = view.getTitle();
			history_recordVisit(url, visitTitle == null ? "" : visitTitle);
		}
		// Runs after every finish, even when the URL failed the checks above and no visit was
		// recorded.
		DappBrowserKt.injectEthereumProvider(webView, historyStore, scope, historyState, url);
	}

	private void history_recordVisit(String url, String title) {
		// Newest visit first, one entry per URL, at most 8 entries; stored under "recent".
		if (!S3.o_2.z0(UrlNormalizer.normalizeOrigin(url))) {
			String trimmed = S3.o_2.T0(title).toString();
			String label = S3.o_2.Q0(80, S3.o_2.z0(trimmed) ? UrlNormalizer.hostOrUrl(url) : trimmed);
			List visit = java.util.Collections.singletonList(new DappVisit(System.currentTimeMillis(), url, label));
			kotlinx.coroutines.flow.MutableStateFlow recent = historyStore.recentState;
			Iterable entries = (Iterable) recent.getValue();
			ArrayList others = new ArrayList<>();
			for (Object entry : entries) {
				// Exact string match, so URLs differing only by a trailing slash stay separate; a
				// revisit drops the old entry and the new one goes to the front.
				if (!((DappVisit) entry).url.equals(url)) {
					others.add(entry);
				}
			}
			List updated = x3.l_2.v0(x3.l_2.p0(visit, others), 8);
			// The in-memory list is set before the preference write, so observers see the change
			// first; apply() does not wait for the write.
			recent.setValue(updated);
			historyStore.prefs.edit().putString("recent", ConnectedSites.encodeRecent(updated)).apply();
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Requests left over from the previous page no longer apply.
		WebEthProvider provider = (WebEthProvider) tabState.getValue();
		RouteTable.clearAll(provider.routes);
		ParityMetadataCallback pending = provider.activeRequest;
		// A pending request is answered with false before its page goes away.
		if (pending != null) pending.invoke(Boolean.FALSE);
		loadError.setValue(null);
		errorKind.setValue(null);
		DappBrowserKt.setSheetVisible(loading, true);
		progress.i(0);
		// Show the new URL as soon as loading starts.
		if (url != null) urlState.setValue(url);
		DappBrowserKt.injectEthereumProvider(webView, historyStore, scope, historyState, url);
		// view may be null here, in which case back navigation is reported as unavailable.
		canGoBack.setValue(view != null && view.canGoBack());
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request,
								WebResourceError error) {
		// Failures of sub-resources such as images or frames are ignored; only the top-level
		// document sets an error.
		if (!request.isForMainFrame()) return;
		errorKind.setValue(PageError.LoadFailed.INSTANCE);
		DappBrowserKt.setSheetVisible(loading, false);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
								   SslError error) {
		// cancel() stops the load instead of going on past the certificate error.
		if (handler != null) handler.cancel();
		errorKind.setValue(PageError.CertificateInvalid.INSTANCE);
		DappBrowserKt.setSheetVisible(loading, false);
	}

	@Override
	public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
		// Our app must survive the page's process dying.
		loadError.setValue(null);
		errorKind.setValue(PageError.Crashed.INSTANCE);
		DappBrowserKt.setSheetVisible(loading, false);
		// Returning true tells the WebView the app handled the lost renderer; loadError is cleared
		// so only the crash kind remains set.
		return true;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		Uri url = request.getUrl();

		String _v = url.getScheme();
		String scheme = ((_v == null) ? null
				: _v.toLowerCase(Locale.ROOT));
		// A missing scheme becomes empty and is blocked like any non-web scheme.
		if (scheme == null) scheme = "";
		if (!scheme.equals("http") && !scheme.equals("https")) {
			// Links that need another app are blocked inside the browser.
			SealToastState.show(
					snackbarHost,
					CommonUtils.localizeText("这个链接需要外部应用，浏览器内已阻止。"),
					false,
					false,
					null,
					null,
					30);
			// Returning true cancels the load in the WebView.
			return true;
		}

		// Returning false lets the WebView load the page itself.
		if (!restrictToDomain) return false;
		String _v2 = url.getHost();
		String host = ((_v2 == null) ? null
				: _v2.toLowerCase(Locale.ROOT));
		// A missing host becomes empty, matches neither check below and is treated as outside.
		if (host == null) host = "";
		// The host is lowercased first, so an uppercase form still matches; the leading dot keeps
		// a host that merely ends in the same letters from matching.
		if (host.equals("portal.example") || S3.v_2.e0(host, ".portal.example"))
			return false;
		// Any other site is handed to an outside app.
		if (request.isForMainFrame()) {
			try {
				// A missing handler app or any other throwable is caught and passed to w3.a_2.b,
				// so the browser stays on its page.
				context.startActivity(new Intent(Intent.ACTION_VIEW, url));
			} catch (Throwable e) { w3.a_2.b(e);}
		}
		return true;
	}

}
