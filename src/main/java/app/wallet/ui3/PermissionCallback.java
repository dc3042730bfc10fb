/*
 * Acts as a one-argument callback with two behaviours, chosen by the kind that each constructor
 * fixes. With kind 0 it takes a map and stores it in the permissions holder. It then spreads the
 * map's expires_at, permissions, total_limit and daily_limit entries into the other holders as a
 * number, a mapped permission list, formatted amount texts and unset flags. With kind 1 it takes a
 * Uri. If no pair is pending in the permissions holder, it deletes the queued files and reports
 * the count. Otherwise it clears the pending pair and passes an ExportFileCopier, with the scope
 * and the IO dispatcher, to V3.B_2.x.
 */
package app.wallet.ui3;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Callback that either applies a loaded permission map to the UI state ({@link #kind} 0)
 * or handles the target uri chosen for an export ({@link #kind} 1).
 */
public final class PermissionCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Each constructor fixes kind, and h casts the Object fields back to what that constructor
     * stored. For kind 0 these are all T.Y_2 holders. For kind 1 they are a ConcurrentLinkedQueue,
     * two kotlin.jvm.functions.Function1 callbacks, a kotlinx.coroutines.CoroutineScope, a Context and a kotlin.jvm.functions.Function0 array.
     */
    public final int kind;
    public final T.Y_2 permissions;
    public final T.Y_2 expiresAt;
    public final Object queue;
    public final Object callback;
    public final Object walletState;
    public final Object context;
    public final Object callbackHolder;
    public final Object uploads;

    /**
     * Kind 0: every slot is a T.Y_2 holder. invoke casts queue, callback, walletState, context,
     * callbackHolder and uploads back to T.Y_2 and writes results into them through setValue.
     */
    public PermissionCallback(T.Y_2 permissions, T.Y_2 expiresAt, T.Y_2 queue, T.Y_2 callback, T.Y_2 walletState,
            T.Y_2 context, T.Y_2 callbackHolder, T.Y_2 uploads) {
        kind = 0;
        this.permissions = permissions;
        this.expiresAt = expiresAt;
        this.queue = queue;
        this.callback = callback;
        this.walletState = walletState;
        this.context = context;
        this.callbackHolder = callbackHolder;
        this.uploads = uploads;
    }

    /**
     * Kind 1: permissions holds the pending pair read on each call, and queue holds the pairs
     * whose second element is a file awaiting cleanup. expiresAt is not written here; it is only
     * passed on to ExportFileCopier.
     */
    public PermissionCallback(T.Y_2 permissions, ConcurrentLinkedQueue queue, kotlin.jvm.functions.Function1 callback, kotlinx.coroutines.CoroutineScope walletState,
            Context context, T.Y_2 expiresAt, kotlin.jvm.functions.Function1 callbackHolder, kotlin.jvm.functions.Function0[] uploads) {
        kind = 1;
        this.permissions = permissions;
        this.queue = queue;
        this.callback = callback;
        this.walletState = walletState;
        this.context = context;
        this.expiresAt = expiresAt;
        this.callbackHolder = callbackHolder;
        this.uploads = uploads;
    }

    @Override
    public final Object invoke(Object argument) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object walletState = this.walletState;
        Object context = this.context;
        Object uploads = this.uploads;
        Object callbackHolder = this.callbackHolder;
        // negativeFlag is never reassigned, so it stays true and serves as the unset flag for a
        // negative daily amount.
        boolean negativeFlag = true;
        int deleted = 0;
        Object callback = this.callback;
        Object queue = this.queue;
        T.Y_2 permissions = this.permissions;
        switch (this.kind) {
            case 0:
                {
                    Map map = (Map) argument;
                    // The map is stored unchanged before any entry is read from it.
                    permissions.setValue(map);
                    Object expiresValue = map.get("expires_at");
                    Number number;
                    if (expiresValue instanceof Number) {
                        number = (Number) expiresValue;
                    } else {
                        number = null;
                    }
                    // A missing key or any value that is not a Number becomes 0. A Double such as
                    // 12.9 is truncated to 12 by longValue.
                    Long expires = number != null ? number.longValue() : 0L;
                    this.expiresAt.setValue(expires);
                    // In kind 0 the queue slot is a T.Y_2 holder. AgentKeyUi.setBusyState gets
                    // false for it after the expiry is stored and before the permissions and
                    // amounts are parsed.
                    AgentKeyUi.setBusyState((T.Y_2) queue, false);
                    Object permissionsValue = map.get("permissions");
                    Iterable rawPermissions;
                    // Only a List is accepted. A missing key or any other type falls through to
                    // x3.t_2.a instead of a name list.
                    if (permissionsValue instanceof List) {
                        rawPermissions = (List) permissionsValue;
                    } else {
                        rawPermissions = null;
                    }
                    Iterable permissionNames;
                    if (rawPermissions != null) {
                        ArrayList names = new ArrayList<>();
                        permissionNames = names;
                        for (Object item : rawPermissions) {
                            String name;
                            // Null items are dropped and every other item becomes its toString, so
                            // the list ["send", null, 7] yields "send" and "7".
                            if (item != null) {
                                name = item.toString();
                            } else {
                                name = null;
                            }
                            if (name != null) {
                                names.add(name);
                            }
                        }
                    } else {
                        permissionNames = x3.t_2.a;
                    }
                    // x3.n_2.U receives the names and 10, and its result is used only as the
                    // initial capacity of the mapped list.
                    int size = x3.n_2.U(permissionNames, 10);
                    ArrayList mapped = new ArrayList<>(size);
                    for (String name : (Iterable<String>) permissionNames) {
                        // Each name is mapped through AgentKeyUi.operationPermission in iteration
                        // order. The callback holder receives what x3.l_2.d0 returns for that
                        // list.
                        mapped.add(AgentKeyUi.operationPermission(name));
                    }
                    List permissionList = x3.l_2.d0(mapped);
                    ((T.Y_2) callback).setValue(permissionList);
                    // A negative signum marks an amount as unset. Zero counts as set and is
                    // formatted like any other value.
                    BigInteger totalWei = AgentKeyUi.readAmount("total_limit", map);
                    BigInteger dailyWei = AgentKeyUi.readAmount("daily_limit", map);
                    int signum = totalWei.signum();
                    String dailyText = "";
                    String totalText;
                    // A negative amount means no limit is set, so the text stays empty
                    if (signum < 0) {
                        totalText = "";
                    } else {
                        // Amounts are formatted with 18 decimal places by TokenAmountFormat.
                        totalText = TokenAmountFormat.formatWithDecimals(totalWei, 18);
                    }
                    boolean totalUnset = totalWei.signum() < 0;
                    if (dailyWei.signum() >= 0) {
                        dailyText = TokenAmountFormat.formatWithDecimals(dailyWei, 18);
                    }
                    // Because negativeFlag is always true, dailyUnset is true exactly when the
                    // daily amount is negative, the same rule as totalUnset.
                    boolean dailyUnset = dailyWei.signum() >= 0 ? false : negativeFlag;
                    ((T.Y_2) walletState).setValue(totalText);
                    ((T.Y_2) context).setValue(dailyText);
                    // Targets follow constructor slots, not field names. With a total of -1 and a
                    // daily of 0, walletState gets an empty string, context gets the formatted
                    // zero, callbackHolder gets true and uploads gets false.
                    Boolean totalFlag = totalUnset;
                    ((T.Y_2) callbackHolder).setValue(totalFlag);
                    Boolean dailyFlag = dailyUnset;
                    ((T.Y_2) uploads).setValue(dailyFlag);
                    return unit;
                }
            default:
                {
                    // Any kind other than 0 lands here. The argument must be a Uri and the
                    // permissions holder must hold a kotlin.Pair or null, or the casts throw
                    // ClassCastException.
                    Uri uri = (Uri) argument;
                    kotlin.Pair pending = (kotlin.Pair) permissions.getValue();
                    ConcurrentLinkedQueue files = (ConcurrentLinkedQueue) queue;
                    kotlin.jvm.functions.Function1 onCleared = (kotlin.jvm.functions.Function1) callback;
                    // Nothing is pending: delete the queued files and report how many were removed
                    if (pending == null && !files.isEmpty()) {
                        while (true) {
                            // Entries are polled until poll returns null. deleted counts every
                            // polled entry whether or not File.delete returns true, and each
                            // pair's second element must be a File.
                            kotlin.Pair entry = (kotlin.Pair) files.poll();
                            if (entry == null) {
                                onCleared.invoke(deleted);
                                return unit;
                            }
                            ((File) entry.getSecond()).delete();
                            deleted++;
                        }
                    }
                    // Reached when a pair is pending or the file queue is empty. When both hold,
                    // nothing else happens and onCleared is not invoked. Clearing the holder
                    // before the copy starts means a second call finds nothing pending.
                    permissions.setValue(null);
                    if (pending != null) {
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        kotlinx.coroutines.CoroutineDispatcher ioContext = kotlinx.coroutines.Dispatchers.getIO();
                        kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) callbackHolder;
                        kotlin.jvm.functions.Function0[] actions = (kotlin.jvm.functions.Function0[]) uploads;
                        Context appContext = (Context) context;
                        T.Y_2 expiresState = this.expiresAt;
                        // The copier receives the chosen uri, the pending pair, the context, the
                        // expiresAt holder, the result callback, the Function0 array, the file
                        // queue and onCleared. It then goes with the walletState scope and the IO
                        // dispatcher to V3.B_2.x.
                        ExportFileCopier copier = new ExportFileCopier(uri, pending, appContext, expiresState, onResult,
                                actions, files, onCleared, null);
                        V3.B_2.x((kotlinx.coroutines.CoroutineScope) walletState, ioContext, null, copier, 2);
                    }
                    return unit;
                }
        }
    }
}
