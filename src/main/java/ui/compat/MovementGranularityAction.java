package ui.compat;

import app.wallet.ui3.DappBrowserKt;

/**
 * No members; it is passed as the argument class for action ids 256 and 512.
 */
public abstract class MovementGranularityAction extends DappBrowserKt {}
