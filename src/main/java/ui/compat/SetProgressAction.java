package ui.compat;

import app.wallet.ui3.DappBrowserKt;

/**
 * No members; it is passed as the argument class for the set-progress action.
 */
public abstract class SetProgressAction extends DappBrowserKt {}
