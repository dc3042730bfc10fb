package io.melredex.wallet.data;

import app.chain.RpcException;

import app.upload2.AgentKeyUnavailableException;
import app.upload2.ChecksumException;
import app.upload2.IntentChainException;
import app.upload2.LoadException;
import app.upload2.ManifestException;
import app.upload2.ParseException;
import app.upload2.ResponseException;
import app.upload2.TxRetryPolicy;
import upload.UploadAbortException;
import app.upload2.UploadMismatchException;
import app.upload2.UploadPausedException;
import app.upload2.WalletSyncException;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class UploadErrorClassifier {
  public static final kotlin.text.Regex noMinerPattern = new kotlin.text.Regex(
      "no_miners|no reachable storage miners|no active miner with free capacity|usable active miners|not enough distinct miner capacity",
      kotlin.collections.SetsKt.emptySet());

  /**
   * True when the trimmed error message matches one of the known messages about
   * missing storage miners.
   */
  public static boolean isNoMinersError(Throwable error) {
    // A null, empty or whitespace-only message is never treated as a no-miners error.
    Intrinsics.checkNotNullParameter(error, "error");
    String message = error.getMessage();
    String trimmed = message != null ? StringsKt.trim(message).toString() : null;
    if (trimmed == null) {
      trimmed = "";
    }
    return trimmed.length() == 0 ? false : noMinerPattern.containsMatchIn(trimmed);
  }

  /**
   * False for cancellation, the app's non-retryable upload errors, invalid arguments and
   * 4xx responses other than 408/409/429 whose message is not a known transaction error.
   *
   * True for everything else, including network errors.
   */
  public static boolean isRetryable(Exception e) {
    // Checked first so that coroutine cancellation is never retried. Every check in this list
    // returns false, so their order does not matter.
    if (e instanceof CancellationException) return false;
    if (e instanceof UploadPausedException) return false;
    if (e instanceof LoadException) return false;
    if (e instanceof ChecksumException) return false;
    if (e instanceof WalletSyncException) return false;
    if (e instanceof IntentChainException) return false;
    if (e instanceof UploadMismatchException) return false;
    if (e instanceof UploadAbortException) return false;
    if (e instanceof AgentKeyUnavailableException) return false;
    if (e instanceof ManifestException) return false;
    if (e instanceof ResponseException) return false;
    if (e instanceof ParseException) return false;

    // Subclasses such as NumberFormatException are not retried either.
    if (e instanceof IllegalArgumentException) return false;

    // For example, code 400 or 404 with an unknown message is not retried, while 408, 429 and 503
    // are. Any code whose message is a known transaction error is retried.
    if (e instanceof RpcException) {
      String message = e.getMessage();
      if (!TxRetryPolicy.INSTANCE.isKnownTxError(message)) {
        int code = ((RpcException) e).code;
        if (code != 408 && code != 409 && code != 429
            && code >= 400 && code < 500) return false;
      }
      // Known transaction errors and 5xx / 408 / 409 / 429 fall through as retryable
    } else if (e instanceof IOException) {
      // Network error — always worth retrying
    }
    return true;
  }
}
