/*
 * Coroutine body that turns a list of upload drafts into stored draft records sharing one set of
 * metadata, then matches them against drafts already saved for the wallet. invoke builds a fresh
 * instance bound to the given continuation through create and runs invokeSuspend on it. create
 * copies every captured value, so each run starts from the same inputs. invokeSuspend gives each
 * record its own creation time and returns whatever DraftSessionMatcher.selectDraftsToUpload
 * chooses.
 */
package app.wallet.ui3;

import android.app.Application;

import app.upload2.UploadDraft2;
import app.upload2.UploadPolicy;
import kotlinx.coroutines.CoroutineScope;
import base.ResultKt;
import base.Unit;
import app.share.CollectionSizes;
import app.share.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import io.melredex.wallet.data.DraftSessionMatcher;
import io.melredex.wallet.data.SegmentPolicyConfig;
import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.wallet.StoredWallet;
import kotlinx.serialization.json.Json;
import suspending.SuspendTask;

import java.util.ArrayList;
import java.util.Iterator;

public final class SegmentBuilderTask extends SuspendTask implements Function2<Object, Object, Object> {
   /**
    * Source drafts; exactly one record is built per element, in list order.
    */
   public final ArrayList segments;
   public final Application app;
   public final StoredWallet wallet;
   public final boolean isEncrypted;
   public final int policy;
   public final int sizeLimit;
   public final long timestamp;
   public final String title;
   public final String summary;
   public final String language;
   public final String tags;
   public final String author;
   public final String body;
   public final String mimeType;

   public SegmentBuilderTask(ArrayList segments, Application app, StoredWallet wallet, boolean isEncrypted,
                             int policy, int sizeLimit, long timestamp, String title, String summary,
                             String language, String tags, String author, String body, String mimeType,
                             Continuation completion) {
      // Arity 2 matches the scope and continuation pair that invoke receives.
      super(2, completion);
      this.segments = segments;
      this.app = app;
      this.wallet = wallet;
      this.isEncrypted = isEncrypted;
      this.policy = policy;
      this.sizeLimit = sizeLimit;
      this.timestamp = timestamp;
      this.title = title;
      this.summary = summary;
      this.language = language;
      this.tags = tags;
      this.author = author;
      this.body = body;
      this.mimeType = mimeType;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      CoroutineScope scope = (CoroutineScope) o;
      Continuation continuation = (Continuation) o1;
      return ((SegmentBuilderTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object o) {
      String body = this.body;
      String mimeType = this.mimeType;
      return new SegmentBuilderTask(this.segments, this.app, this.wallet, this.isEncrypted,
              this.policy, this.sizeLimit, this.timestamp, this.title, this.summary,
              this.language, this.tags, this.author, body, mimeType, completion);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      // Rethrows a failure carried by the resume value before any record is built.
      ResultKt.throwOnFailure(o);
      // Read once so every record in the batch derives its time from the same base.
      long currentTimeMillis = System.currentTimeMillis();
      ArrayList drafts;
      // Presized to the number of drafts, since one record is added per element.
      ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(drafts = this.segments, 10));
      Iterator iterator = drafts.iterator();
      int i = 0;
      StoredWallet wallet;
      while (true) {
         boolean hasNext = iterator.hasNext();
         // wallet is assigned before the hasNext check, so it is set even when segments is empty
         // and the final lookup can use it.
         wallet = this.wallet;
         if (!hasNext) {
            break;
         }
         Object o1 = iterator.next();
         // With three drafts and a base of 1000 ms, the records get creation times 1000, 1001 and
         // 1002.
         int i1 = i + 1;
         // Guards the index against wrapping negative past Integer.MAX_VALUE elements.
         if (i < 0) {
            CollectionUtils2.throwIndexOverflow();
            throw null;
         }
         UploadDraft2 draft = (UploadDraft2) o1;
         Json cache = UploadDraftStore.json;
         // The cost estimate is the only per-draft value besides the draft itself; every other
         // argument is shared by the whole batch.
         String estimatedCostWei = draft.estimatedCostWei;
         SegmentPolicyConfig policyConfig = UploadPolicy.DEFAULT;
         String p = this.language;
         String q = this.tags;
         String r = this.author;
         String s = this.body;
         String t = this.mimeType;
         // the index offset keeps each draft's creation time distinct
         list.add(UploadDraftStore.createDraft(wallet.address, draft, this.isEncrypted, this.policy, this.sizeLimit, this.timestamp, this.title, this.summary, p, q, r, s, t, estimatedCostWei, currentTimeMillis + i, policyConfig));
         i = i1;
      }
      Json cache = UploadDraftStore.json;
      // Drafts already saved under the wallet address are loaded and passed with the new records
      // to the matcher, whose result becomes the coroutine's result.
      return DraftSessionMatcher.selectDraftsToUpload(list, UploadDraftStore.getDraftsForMaster(this.app, wallet.address));
   }
}
