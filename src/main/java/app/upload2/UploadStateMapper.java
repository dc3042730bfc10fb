/*
 * Single Function1 implementation whose kind, fixed at construction, picks one of many small
 * mappings: reading an entry's key, configuring a JSON builder, formatting a byte as hex, testing
 * a draft's status, or returning an UploadDraft or UploadSession copy with changed status text.
 * Session mappings mostly guard on the current status, using UploadSession.activeStatuses and
 * finalStatuses, and return the input itself when the guard fails. The input is cast to whatever
 * the chosen kind expects, so a mismatched argument throws ClassCastException.
 */
package app.upload2;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadSession;

import java.util.Arrays;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class UploadStateMapper implements Function1 {
    // Selects which of the mappings below this instance applies.
    public final int kind;

    public UploadStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                UploadEntry entry = (UploadEntry) input;
                return entry.item.key;
            }
            case 1: {
                // Kinds 1 and 4 configure a JSON builder in place and return Unit; kind 4 also
                // turns on encoding of default values.
                JsonBuilder builder = (JsonBuilder) input;
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            // Formats one byte as two lowercase hex digits: 10 gives "0a" and -1 gives "ff", since
            // %x treats a negative byte as unsigned.
            case 2: {
                Object[] args = new Object[1];
                Byte value = (Byte) input;
                args[0] = value;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            // Kind 3 ignores its input and does nothing.
            case 3:
                return Unit.INSTANCE;
            case 4: {
                JsonBuilder builder = (JsonBuilder) input;
                builder.setIgnoreUnknownKeys(true);
                builder.setEncodeDefaults(true);
                return Unit.INSTANCE;
            }
            case 5: {
                // Returns a Boolean, true only for the exact status "waiting".
                UploadDraft draft = (UploadDraft) input;
                return Intrinsics.areEqual(draft.status, "waiting");
            }
            // Kind 6 keeps an active status and replaces any other with "queued", and it applies
            // to every session regardless of state.
            case 6: {
                UploadSession session = (UploadSession) input;
                Set activeStatuses = UploadSession.activeStatuses;
                String status = session.status;
                return UploadSession.copy$default(session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, activeStatuses.contains(status) ? status : "queued", false, null, 0L, null, 0, null, 0L, true, null, null, -65537, 27);
            }
            // Kinds 7 to 9 rewrite the status unconditionally: "paused", "needs_source" with
            // "source_missing", or "queued" with an empty reason.
            case 7:
                return UploadSession.copy$default((UploadSession) input, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "paused", false, null, 0L, null, 0, null, 0L, false, null, null, -65537, 31);
            case 8:
                return UploadSession.copy$default((UploadSession) input, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "needs_source", false, null, 0L, null, 0, "source_missing", 0L, false, null, null, -65537, 30);
            case 9:
                return UploadSession.copy$default((UploadSession) input, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "queued", false, null, 0L, null, 0, "", 0L, false, null, null, -65537, 26);
            // Only a session stuck in "creating" goes back to "queued"; any other status is
            // returned untouched.
            case 10: {
                UploadSession session = (UploadSession) input;
                return Intrinsics.areEqual(session.status, "creating") ? UploadSession.copy$default(session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "queued", false, null, 0L, null, 0, "", 0L, false, null, null, -65537, 30) : session;
            }
            case 11: {
                UploadSession session = (UploadSession) input;
                Set finalStatuses = UploadSession.finalStatuses;
                String status = session.status;
                // Final, "uploading" and "failed" sessions pass through. Otherwise a session whose
                // envelopes are not ready becomes "queued" whatever its status, while a ready one
                // changes only from "creating": "paused" and unready becomes "queued", "paused"
                // and ready stays "paused".
                if (!finalStatuses.contains(status) && !Intrinsics.areEqual(status, "uploading") && !Intrinsics.areEqual(status, "failed")) {
                    if (!session.envelopesReady) {
                        session = UploadSession.copy$default(session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "queued", false, null, 0L, null, 0, null, 0L, false, null, null, -65537, 31);
                    } else if (Intrinsics.areEqual(status, "creating")) {
                        session = UploadSession.copy$default(session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "queued", false, null, 0L, null, 0, null, 0L, false, null, null, -65537, 31);
                    }
                }
                return session;
            }
            // Draft kinds apply no condition; 12, 27 and 28 set "waiting" with reasons
            // "no_miners", "quota" and "funds", and also pass an empty string in an earlier text
            // argument.
            case 12:
                return UploadDraft.copy$default((UploadDraft) input, null, null, null, null, 0, null, "", 0, 0, "waiting", "no_miners", 0, 1107296255);
            case 13:
                return UploadDraft.copy$default((UploadDraft) input, null, null, null, null, 0, null, null, 0, 0, "waiting", "agent_allowance", 0, 1342177279);
            // Kinds 14, 15, 16, 24 and 25 mark the draft "failed", each with its own reason text.
            case 14:
                return UploadDraft.copy$default((UploadDraft) input, null, null, null, null, 0, null, null, 0, 0, "failed", "agent_key_unavailable", 0, 1342177279);
            case 15:
                return UploadDraft.copy$default((UploadDraft) input, null, null, null, null, 0, null, null, 0, 0, "failed", "session_unavailable", 0, 1342177279);
            case 16:
                return UploadDraft.copy$default((UploadDraft) input, null, null, null, null, 0, null, null, 0, 0, "failed", "session_budget", 0, 1342177279);
            // Starts an upload attempt: an active session without a stop request becomes
            // "uploading", attempt rises by one (attempt 2 becomes 3) and the reason is cleared to
            // "".
            case 17: {
                UploadSession session = (UploadSession) input;
                return UploadSession.activeStatuses.contains(session.status) && !session.stopRequested ? UploadSession.copy$default(session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "uploading", false, null, 0L, null, session.attempt + 1, "", 0L, false, null, null, 2147418111, 30) : session;
            }
            // Only an active session is moved to "needs_source" with "source_missing".
            case 18: {
                UploadSession session = (UploadSession) input;
                return UploadSession.activeStatuses.contains(session.status) ? UploadSession.copy$default(session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "needs_source", false, null, 0L, null, 0, "source_missing", 0L, false, null, null, -65537, 30) : session;
            }
            // Kinds 19 and 21 only affect "uploading" sessions, returning them to "queued"; 19
            // also records "no_miners".
            case 19: {
                UploadSession session = (UploadSession) input;
                return Intrinsics.areEqual(session.status, "uploading") ? UploadSession.copy$default(session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "queued", false, null, 0L, null, 0, "no_miners", 0L, false, null, null, -65537, 30) : session;
            }
            // Any session not yet final fails with "distinct_miners"; final ones are returned as
            // is.
            case 20: {
                UploadSession session = (UploadSession) input;
                return !UploadSession.finalStatuses.contains(session.status) ? UploadSession.copy$default(session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "failed", false, null, 0L, null, 0, "distinct_miners", 0L, false, null, null, -65537, 30) : session;
            }
            case 21: {
                UploadSession session = (UploadSession) input;
                return Intrinsics.areEqual(session.status, "uploading") ? UploadSession.copy$default(session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "queued", false, null, 0L, null, 0, null, 0L, false, null, null, -65537, 31) : session;
            }
            // Requeues every non-final session and clears its reason to "".
            case 22: {
                UploadSession session = (UploadSession) input;
                return !UploadSession.finalStatuses.contains(session.status) ? UploadSession.copy$default(session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "queued", false, null, 0L, null, 0, "", 0L, false, null, null, -65537, 30) : session;
            }
            // Unlike kind 28, no status text is passed here, only "funds".
            case 23:
                return UploadDraft.copy$default((UploadDraft) input, null, null, null, null, 0, null, null, 0, 0, null, "funds", 0, 1610612735);
            case 24:
                return UploadDraft.copy$default((UploadDraft) input, null, null, null, null, 0, null, null, 0, 0, "failed", "empty_file", 0, 1342177279);
            case 25:
                return UploadDraft.copy$default((UploadDraft) input, null, null, null, null, 0, null, null, 0, 0, "failed", "too_large", 0, 1342177279);
            // Moves the draft to "creating" and raises its attempt by one, for example from 0 to
            // 1.
            case 26: {
                UploadDraft draft = (UploadDraft) input;
                return UploadDraft.copy$default(draft, null, null, null, null, 0, null, null, 0, 0, "creating", null, draft.attempt + 1, 805306367);
            }
            case 27:
                return UploadDraft.copy$default((UploadDraft) input, null, null, null, null, 0, null, "", 0, 0, "waiting", "quota", 0, 1107296255);
            case 28:
                return UploadDraft.copy$default((UploadDraft) input, null, null, null, null, 0, null, "", 0, 0, "waiting", "funds", 0, 1107296255);
            // Every kind not listed, including negative values, lands here: a non-final session
            // without a stop request returns to "queued" with an empty reason.
            default: {
                UploadSession session = (UploadSession) input;
                return !UploadSession.finalStatuses.contains(session.status) && !session.stopRequested ? UploadSession.copy$default(session, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "queued", false, null, 0L, null, 0, "", 0L, false, null, null, -65537, 26) : session;
            }
        }
    }
}
