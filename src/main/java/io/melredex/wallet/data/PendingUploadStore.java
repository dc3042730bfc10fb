/*
 * Keeps a list of pending upload sessions as one JSON string under a single key in a private
 * SharedPreferences file, reached through the application context. Each write method loads the
 * whole list, rebuilds it around one clientRef and writes it back with commit, so every change is
 * a whole-list operation. All public methods are synchronized on the shared instance, and load is
 * re-entered from inside the others while that monitor is held. Read, decode, encode and write
 * failures are caught: load then yields an empty list, upsert yields false, and remove and
 * updateSessionId return without any sign of failure.
 */
package io.melredex.wallet.data;

import android.content.Context;

import app.crypto.ResultMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PendingUploadStore {
  /**
   * This file and key are separate from the ones the draft and session stores use.
   */
  private static final String PREFS_NAME = "pimu-pending-upload-sessions";
  private static final String KEY_SESSIONS = "rows";
  public static final PendingUploadStore instance = new PendingUploadStore();
  public static final kotlinx.serialization.json.Json json = D4.b_2.i(new ResultMapper(24));
  public static final i4.c_2 sessionListSerializer =
      D4.b_2.j(PendingUploadSession.Companion.serializer());

  /**
   * A missing key and undecodable text both come back as an empty list, so callers cannot tell a
   * missing store from a corrupt one.
   */
  public final synchronized List load(Context context) {
    Object result;
    try {
      String stored = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0)
          .getString(KEY_SESSIONS, null);
      if (stored == null) {
        return EmptyList.INSTANCE;
      }
      result = (List) json.decodeFromString(sessionListSerializer, stored);
    } catch (Throwable e) {
      result = ResultKt.createFailure(e);
    }
    return (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
  }

  /**
   * Rows with the same clientRef as row are dropped, and the remaining list is combined with row
   * before writing. The return value is commit's own result, or false if anything threw on the
   * way.
   */
  public final synchronized boolean upsert(Context context, PendingUploadSession row) {
    Object result;
    try {
      Iterable existing = load(context);
      ArrayList kept = new ArrayList();
      for (Object item : existing) {
        if (!Intrinsics.areEqual(((PendingUploadSession) item).clientRef, row.clientRef)) {
          kept.add(item);
        }
      }
      ArrayList updated = x3.l_2.o0(row, kept);
      result = context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0).edit()
          .putString(KEY_SESSIONS, json.encodeToString(sessionListSerializer, updated)).commit();
    } catch (Throwable e) {
      result = ResultKt.createFailure(e);
    }
    return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
  }

  public final synchronized void remove(Context context, String clientRef) {
    Intrinsics.checkNotNullParameter(clientRef, "clientRef");
    // A blank clientRef returns without reading or writing storage.
    if (StringsKt.isBlank(clientRef)) return;
    try {
      Iterable existing = load(context);
      ArrayList kept = new ArrayList();
      for (Object item : existing) {
        if (!Intrinsics.areEqual(((PendingUploadSession) item).clientRef, clientRef)) {
          kept.add(item);
        }
      }
      context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0).edit()
          .putString(KEY_SESSIONS, json.encodeToString(sessionListSerializer, kept)).commit();
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }
  }

  public final synchronized void updateSessionId(Context context, String clientRef, String sessionId) {
    Intrinsics.checkNotNullParameter(clientRef, "clientRef");
    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
    // Blank inputs are ignored. Otherwise every row whose clientRef matches gets the new session
    // id, and rows keep their stored order.
    if (StringsKt.isBlank(clientRef) || StringsKt.isBlank(sessionId)) return;
    try {
      Iterable existing = load(context);
      ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(existing, 10));
      for (PendingUploadSession row : (Iterable<PendingUploadSession>) existing) {
        if (Intrinsics.areEqual(row.clientRef, clientRef)) {
          row = PendingUploadSession.withSessionId(row, sessionId);
        }
        updated.add(row);
      }
      context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0).edit()
          .putString(KEY_SESSIONS, json.encodeToString(sessionListSerializer, updated)).commit();
    } catch (Throwable e) {
      ResultKt.createFailure(e);
    }
  }
}
