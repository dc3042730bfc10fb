/*
 * Exposes the fixed set of seven command names, built once through ShareScreens.setOfAll.
 */
package app.wallet.ui;

import app.share.ShareScreens;

import java.util.Set;

public abstract class MarketCommands {
    public static final Set commandNames = ShareScreens.setOfAll(new String[]{"refresh", "setSearch", "setFilter", "setSort", "navigate", "copy", "openExternal"});
}
