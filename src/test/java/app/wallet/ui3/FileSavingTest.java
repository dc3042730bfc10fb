/*
 * Calls SaveResultCallback directly in a Robolectric activity, with a pending SaveRequest whose
 * source file was never written and a destination Uri in the cache directory. The only launcher
 * passed in counts down a latch, so the test passes only if the callback still calls that launcher
 * within ten seconds after the copy fails.
 */
package app.wallet.ui3;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The file saver's picker answer (SaveResultCallback): a save that cannot be written still starts the next one. */
@RunWith(RobolectricTestRunner.class)
public class FileSavingTest {
    @Test
    @SuppressWarnings("unchecked")
    public void failedCopyStartsTheNextSave() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The file to save is gone by the time the user picks where to put it.
        File source = new File(activity.getCacheDir(), "gone.txt");
        // Nothing creates gone.txt, so copying out of it has to fail.
        T.Y_2<SaveRequest> pending = new T.Y_2<>(new SaveRequest("gone.txt", "text/plain", source));
        CountDownLatch next = new CountDownLatch(1);
        // A generic array can't be created directly, so a raw Function0 array is built, which is
        // why the unchecked warning is suppressed.
        Function0<kotlin.Unit>[] launchNext = new Function0[]{() -> {
            next.countDown();
            return kotlin.Unit.INSTANCE;
        }};
        Function1<String, kotlin.Unit> ignore = name -> kotlin.Unit.INSTANCE;
        SaveResultCallback callback = new SaveResultCallback(pending, new ConcurrentLinkedQueue<>(), ignore,
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined()), activity,
                new T.Y_2<>(true), ignore, launchNext);
        callback.invoke(Uri.fromFile(new File(activity.getCacheDir(), "saved.txt")));
        assertTrue("the queue stalled after a failed save", next.await(10, TimeUnit.SECONDS));
    }
}
