package app.wallet.ui3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/**
 * The rules the file detail page's cards rest on, read from FileInfoScreen as the page lays it out: the expiry and
 * retention texts of the storage card, the access reasons of the status card, and that a sealed file name is never
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDetailRulesTest {
    private static final String INTENT = "0x" + "cd".repeat(32);
    private static final long CREATED = 1_700_000_000L;

    /** The page's column for the given metadata (and opened name), as printed. */
    private static String page(String metadata, String customName) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        platform.ComposeView view = new platform.ComposeView(activity);
        activity.setContentView(view);
        FileDetailStates s = new FileDetailStates();
        s.customName.setValue(customName);
        s.collectionNames.setValue(java.util.Collections.emptyList());
        JsonObject json = (JsonObject) Json.Default.parseToJsonElement(metadata);
        FileInfoScreen info = new FileInfoScreen(s.message, json, INTENT, s.collectionNames, false, s.health, s.transferState,
                s.deleteTasks, s.attempts, s.customName, s.collectionsFailed, activity, new SealToastState(), s.description,
                s.descriptionError, s.descriptionLoading, s.descriptionId, s.recipients, s.recipientsFailed, s.healthError, s.repairs,
                CoroutineScopeKt.MainScope(), null, s.dasResult, s.sampling, s.transfers, s.transfersError);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            ComposeComponentsKt.PageColumn(null, true, info, (androidx.compose.runtime.Composer) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return Screen.print(activity);
    }

    private static String row(String label, String value) {
        return "Text \"" + label + "\"\n  Text \"" + value + "\"";
    }

    @Test
    public void expiryAndRetentionTexts() {
        // An explicit end wins; the retention is end - created in whole days.
        String ended = page("{\"file_name\":\"a.txt\",\"created_at_unix\":" + CREATED + ",\"expires_at_unix\":" + (CREATED + 172_800)
                + ",\"policy\":{\"duration\":86400}}", "");
        assertTrue(ended, ended.contains(row("到期", TokenAmountFormat.formatDateMinute(CREATED + 172_800))) && ended.contains(row("保存时长", "2天")));
        // Without an end, created + duration is an estimate; an hour still counts as one day.
        String estimated = page("{\"file_name\":\"a.txt\",\"created_at_unix\":" + CREATED + ",\"policy\":{\"duration\":3600}}", "");
        assertTrue(estimated, estimated.contains(row("到期", TokenAmountFormat.formatDateMinute(CREATED + 3600) + "（预计）"))
                && estimated.contains(row("保存时长", "1天")));
        // A policy without a duration is permanent storage, with its note; no policy at all is not set.
        String permanent = page("{\"file_name\":\"a.txt\",\"created_at_unix\":" + CREATED + ",\"policy\":{\"duration\":0}}", "");
        assertTrue(permanent, permanent.contains(row("到期", "永不过期")) && permanent.contains(row("保存时长", "永久"))
                && permanent.contains("永久存储一次性收取"));
        String unknown = page("{\"file_name\":\"a.txt\"}", "");
        assertTrue(unknown, unknown.contains(row("到期", "未设置")) && !unknown.contains("永久存储一次性收取"));
    }

    @Test
    public void accessReasonsMapToLabels() {
        String expired = page("{\"file_name\":\"a.txt\",\"access_reason\":\"billing_expired\"}", "");
        assertTrue(expired, expired.contains("Text \"已到期\"") && expired.contains(row("集合", "未归入集合")));
        // A code the app does not know is shown as sent; an empty one shows no status card.
        String other = page("{\"file_name\":\"a.txt\",\"access_reason\":\"region_block\"}", "");
        assertTrue(other, other.contains("Text \"region_block\""));
        String none = page("{\"file_name\":\"a.txt\",\"access_reason\":\"\"}", "");
        assertFalse(none, none.contains("Text \"集合\""));
    }

    @Test
    public void sealedNamesAreNeverShown() {
        String sealed = page("{\"file_name\":\"enc:v1:c2VhbGVk\"}", "");
        assertFalse(sealed, sealed.contains("enc:"));
        // The title falls back to the intent id (also shown on the id row).
        assertTrue(sealed, sealed.indexOf("Text \"" + INTENT + "\"") != sealed.lastIndexOf("Text \"" + INTENT + "\""));
        String opened = page("{\"file_name\":\"enc:v1:c2VhbGVk\"}", "Q3 report.pdf");
        assertTrue(opened, opened.contains("Text \"Q3 report.pdf\"") && !opened.contains("enc:"));
    }
}
