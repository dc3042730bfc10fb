/*
 * Packs many small one-argument functions into a single Function1 whose behaviour is picked by the
 * integer given to the constructor. invoke switches on that id, casts its argument to the type the
 * chosen case expects, and returns a value or Unit. The cases fall into a few groups: configuring
 * a kotlinx.serialization JsonBuilder, formatting strings and bytes for display, returning altered
 * copies of UploadDraft and UploadSession, and pulling comparison or lookup values out of rows and
 * probes. No state is kept beyond the id. An argument of the wrong type for the id fails with a
 * ClassCastException.
 */
package app.crypto;

import app.bridge.Eip712Types;

import app.upload2.MineRow;
import storage.SegmentPlan;
import app.upload2.RetrievalProbe;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadSession;

import kotlin.jvm.functions.Function1;
import K3.Intrinsics;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public final class ResultMapper implements Function1<Object, Object> {
    /**
     * Selects the case that invoke runs and is fixed at construction. Ids 0 to 28 have their own
     * cases; every other value, including negatives, falls to the RetrievalProbe default.
     */
    public final int $r8$classId;

    public ResultMapper(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                FieldDef error = (FieldDef) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                // Joins type and name with a single space, as in "address owner".
                return error.type + " " + error.name;
            case 1:
                kotlinx.serialization.json.JsonBuilder $this$Json = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
                // Makes the Json instance being built skip JSON keys that have no matching
                // property instead of failing with a SerializationException. Cases 3, 4, 7, 12,
                // 13, 18, 24 and 25 do exactly the same.
                $this$Json.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 2:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Wraps the text in double quotes, so abc becomes "abc".
                return "\"" + it + "\"";
            case 3:
                kotlinx.serialization.json.JsonBuilder $this$Json2 = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter($this$Json2, "$this$Json");
                $this$Json2.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 4:
                kotlinx.serialization.json.JsonBuilder $this$Json3 = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter($this$Json3, "$this$Json");
                $this$Json3.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 5:
                kotlinx.serialization.json.JsonElement it2 = (kotlinx.serialization.json.JsonElement) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // summarizeJsonValue returns a Pair. Only its first element is used, cast to
                // CharSequence.
                return (CharSequence) Eip712Types.summarizeJsonValue(it2).getFirst();
            case 6:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String str = (String) entry.getKey();
                kotlin.Pair summarizeJsonValue = Eip712Types.summarizeJsonValue((kotlinx.serialization.json.JsonElement) entry.getValue());
                // The entry key and "=" go to f.e_2.v, and the first element of the value's
                // summary pair is appended to what that call returns.
                return f.e_2.v(str, "=").append(summarizeJsonValue.getFirst()).toString();
            case 7:
                kotlinx.serialization.json.JsonBuilder $this$Json4 = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter($this$Json4, "$this$Json");
                $this$Json4.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 8:
                UploadDraft it3 = (UploadDraft) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Returns a copy of the draft through copy$default, with the text session passed
                // in the seventh argument slot. The trailing mask tells copy$default which
                // arguments to take and which fields to keep from it3.
                return UploadDraft.copy$default(it3, null, null, null, null, 0, null, "session", 0, 0, null, null, 0, 1912602623);
            case 9:
                UploadDraft it4 = (UploadDraft) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                // Each call draws a new random UUID, so two drafts copied through this case get
                // different values in that slot. The UUID string and an empty string are passed to
                // copy$default along with its mask.
                return UploadDraft.copy$default(it4, null, "", null, null, 0, uuid, null, 0, 0, null, null, 0, 2138570751);
            case 10:
                UploadSession it5 = (UploadSession) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Cases 10 and 11 pass the same arguments except the boolean in the sixteenth
                // slot, which is false here and true in case 11, and their masks differ. Both pass
                // an empty string in the seventeenth slot.
                return UploadSession.copy$default(it5, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, null, false, "", 0L, null, 0, null, 0L, false, null, null, -262145, 31);
            case 11:
                UploadSession it6 = (UploadSession) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                return UploadSession.copy$default(it6, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, null, true, "", 0L, null, 0, null, 0L, false, null, null, -393217, 31);
            case 12:
                kotlinx.serialization.json.JsonBuilder $this$Json5 = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter($this$Json5, "$this$Json");
                $this$Json5.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 13:
                kotlinx.serialization.json.JsonBuilder $this$Json6 = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter($this$Json6, "$this$Json");
                $this$Json6.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 14:
                // Formats one byte as two lowercase hex digits. For a Byte argument the formatter
                // treats negatives as unsigned, so 10 gives 0a and -1 gives ff. Case 15 is
                // identical.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 15:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 16:
                // Cases 16, 17, 19, 23 and 28 only null-check a string and return Unit, so they
                // act as do-nothing string callbacks.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 17:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 18:
                kotlinx.serialization.json.JsonBuilder $this$Json7 = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter($this$Json7, "$this$Json");
                $this$Json7.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 20:
                kotlinx.serialization.json.JsonBuilder $this$Json8 = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter($this$Json8, "$this$Json");
                $this$Json8.setIgnoreUnknownKeys(true);
                // Like case 1, but encoding also writes properties that hold their default values.
                // Case 27 sets the same flag to false.
                $this$Json8.setEncodeDefaults(true);
                return Unit.INSTANCE;
            case 21:
                MineRow it7 = (MineRow) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                long expiresAt = it7.expiresAt;
                // A zero expiresAt is mapped to Long.MAX_VALUE, so such a row compares after every
                // row with a real expiry. For example, 0 yields 9223372036854775807 while 1700
                // stays 1700.
                return expiresAt == 0L ? Long.valueOf(Long.MAX_VALUE) : Long.valueOf(expiresAt);
            case 22:
                MineRow it8 = (MineRow) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                return it8.intentId;
            case 23:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 24:
                kotlinx.serialization.json.JsonBuilder $this$Json9 = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter($this$Json9, "$this$Json");
                $this$Json9.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 25:
                kotlinx.serialization.json.JsonBuilder $this$Json10 = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter($this$Json10, "$this$Json");
                $this$Json10.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 26:
                SegmentPlan it9 = (SegmentPlan) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                // Divides the plaintext segment size by 1048576, the number of bytes in a MiB, and
                // appends the unit.
                return (it9.getPlaintextSegmentSize() / 1048576) + " MiB";
            case 27:
                kotlinx.serialization.json.JsonBuilder $this$Json11 = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter($this$Json11, "$this$Json");
                $this$Json11.setIgnoreUnknownKeys(true);
                $this$Json11.setEncodeDefaults(false);
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            default:
                // Reached for every id outside 0 to 28; it returns the probe's rttMs.
                RetrievalProbe it10 = (RetrievalProbe) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                return it10.rttMs;
        }
    }
}
