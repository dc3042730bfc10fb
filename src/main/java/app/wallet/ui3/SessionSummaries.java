/*
 * Turns an RPC sessions object into two timestamp-keyed maps and then resolves single storage
 * events against them. sessionSummaries keys each session's locked amount, combined refund and
 * status by created_at_unix, and closedSessionRefunds keys the positive refunds of closed sessions
 * by closed_at_unix. summaryFor and uploadSessionSummary match an event's created_at_unix against
 * the first map, and refundAtFinalize matches a finalize event's created_at_unix against the
 * second. Callers therefore build the maps once and pass them to each lookup. Both builders drop
 * any timestamp that two or more sessions share, so a key never stands for more than one session.
 */
package app.wallet.ui3;

import app.chain.RpcJson;
import kotlinx.serialization.json.JsonObject;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SessionSummaries {
    /**
     * Event types that summaryFor accepts; msgCreateUploadSession is not among them and is handled
     * by uploadSessionSummary.
     */
    public static final Set KNOWN_EVENT_TYPES = app.share.B_2.W(new String[]{"create_intent", "batch_commit", "finalize"});

    /** Summaries keyed by creation time; timestamps shared by several sessions are dropped. */
    public static final LinkedHashMap<Long, SessionSummary> sessionSummaries(JsonObject sessions) {
        // Insertion-ordered map, so its entries follow the order of the sessions array.
        LinkedHashMap result = new LinkedHashMap<>();
        // Timestamps found on more than one session; once a timestamp is listed, later sessions
        // with that time are skipped rather than added again.
        Set duplicates = new LinkedHashSet();
        // A null sessions object or a null list from readObjectList yields an empty map.
        List items = sessions != null ? RpcJson.readObjectList("sessions", sessions) : null;
        if (items != null) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                JsonObject session = (JsonObject) it.next();
                String created = RpcJson.readString("created_at_unix", session);
                Long createdAt = created != null ? S3.v_2.o0(created) : null;
                // Sessions whose created_at_unix is missing, yields null from S3.v_2.o0, or is
                // zero or negative are skipped.
                if (createdAt != null && createdAt.longValue() > 0) {
                    if (!duplicates.contains(createdAt)) {
                        // A second session at a timestamp removes the first and marks the time.
                        // For example, times 100, 100, 100 and 200 leave only 200, because the
                        // third 100 hits the duplicates check.
                        if (result.containsKey(createdAt)) {
                            duplicates.add(createdAt);
                            result.remove(createdAt);
                        } else {
                            // Each amount reads its plain field first and falls back to the _wei
                            // field only when readString returns null; a value that is still null
                            // after S3.u_2.b0 counts as zero.
                            String lockedText = RpcJson.readString("total_locked", session);
                            if (lockedText == null) {
                                lockedText = RpcJson.readString("total_locked_wei", session);
                            }
                            BigInteger totalLocked = lockedText != null ? S3.u_2.b0(lockedText) : null;
                            if (totalLocked == null) {
                                totalLocked = BigInteger.ZERO;
                            }
                            K3.k_2.b(totalLocked);
                            String feeText = RpcJson.readString("refunded_fee", session);
                            if (feeText == null) {
                                feeText = RpcJson.readString("refunded_fee_wei", session);
                            }
                            BigInteger refundedFee = feeText != null ? S3.u_2.b0(feeText) : null;
                            if (refundedFee == null) {
                                refundedFee = BigInteger.ZERO;
                            }
                            String gasText = RpcJson.readString("refunded_gas", session);
                            if (gasText == null) {
                                gasText = RpcJson.readString("refunded_gas_wei", session);
                            }
                            BigInteger refundedGas = gasText != null ? S3.u_2.b0(gasText) : null;
                            if (refundedGas == null) {
                                refundedGas = BigInteger.ZERO;
                            }
                            K3.k_2.b(refundedFee);
                            K3.k_2.b(refundedGas);
                            // The refund is fee plus gas, each defaulting to zero; for example, a
                            // fee of 300 with no gas field gives 300 + 0 = 300.
                            BigInteger refunded = refundedFee.add(refundedGas);
                            K3.k_2.d(refunded, "add(...)");
                            String status = RpcJson.readString("status", session);
                            // A missing status is stored as the empty string.
                            result.put(createdAt, new SessionSummary(totalLocked, refunded, status != null ? status : ""));
                        }
                    }
                }
            }
        }
        return result;
    }

    /** Positive refunds of closed sessions keyed by closing time; timestamps shared by several sessions are dropped. */
    public static final LinkedHashMap<Long, BigInteger> closedSessionRefunds(JsonObject sessions) {
        LinkedHashMap result = new LinkedHashMap<>();
        Set duplicates = new LinkedHashSet();
        List items = sessions != null ? RpcJson.readObjectList("sessions", sessions) : null;
        if (items != null) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                JsonObject session = (JsonObject) it.next();
                // Only sessions that pass the K3.k_2.a test against "closed" are read; all others
                // are skipped before any amounts are parsed.
                if (K3.k_2.a(RpcJson.readString("status", session), "closed")) {
                    String closedText = RpcJson.readString("closed_at_unix", session);
                    Long closedAt = closedText != null ? S3.v_2.o0(closedText) : null;
                    // A missing, null-yielding, zero or negative closed_at_unix skips the session.
                    if (closedAt != null && closedAt.longValue() > 0) {
                        String feeText = RpcJson.readString("refunded_fee", session);
                        if (feeText == null) {
                            feeText = RpcJson.readString("refunded_fee_wei", session);
                        }
                        BigInteger refundedFee = feeText != null ? S3.u_2.b0(feeText) : null;
                        if (refundedFee == null) {
                            refundedFee = BigInteger.ZERO;
                        }
                        String gasText = RpcJson.readString("refunded_gas", session);
                        if (gasText == null) {
                            gasText = RpcJson.readString("refunded_gas_wei", session);
                        }
                        BigInteger refundedGas = gasText != null ? S3.u_2.b0(gasText) : null;
                        if (refundedGas == null) {
                            refundedGas = BigInteger.ZERO;
                        }
                        K3.k_2.b(refundedFee);
                        K3.k_2.b(refundedGas);
                        BigInteger total = refundedFee.add(refundedGas);
                        K3.k_2.d(total, "add(...)");
                        // Totals of zero or less are dropped before the duplicate check, so they
                        // never knock out another session: closing times 50 with refund 0 and 50
                        // with refund 7 keep 50 mapped to 7.
                        if (total.signum() > 0 && !duplicates.contains(closedAt)) {
                            if (result.containsKey(closedAt)) {
                                duplicates.add(closedAt);
                                result.remove(closedAt);
                            } else {
                                result.put(closedAt, total);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * The summary of the session a storage event belongs to, looked up by the event's creation
     * time in the map sessionSummaries builds; null for other events or when none matches.
     */
    public static final SessionSummary summaryFor(JsonObject evt, Map<Long, SessionSummary> summaries) {
        // Event types outside KNOWN_EVENT_TYPES return null before any timestamp is read.
        if (!KNOWN_EVENT_TYPES.contains(RpcJson.readString("event_type", evt))) {
            return null;
        }
        String createdText = RpcJson.readString("created_at_unix", evt);
        Long createdAt = createdText != null ? S3.v_2.o0(createdText) : null;
        return createdAt != null ? summaries.get(createdAt) : null;
    }

    /**
     * Returns zero for non-finalize events, for a created_at_unix that is missing or yields null,
     * and for times absent from the map.
     */
    public static final BigInteger refundAtFinalize(JsonObject evt, Map<Long, ? extends BigInteger> refundsByClosedAt) {
        K3.k_2.e(evt, "evt");
        K3.k_2.e(refundsByClosedAt, "refundsByClosedAt");
        String type = RpcJson.readString("event_type", evt);
        boolean finalizeEvent = K3.k_2.a("finalize", type);
        if (!finalizeEvent) {
            BigInteger bigInteger = BigInteger.ZERO;
            K3.k_2.d(bigInteger, "ZERO");
            return bigInteger;
        }
        // A finalize event's created_at_unix serves as the key into the map keyed by closing time.
        String closedAtText = RpcJson.readString("created_at_unix", evt);
        if (closedAtText != null) {
            Long closedAt = S3.v_2.o0(closedAtText);
            if (closedAt != null) {
                BigInteger refund = (BigInteger) refundsByClosedAt.get(closedAt);
                if (refund == null) {
                    BigInteger bigInteger2 = BigInteger.ZERO;
                    K3.k_2.d(bigInteger2, "ZERO");
                    refund = bigInteger2;
                }
                return refund;
            }
        }
        BigInteger bigInteger3 = BigInteger.ZERO;
        K3.k_2.d(bigInteger3, "ZERO");
        return bigInteger3;
    }

    /**
     * Returns null unless the event type is msgCreateUploadSession and its created_at_unix gives a
     * key present in summaries.
     */
    public static final SessionSummary uploadSessionSummary(JsonObject evt, Map<Long, SessionSummary> summaries) {
        K3.k_2.e(evt, "evt");
        K3.k_2.e(summaries, "summaries");
        String type = RpcJson.readString("event_type", evt);
        boolean uploadAction = K3.k_2.a("msgCreateUploadSession", type);
        if (!uploadAction) {
            return null;
        }
        String createdAtText = RpcJson.readString("created_at_unix", evt);
        if (createdAtText != null) {
            Long createdAt = S3.v_2.o0(createdAtText);
            if (createdAt != null) {
                return (SessionSummary) summaries.get(createdAt);
            }
        }
        return null;
    }
}
