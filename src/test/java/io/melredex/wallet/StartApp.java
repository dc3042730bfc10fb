package io.melredex.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uistub.Screen;

/**
 * The start: launches MainActivity under Robolectric with the host stand-ins running and prints the
 * screen tree, then runs the steps given in -Dsteps, separated by '|', printing the screen after each:
 * click:TEXT (or click:#N, the Nth clickable node printed), longclick:TEXT, type:LABEL=VALUE (or type:@N=VALUE, the Nth text field printed), enter:LABEL, back, wait,
 * scan:TEXT, pick:NAME=TEXT, page:JSON, nav:ROUTE, fund:[ADDRESS=]AMOUNT, token:SYMBOL=AMOUNT, name:NAME.pimu=ADDRESS,
 * release:CODE[=NAME]; extra:KEY=VALUE steps are put on the launch intent, and send:NAME=TEXT makes it an ACTION_SEND of that file. Tests drive the app through launch and step too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String[] steps = System.getProperty("steps", "").isEmpty() ? new String[0] : System.getProperty("steps").split("\\|");
        MainActivity activity = launch(steps);
        System.out.println("== start\n" + Screen.print(activity));
        for (String step : steps) {
            if (step.startsWith("extra:") || step.startsWith("send:")) continue;
            step(activity, step);
            System.out.println("== " + step + "\n" + Screen.print(activity));
        }
    }

    /** Starts the host stand-ins, points the node setting at them and creates, starts and resumes MainActivity with the extra: steps on its intent (send: steps make it an ACTION_SEND). */
    public static MainActivity launch(String... steps) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        for (String step : steps) {
            if (step.startsWith("extra:")) {
                String[] kv = step.substring(6).split("=", 2);
                intent.putExtra(kv[0], kv[1]);
            } else if (step.startsWith("send:")) {
                // Another app shares a file into this one: its bytes behind a content URI, as pick: makes them.
                String[] kv = step.substring(5).split("=", 2);
                intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM,
                        PickedDocuments.put(RuntimeEnvironment.getApplication(), kv[0], kv[1].getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            }
        }
        // The host stand-ins answer for the node, miners, market and update servers; the node setting points at them.
        hosts.Hosts running = hosts.Hosts.Companion.startAll();
        keystore.AndroidKeyStore.install(); // the device key store the wallet keys are sealed with
        RuntimeEnvironment.getApplication().getSharedPreferences("pimu_node", 0).edit().putString("url", running.getNodeUrl())
                // the market contract the market jobs sign for (NodeSettings.marketName); the app itself never writes it
                .putString("market", running.getChain().getMarketContract()).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** Runs the steps one after another, each as step runs it. */
    public static void steps(MainActivity activity, String... steps) throws Exception {
        for (String step : steps) step(activity, step);
    }

    /** Runs one step, then lets the screen settle. */
    public static void step(MainActivity activity, String step) throws Exception {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("click:")) {
            Screen.click(activity, arg);
        } else if (step.startsWith("longclick:")) {
            Screen.longClick(activity, arg);
        } else if (step.startsWith("type:")) {
            String[] kv = arg.split("=", 2);
            Screen.type(activity, kv[0], kv[1]);
        } else if (step.equals("back")) {
            Screen.back(activity);
        } else if (step.startsWith("enter:")) {
            Screen.enter(activity, arg);
        } else if (step.equals("wait")) {
            androidx.work.impl.WorkManagerImpl.getInstance(activity).runDelayedNow();
            androidx.work.impl.WorkManagerImpl.getInstance(activity).awaitIdle(30, java.util.concurrent.TimeUnit.SECONDS);
            // Time passes on the main looper too: a delay() on the main dispatcher (a poll, a retry) runs now.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        } else if (step.startsWith("fund:") || step.startsWith("token:")) {
            // fund:AMOUNT or fund:ADDRESS=AMOUNT credits PIMU on the chain; token:SYMBOL=AMOUNT gives the current wallet an ERC-20 token.
            String[] kv = arg.split("=", 2);
            java.math.BigInteger wei = new java.math.BigDecimal(kv[kv.length - 1]).movePointRight(18).toBigInteger();
            if (step.startsWith("token:")) System.out.println("== token " + kv[0] + " at " + hosts().token(kv[0], currentAddress(activity), wei));
            else hosts().fund(kv.length == 2 ? kv[0] : currentAddress(activity), wei);
        } else if (step.startsWith("name:")) {
            String[] kv = arg.split("=", 2);
            hosts().name(kv[0], kv[1]);
        } else if (step.startsWith("release:")) {
            // release:CODE or release:CODE=NAME publishes a newer release on the update server.
            String[] kv = arg.split("=", 2);
            hosts().release(Long.parseLong(kv[0]), kv.length == 2 ? kv[1] : kv[0]);
        } else if (step.startsWith("nav:")) {
            // Opens a route as a deep link would: the navigation controller the screens remember.
            app.navigation.NavController.navigateTo(Screen.root(activity).remembered(app.navigation.NavController.class), arg);
        } else if (step.startsWith("scan:")) {
            com.journeyapps.barcodescanner.CaptureActivity.handText(arg);
            runScanner(activity);
        } else if (step.startsWith("page:")) {
            postFromPage(arg);
        } else if (step.startsWith("pick:")) {
            String[] kv = arg.split("=", 2);
            runPicker(activity, kv[0], kv[1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle(activity);
    }

    static hosts.Hosts hosts() {
        return hosts.Hosts.Companion.startAll();
    }

    /** The address of the wallet the app shows now. */
    static String currentAddress(MainActivity activity) {
        Object wallet = app.wallet.ui3.WalletScreensKt.sharedWalletViewModel(activity).currentWallet.getValue();
        if (wallet == null) throw new IllegalStateException("no wallet yet");
        return ((io.melredex.wallet.wallet.StoredWallet) wallet).address;
    }

    /**
     * Robolectric records a started activity without running it: a scanner the screen started for a result
     * (a CaptureActivity) is run here, takes the handed text, and its answer goes back to the screen.
     */
    static void runScanner(MainActivity activity) throws Exception {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadow.peekNextStartedActivityForResult();
        if (started == null || started.intent.getComponent() == null) return;
        Class<?> type = Class.forName(started.intent.getComponent().getClassName());
        if (!com.journeyapps.barcodescanner.CaptureActivity.class.isAssignableFrom(type)) return;
        shadow.getNextStartedActivityForResult();
        android.app.Activity scanner = Robolectric.buildActivity(type.asSubclass(android.app.Activity.class), started.intent).setup().get();
        if (scanner.isFinishing()) {
            shadow.callOnActivityResult(started.requestCode, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        }
    }

    /** Answers the system picker the screen started for a result with a content URI holding the bytes under the name. */
    static void runPicker(MainActivity activity, String name, byte[] bytes) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) throw new IllegalStateException("no picker was started\n" + Screen.print(activity));
        Intent answer = new Intent().setData(PickedDocuments.put(activity, name, bytes));
        shadowOf(activity).callOnActivityResult(started.requestCode, android.app.Activity.RESULT_OK, answer);
    }

    /** Runs the app's background work (the `wait` step) every quarter second until done holds, at most tries times. */
    public static void waitUntil(MainActivity activity, int tries, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(250);
            step(activity, "wait");
        }
    }

    /** Runs the main looper until the screen has not changed for half a second (background coroutines post back to it), at most ten seconds. */
    static void settle(MainActivity activity) throws InterruptedException {
        String last = null;
        int stable = 0;
        for (int i = 0; i < 200 && stable < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = Screen.print(activity);
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
            Thread.sleep(50);
        }
    }

    /** What the page's provider got back from the app for the page: steps, in order (each is printed too). */
    public static final java.util.List<String> pageReplies = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * The page: step. Posts a message as the page's script does (window.__PimuEth.postMessage) to the listener the
     * browser registered on its WebView, from the origin of the page the WebView shows.
     */
    static void postFromPage(String data) throws Exception {
        for (java.util.Map.Entry<android.webkit.WebView, java.util.Map<String, java.lang.reflect.InvocationHandler>> entry : g2.n_2.listeners().entrySet()) {
            java.lang.reflect.InvocationHandler listener = entry.getValue().get("__PimuEth");
            if (listener == null || entry.getKey().getUrl() == null) continue;
            android.net.Uri origin = android.net.Uri.parse(app.bridge.UrlNormalizer.normalizeOrigin(entry.getKey().getUrl()));
            ((app.webbridge.WebBridgeHandler) ((D4.a_2) listener).a).onPostMessage(entry.getKey(), pageMessage(data), origin, true,
                    pagePort(reply -> {
                        pageReplies.add(reply);
                        System.out.println("== page got " + reply);
                    }));
            return;
        }
        throw new IllegalStateException("no page with the provider is open in the browser");
    }

    /** A page's message as the WebView hands it over (WebMessageBoundaryInterface): string data, no ports. */
    public static java.lang.reflect.InvocationHandler pageMessage(String data) {
        java.lang.reflect.InvocationHandler payload = (proxy, method, args) -> method.getName().equals("getType") ? 0
                : method.getName().equals("getAsString") ? data : objectMethod(proxy, method.getName(), args);
        return (proxy, method, args) -> {
            switch (method.getName()) {
                case "getPorts": return new java.lang.reflect.InvocationHandler[0];
                case "getData": return data;
                case "getMessagePayload": return payload;
                default: return objectMethod(proxy, method.getName(), args);
            }
        };
    }

    /** The page's side of the reply channel (JsReplyProxyBoundaryInterface): each postMessage is what the page receives. */
    public static java.lang.reflect.InvocationHandler pagePort(java.util.function.Consumer<String> page) {
        Object[] peer = new Object[1];
        return (proxy, method, args) -> {
            switch (method.getName()) {
                case "postMessage":
                    page.accept((String) args[0]);
                    return null;
                case "getOrCreatePeer":
                    if (peer[0] == null) peer[0] = ((java.util.concurrent.Callable<?>) args[0]).call();
                    return peer[0];
                default:
                    return objectMethod(proxy, method.getName(), args);
            }
        };
    }

    private static Object objectMethod(Object proxy, String name, Object[] args) {
        switch (name) {
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == args[0];
            case "toString": return "page proxy";
            default: return null;
        }
    }
}
