package ui.compat;

import app.wallet.ui3.DappBrowserKt;

/**
 * No members; it is passed as the argument class for action id 131072.
 */
public abstract class SetSelectionAction extends DappBrowserKt {}
