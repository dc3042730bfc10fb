/*
 * Bundles several unrelated two-argument callbacks into one Function2: classId picks a branch in
 * invoke, and target is cast to whatever that branch needs. Branch 0 is the layer-draw callback
 * that HazeNodeDrawer2 builds with itself as target. It rebuilds and caches a render effect from
 * RenderEffectParams when needed, sets it on the layer and draws the layer. Branch 1 folds over a
 * coroutine context to check that emissions come from the collecting coroutine's job. Branches 2
 * to 4 forward their arguments to ThrottledLogger.report, a Y_2 or a Function1, branch 5 records a
 * transport and endpoint on matching DownloadTask entries in UploadSessionRegistry.sessions, and
 * any other id writes upload progress text. classId and the argument types must agree, because
 * each branch casts without checking.
 */
package haze;

import T.Y_2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import X2.i_2;
import X2.j_2;

import android.net.Uri;
import android.os.Trace;

import app.bridge.DappRequest;
import app.upload2.DownloadTask;
import app.upload2.ThrottledLogger;
import app.upload2.Transport;
import app.upload2.UploadSessionRegistry;
import app.util2.CommonUtils;
import app.wallet.ui3.WalletScreensKt;
import app.wallet.ui3.PendingPrompt;
import app.wallet.ui3.UploadViewModel;

