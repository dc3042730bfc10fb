/*
 * Runs one action chosen by kind on subject and target, then returns Unit.INSTANCE. Kinds 0, 1, 2,
 * 4 and 6 pass a string to a Function1 callback, kind 3 rewrites a selection list held in a state
 * object, kind 5 writes a Boolean into a map, and every other kind reads HTTP/2 frames until the
 * input ends or fails.
 */
package app.wallet.ui;

import app.chain.RpcJson;
import app.upload2.AlbumItem;
import app.wallet.ui3.HistoryTxEntry;
import app.wallet.ui3.HistoryUploadEntry;
import io.melredex.wallet.market.api.MarketRowDto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import K3.Intrinsics;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;
import okhttp3.internal.Util;
import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarketActionRunnable implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * Its runtime type must match kind; otherwise the cast in invoke throws ClassCastException
     * before any side effect.
     */
    public final Object subject;

    public MarketActionRunnable(int kind, Object target, Object subject) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
    }

    // Same as the primary constructor with the two objects given in reverse order.
    public MarketActionRunnable(int kind, Object subject, Object target, boolean swapped) {
        this.kind = kind;
        this.subject = subject;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String str = ((MarketOrderCard) subject).intentId;
                ((Function1) this.target).invoke(str);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = ((MarketSaleCard) subject).intentId;
                ((Function1) this.target).invoke(str);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = ((MarketRowDto) subject).intentId;
                ((Function1) this.target).invoke(str);
                return Unit.INSTANCE;
            }
            case 3: {
                // Toggles the item's id in the selected-id list.
                T.Y_2 selectionState = (T.Y_2) subject;
                List selected = (List) selectionState.getValue();
                AlbumItem item = (AlbumItem) this.target;
                Intrinsics.e(selected, "selected");
                long id = item.id;
                ArrayList list;
                // Removal keeps only elements whose longValue differs from id, so every duplicate
                // goes: selected [3, 7, 3] with id 3 becomes [7]. The result is a new list, not
                // the old one edited.
                if (selected.contains(id)) {
                    list = new ArrayList<>();
                    Iterator iterator = selected.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((Number) next).longValue() == id) {
                            continue;
                        }
                        list.add(next);
                    }
                } else {
                    list = x3.l_2.o0(id, selected);
                }
                selectionState.setValue(list);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Function1) this.target).invoke((String) subject);
                return Unit.INSTANCE;
            }
            case 5: {
                String key = ((HistoryUploadEntry) subject).key;
                d0.u_2 expandedIds = (d0.u_2) this.target;
                // Stores under the entry's key the negation of Intrinsics.a applied to the current
                // value and Boolean.TRUE.
                expandedIds.put(key, !Intrinsics.a(expandedIds.get(key), Boolean.TRUE));
                return Unit.INSTANCE;
            }
            case 6: {
                // Without a "transaction_hash" string in evt nothing is invoked; with hash "0xab"
                // the callback receives "wallet/history/0xab".
                String hash = RpcJson.readString("transaction_hash", ((HistoryTxEntry) subject).evt);
                if (hash != null) {
                    String route = "wallet/history/".concat(hash);
                    ((Function1) this.target).invoke(route);
                }
                return Unit.INSTANCE;
            }
            default: {
                Http2Connection connection = (Http2Connection) subject;
                Http2Reader reader = (Http2Reader) this.target;
                try {
                    // The first frame must be a SETTINGS preface; if nextFrame reports none, the
                    // IOException below closes the connection before any other frame is handled.
                    if (!reader.nextFrame(true, connection.getReaderRunnable())) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, connection.getReaderRunnable())) {}
                } catch (IOException e) {
                    connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    Util.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    connection.close$okhttp(ErrorCode.INTERNAL_ERROR, ErrorCode.INTERNAL_ERROR, null);
                    Util.closeQuietly(reader);
                    throw th;
                }
                // A clean end of input closes with NO_ERROR for the connection and CANCEL for its
                // streams.
                connection.close$okhttp(ErrorCode.NO_ERROR, ErrorCode.CANCEL, null);
                Util.closeQuietly(reader);
                return Unit.INSTANCE;
            }
        }
    }
}
