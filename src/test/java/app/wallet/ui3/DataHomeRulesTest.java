package app.wallet.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.wallet.ui2.CacheUiKt;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the data home rests on: the node's intent answer, the file order, the usage buckets, the shown names and which
 * items its list body (TokenListContent) lays out for the loaded state.
 */
@RunWith(RobolectricTestRunner.class)
public class DataHomeRulesTest {
    private static Map<String, Object> file(String id, Object created, Object size) {
        Map<String, Object> m = new HashMap<>();
        m.put("intent_id", id);
        if (created != null) m.put("created_at_unix", created);
        if (size != null) m.put("file_size", size);
        return m;
    }

    private static List<String> ids(List<?> files) {
        List<String> out = new ArrayList<>();
        for (Object f : files) out.add((String) ((Map<?, ?>) f).get("intent_id"));
        return out;
    }

    @Test
    public void intentAnswerRefillsTheListInPlaceAndTheCache() {
        d0.r_2 list = new d0.r_2();
        T.Y_2 loaded = T.b_2.v(Boolean.FALSE);
        WebBridgeHandler listener = new WebBridgeHandler(list, loaded, 1);
        listener.invoke("0xaa", (JsonObject) Json.Default.parseToJsonElement(
                "{\"intents\":[{\"intent_id\":\"a\",\"file_size\":5,\"created_at_unix\":100},7,\"x\"]}"));
        // Elements that are not objects are dropped; numbers arrive as numbers for the rows and sorting.
        assertEquals(1, list.size());
        assertEquals(5L, ((Number) ((Map<?, ?>) list.get(0)).get("file_size")).longValue());
        assertEquals(new ArrayList<>(list), IntentCache.entries.get("0xaa"));
        assertEquals(Boolean.TRUE, loaded.getValue());
        // An answer without intents empties the same list (holders see it), not a new one.
        List<?> held = list;
        listener.invoke("0xaa", (JsonObject) Json.Default.parseToJsonElement("{}"));
        assertSame(held, list);
        assertTrue(list.isEmpty());
    }

    @Test
    public void filesSortNewestFirstOrLargestFirst() {
        List<Map<String, Object>> files = new ArrayList<>(Arrays.asList(
                file("old", 100L, 9L), file("none", null, null), file("new", "300", 1L), file("mid", 200, 20L)));
        // created_at_unix may come as a number or a numeric string; a file without one goes last.
        files.sort(new SessionComparator(2));
        assertEquals(Arrays.asList("new", "mid", "old", "none"), ids(files));
        files.sort(new SessionComparator(1));
        assertEquals(Arrays.asList("mid", "old", "new", "none"), ids(files));
    }

    @Test
    public void usageCountsBytesFeesAndExpiryBuckets() {
        long now = 1_000_000L, day = 86400L;
        long[] expires = {0, now - 1, now + 10 * day, now + 60 * day, now + 200 * day};
        String[] fees = {"10", "20", "oops", "5", null};
        List<Map<String, Object>> files = new ArrayList<>();
        for (int i = 0; i < expires.length; i++) {
            Map<String, Object> f = file("f" + i, 1L, 100L);
            f.put("expires_at_unix", expires[i]);
            if (fees[i] != null) f.put("locked_fee", fees[i]);
            files.add(f);
        }
        UsageStats stats = DataHomeScreen.usageStats(files, now);
        assertEquals(new UsageStats(5, 500L, BigInteger.valueOf(35), 1, 1, 2, 1), stats);
    }

    @Test
    public void sealedNamesShowDecryptedOrTheIntentId() {
        Map<String, Object> sealed = file("0x1", 1L, 1L);
        sealed.put("file_name", "enc:v1:abcd");
        Map<String, String> decrypted = new HashMap<>();
        // Not yet decrypted: the envelope never shows, the id does.
        assertEquals("0x1", CacheUiKt.resolveIntentFileName(decrypted, null, sealed));
        decrypted.put("0x1", "report.pdf");
        assertEquals("report.pdf", CacheUiKt.resolveIntentFileName(decrypted, null, sealed));
        Map<String, Object> plain = file("0x2", 1L, 1L);
        plain.put("file_name", "notes.txt");
        assertEquals("notes.txt", CacheUiKt.resolveIntentFileName(decrypted, null, plain));
        plain.put("file_name", "  ");
        assertEquals("0x2", CacheUiKt.resolveIntentFileName(decrypted, null, plain));
    }
    /** The keys of the items TokenListContent lays out, "rows" for the file rows, as the host DataHomeScreen fills it. */
    private static List<Object> layout(List<?> listed, boolean loaded, List<?> shown, boolean loading, String error, String search, boolean expiring) throws Exception {
        d0.r_2 tokens = new d0.r_2();
        tokens.addAll(listed);
        T.Y_2 none = T.b_2.v("");
        TokenListContent body = new TokenListContent(tokens, loaded, shown, null, null, null, false, null, true,
                null, null, null, search, null, T.b_2.v(loading), T.b_2.v(expiring), T.b_2.v(null), null, null, null,
                T.b_2.v(search), null, none, null, null, null, T.b_2.v(error), T.b_2.v(Boolean.FALSE), null, null,
                T.b_2.v(loading), T.b_2.v(!search.isEmpty()), T.b_2.v(error), null, T.b_2.v(Boolean.FALSE), T.b_2.v(null),
                none, none, 0L, null, new d0.u_2(), null, T.b_2.v(null));
        uistub.LazyItems items = new uistub.LazyItems();
        body.invoke(items);
        java.lang.reflect.Field intervals = uistub.LazyItems.class.getDeclaredField("intervals");
        intervals.setAccessible(true);
        List<Object> keys = new ArrayList<>();
        for (Object in : (List<?>) intervals.get(items)) {
            java.lang.reflect.Field key = in.getClass().getDeclaredField("key");
            java.lang.reflect.Field indexed = in.getClass().getDeclaredField("indexed");
            key.setAccessible(true);
            indexed.setAccessible(true);
            keys.add((Boolean) indexed.get(in) ? "rows" : key.get(in));
        }
        return keys;
    }

    @Test
    public void listBodyShowsOneStatusItemBetweenHeaderAndHelp() throws Exception {
        List<Map<String, Object>> one = Arrays.asList(file("a", 1L, 1L));
        List<Map<String, Object>> none = new ArrayList<>();
        // First load with nothing cached: the skeleton; a load over cached files keeps the rows instead.
        assertEquals(Arrays.asList("header", "skeleton", "chain-help"), layout(none, false, none, true, "", "", false));
        assertEquals(Arrays.asList("header", "rows", "chain-help"), layout(one, true, one, true, "", "", false));
        // A failed load shows its error item only while nothing is listed (the header shows it over listed files).
        assertEquals(Arrays.asList("header", "list-error", "chain-help"), layout(none, true, none, false, "boom", "", false));
        assertEquals(Arrays.asList("header", "rows", "chain-help"), layout(one, true, one, false, "boom", "", false));
        // Files listed but none shown: the due-soon view and the search each say why.
        assertEquals(Arrays.asList("header", "expiry-empty", "chain-help"), layout(one, true, none, false, "", "", true));
        assertEquals(Arrays.asList("header", "search-empty", "chain-help"), layout(one, true, none, false, "", "x", true));
        // Before the first answer no rows show, even for files handed in.
        assertEquals(Arrays.asList("header", "chain-help"), layout(one, false, one, false, "", "", false));
    }
}