import K3.k_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class HazeActionHandler implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; 0 to 5 have their own cases, and every other value reaches the
     * default branch.
     */
    public final int classId;
    /**
     * Cast per branch to a HazeNodeDrawer2, a SafeCollector, a ThrottledLogger, a Y_2, a
     * Function1, an intent id String or an UploadViewModel.
     */
    public final Object target;

    public HazeActionHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every branch except 1 returns Unit; branch 1 returns the running Integer count.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        switch (classId) {
            case 0: {
                o0.d_2 drawScope = (o0.d_2) first;
                p0.b_2 targetLayer = (p0.b_2) second;
                k_2.e(drawScope, "$this$createAndDrawScaledContentLayer");
                k_2.e(targetLayer, "layer");
                HazeNodeDrawer2 hazeNodeDrawer2 = (HazeNodeDrawer2) target;
                i_2 node = hazeNodeDrawer2.node;
                androidcanvas.K_2 cached = hazeNodeDrawer2.cachedEffect;
                i_2 node2 = hazeNodeDrawer2.node;
                // Recreate the effect when nothing is cached or any of the flagged state bits is set.
                if (cached == null || (node2.s & 0x5d6f3) != 0) {
                    // These inputs are read from the node only on a rebuild, so between rebuilds
                    // the cached effect keeps the values that were current when it was made.
                    float scale = j_2.a(node2);
                    float blurRadius = j_2.e(node2);
                    // A NaN radius becomes 0 before it reaches RenderEffectParams.
                    if (Float.isNaN(blurRadius)) {
                        blurRadius = 0.0f;
                    }
                    float noiseFactor = j_2.f(node2);
                    List tints = j_2.g(node2);
                    long contentSize = node2.B;
                    long contentOffset = node2.D;
                    androidcanvas.B_2 mask = node2.G;
                    int blurTileMode = k_2.a(node2.O, null) ? 3 : 0;
                    u4.d_2.o("HazeEffectNode-getOrCreateRenderEffect");
                    androidcanvas.K_2 renderEffect;
                    // Trace.endSection sits in finally, so it runs whether or not j_2.b throws.
                    try {
                        renderEffect = j_2.b(node2, new RenderEffectParams(blurRadius, noiseFactor, scale, contentSize, contentOffset, tints, 1.0f, mask, blurTileMode));
                    } finally {
                        Trace.endSection();
                    }
                    // Later draws reuse this effect until the cache is null or one of the flagged
                    // bits is set again.
                    hazeNodeDrawer2.cachedEffect = renderEffect;
                }
                androidcanvas.K_2 effect = hazeNodeDrawer2.cachedEffect;
                p0.d_2 layerScope = targetLayer.a;
                // Skips j when the layer's r() already matches the cached effect, so an unchanged
                // effect is not set again on each draw.
                if (!k_2.a(layerScope.r(), effect)) {
                    layerScope.j(effect);
                }
                targetLayer.g(node.K);
                i2.t_2.L(drawScope, targetLayer);
                return unit;
            }
            case 1: {
                // Shaped as a context fold: first is the running count and second the next
                // element, and the count grows by one for each element that agrees with the
                // collector's context.
                int count = (Integer) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                kotlin.coroutines.CoroutineContext.Element collectorElement = ((kotlinx.coroutines.flow.internal.SafeCollector) target).collectContext.get(key);
                int result;
                if (key == Job.Key) {
                    Job coroutineJob = (Job) collectorElement;
                    Job current = (Job) element;
                    Job emitted = null;
                    // Walk up the parents of scoped coroutines until the collector's job or another job is reached.
                    while (current != null) {
                        if (current == coroutineJob || !(current instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            emitted = current;
                            break;
                        }
                        kotlinx.coroutines.internal.ScopeCoroutine scope = (kotlinx.coroutines.internal.ScopeCoroutine) current;
                        kotlinx.coroutines.Job parentHandle = scope;
                        if (parentHandle != null) {
                            current = parentHandle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // Throws when the walk ends on a different job, or on a non-null job while the
                    // collector has none, so an emission from another coroutine fails at once.
                    if (emitted != coroutineJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emitted + ", expected child of " + coroutineJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // Example: count 3 with a collector job gives 4, and with no collector job the
                    // count stays 3.
                    result = coroutineJob != null ? count + 1 : count;
                } else {
                    // Other keys must hold the very same instance as the collector's context:
                    // count 2 with that instance gives 3, and a different instance gives
                    // Integer.MIN_VALUE.
                    result = element != collectorElement ? Integer.MIN_VALUE : count + 1;
                }
                return result;
            }
            case 2:
                ((ThrottledLogger) target).report("erasure", ((Integer) first).intValue() + "/" + ((Integer) second).intValue());
                return unit;
            case 3: {
                DappRequest prompt = (DappRequest) first;
                kotlin.jvm.functions.Function1 decide = (kotlin.jvm.functions.Function1) second;
                k_2.e(prompt, "prompt");
                k_2.e(decide, "decide");
                ((Y_2) target).setValue(new PendingPrompt(prompt, decide));
                return unit;
            }
            case 4: {
                String id = (String) first;
                String title = (String) second;
                k_2.e(id, "id");
                k_2.e(title, "name");
                // Example: id "42" and title "My list" give "data/collections/42?title=My%20list",
                // because Uri.encode escapes the space.
                String str = "data/collections/" + id + "?title=" + Uri.encode(title);
                ((kotlin.jvm.functions.Function1) target).invoke(str);
                return unit;
            }
            case 5: {
                Transport transport = (Transport) first;
                String endpoint = (String) second;
                String intentId = (String) target;
                k_2.e(intentId, "intentId");
                k_2.e(transport, "transport");
                // The timestamp is taken once before the loop, so a retry stamps the same time.
                long now = System.currentTimeMillis();
                kotlinx.coroutines.flow.MutableStateFlow sessionsFlow = UploadSessionRegistry.sessions;
                Object expected;
                ArrayList updated;
                // Reads the list, builds a replacement and publishes it with compareAndSet; if
                // another writer changed the value in between, the loop repeats on the newer list,
                // so neither update is lost.
                do {
                    expected = sessionsFlow.getValue();
                    Iterable iterable = (List) expected;
                    // Every task is carried into the new list, and only tasks whose intentId
                    // matches are replaced by a copy.
                    updated = new ArrayList<>(x3.n_2.U(iterable, 10));
                    for (DownloadTask downloadTask : (Iterable<DownloadTask>) iterable) {
                        if (k_2.a(downloadTask.intentId, intentId)) {
                            LinkedHashSet transports = app.share.B_2.O(downloadTask.transports, transport);
                            // A positive startedAtMillis is kept, and zero or a negative value is
                            // replaced by now, so the first recorded transport or endpoint starts
                            // the clock.
                            long startedAt = downloadTask.startedAtMillis;
                            downloadTask = DownloadTask.copy$default(downloadTask, transports, null, startedAt > 0L ? startedAt : now, 191);
                        }
                        updated.add(downloadTask);
                    }
                } while (!sessionsFlow.compareAndSet(expected, updated));
                kotlinx.coroutines.flow.MutableStateFlow registryFlow = UploadSessionRegistry.sessions;
                k_2.e(endpoint, "endpoint");
                // When z0 holds for the endpoint, the branch stops after recording the transport
                // and leaves endpoints untouched.
                if (S3.o_2.z0(endpoint)) {
                    return unit;
                }
                // The second update reads the list again, so it builds on the transport change
                // just committed.
                long now2 = System.currentTimeMillis();
                kotlinx.coroutines.flow.MutableStateFlow sessionsFlow2 = UploadSessionRegistry.sessions;
                Object expected2;
                ArrayList updated2;
                do {
                    expected2 = sessionsFlow2.getValue();
                    Iterable iterable = (List) expected2;
                    updated2 = new ArrayList<>(x3.n_2.U(iterable, 10));
                    for (DownloadTask downloadTask : (Iterable<DownloadTask>) iterable) {
                        if (k_2.a(downloadTask.intentId, intentId)) {
                            LinkedHashSet endpoints = app.share.B_2.O(downloadTask.endpoints, endpoint);
                            long startedAt = downloadTask.startedAtMillis;
                            downloadTask = DownloadTask.copy$default(downloadTask, null, endpoints, startedAt > 0L ? startedAt : now2, 127);
                        }
                        updated2.add(downloadTask);
                    }
                } while (!sessionsFlow2.compareAndSet(expected2, updated2));
                return unit;
            }
            default: {
                long bytes = ((Long) first).longValue();
                long bytesTotal = ((Long) second).longValue();
                // A total of zero or less sets no text and keeps bytesTotal out of the divisor;
                // otherwise the percent is G(...)*100/bytesTotal, narrowed to int and passed to F
                // with 0 and 100.
                if (bytesTotal > 0) {
                    ((UploadViewModel) target).setStatusText(CommonUtils.format("{0} / {1}（{2}%）", WalletScreensKt.formatSize(bytes), WalletScreensKt.formatSize(bytesTotal), String.valueOf(i2.t_2.F((int) ((i2.t_2.G(bytes, 0L, bytesTotal) * 100) / bytesTotal), 0, 100))));
                    return unit;
                }
                return unit;
            }
        }
    }
}
