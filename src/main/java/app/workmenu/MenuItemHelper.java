/*
 * Serves two separate uses. One constructor keeps a b0_2 owner with l0.c_2.e as its state; the
 * other stores work-runtime collaborators and the application context. The static methods manage a
 * copy, paste, cut, select-all or autofill menu item: addMenuItem maps the action's ordinal to a
 * title and inserts it, and updateMenuItem keeps the item present exactly when a callback is
 * given.
 */
package app.workmenu;

import io.melredex.wallet.R;

import C0.b0_2;

import E1.w_2;

import H0.b_2;

import K3.k_2;

import android.content.Context;
import android.os.Build;
import android.view.Menu;

import androidx.work.impl.WorkDatabase;

import i2.e_2;

import java.util.ArrayList;

import app.util.i_2;
import q2.o_2;

public final class MenuItemHelper {
    public final Object owner;
    public Object executor;
    public Object processor;
    public Object database;
    public Object spec;
    public Object tags;
    public Object state;

    public MenuItemHelper(b0_2 owner) {
        l0.c_2 emptyState = l0.c_2.e;
        this.owner = owner;
        this.state = emptyState;
        this.executor = null;
        this.processor = null;
        this.database = null;
        this.spec = null;
        this.tags = null;
    }

    public static void addMenuItem(Menu menu, b_2 menuAction) {
        int i;
        switch (menuAction.ordinal()) {
            case 0:
                i = android.R.string.copy;
                break;
            case 1:
                i = android.R.string.paste;
                break;
            case 2:
                i = android.R.string.cut;
                break;
            case 3:
                i = android.R.string.selectAll;
                break;
            case 4:
                // On API 26 and below the app's own string replaces the platform autofill title.
                if (Build.VERSION.SDK_INT <= 26) {
                    i = R.string.autofill_provider_search_module;
                    break;
                } else {
                    i = android.R.string.autofill;
                    break;
                }
            default:
                throw new w_2(0);
        }
        int title = i;
        // menu.add takes group 0, menuAction.a as the item id and menuAction.b as the order; a
        // show-as-action value of 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
        menu.add(0, menuAction.a, menuAction.b, title).setShowAsAction(1);
    }

    public static void updateMenuItem(Menu menu, b_2 menuAction, kotlin.jvm.functions.Function0 function0) {
        int itemId = menuAction.a;
        // Checking findItem first makes repeated calls harmless: an item is never added twice, and
        // nothing is removed when it is absent.
        if (function0 != null && menu.findItem(itemId) == null) {
            addMenuItem(menu, menuAction);
        } else if (function0 == null && menu.findItem(itemId) != null) {
            menu.removeItem(itemId);
        }
    }

    public MenuItemHelper(Context context, h2.a_2 workerSpec, i_2 workTaskExecutor, e_2 taskRegistry, WorkDatabase workDatabase, o_2 workScheduler, ArrayList arrayList) {
        // Only context, workTaskExecutor and workDatabase are passed to k_2.e; the other arguments
        // are stored without that call.
        k_2.e(context, "context");
        k_2.e(workTaskExecutor, "workTaskExecutor");
        k_2.e(workDatabase, "workDatabase");
        this.owner = workerSpec;
        this.executor = workTaskExecutor;
        this.processor = taskRegistry;
        this.database = workDatabase;
        this.spec = workScheduler;
        this.tags = arrayList;
        Context applicationContext = context.getApplicationContext();
        k_2.d(applicationContext, "context.applicationContext");
        // state holds the application context rather than the context passed in, so it stays tied
        // to the process and not to any Activity given here.
        this.state = applicationContext;
        new h2.k_2();
    }
}
