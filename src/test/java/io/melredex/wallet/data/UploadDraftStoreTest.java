/*
 * Builds one draft with UploadDraftStore.createDraft, imports it as a one-element batch, reads it
 * back by its master address, checks its fields and the count, then deletes it by id and checks
 * that the count falls to zero. Storage is the Robolectric application's own.
 */
package io.melredex.wallet.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.upload2.UploadDraft2;
import app.upload2.UploadDraftAppendResult;
import app.upload2.UploadPolicy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A draft queued through UploadDraftStore is stored in its preferences and read back whole. */
@RunWith(RobolectricTestRunner.class)
public class UploadDraftStoreTest {
    private static final String MASTER = "0x1111111111111111111111111111111111111111";

    @Test
    public void queuedDraftReadsBack() {
        Context context = RuntimeEnvironment.getApplication();
        UploadDraft2 row = new UploadDraft2(1234L, "content://files/report.pdf", "report.pdf", "42");
        // The row's size 1234 and its name come back on the read draft, along with the private
        // flag and the 4 passed as data shards.
        UploadDraft draft = UploadDraftStore.createDraft(MASTER, row, true, 4, 2, 86400L, null, null,
                "owner", "", "", "", "application/pdf", "42", 1000L, UploadPolicy.DEFAULT);
        ArrayList<UploadDraft> batch = new ArrayList<>();
        batch.add(draft);

        UploadDraftAppendResult result = UploadDraftStore.importDrafts(context, batch);
        assertEquals(1, result.queued);

        // "0x111…" upper-cases to "0X111…" and the replace turns the prefix back into "0x", so the
        // lookup key equals MASTER.
        List<UploadDraft> back = UploadDraftStore.getDraftsForMaster(context, MASTER.toUpperCase().replace("0X", "0x"));
        assertEquals(1, back.size());
        UploadDraft read = back.get(0);
        assertEquals(draft.draftId, read.draftId);
        assertEquals("report.pdf", read.fileName);
        assertEquals(1234L, read.fileSize);
        assertTrue(read.privateUpload);
        assertEquals(4, read.dataShards);
        // A freshly imported draft is expected to be in the "waiting" status.
        assertEquals("waiting", read.status);
        assertEquals(1, UploadDraftStore.countByMaster(context, MASTER));

        UploadDraftStore.deleteDraft(context, draft.draftId);
        assertEquals(0, UploadDraftStore.countByMaster(context, MASTER));
    }
}
