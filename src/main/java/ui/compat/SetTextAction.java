package ui.compat;

import app.wallet.ui3.DappBrowserKt;

/**
 * No members; it is passed as the argument class for action id 2097152.
 */
public abstract class SetTextAction extends DappBrowserKt {}
