package ui.compat;

import app.wallet.ui3.DappBrowserKt;

/**
 * No members; it is passed as the argument class for the move-window action.
 */
public abstract class MoveWindowAction extends DappBrowserKt {}
