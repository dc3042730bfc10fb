/*
 * Empty abstract DappBrowserKt subclass, the arguments marker for the set-text action.
 */
package ui.compat;

import accessibility.DappBrowserKt;

public abstract class SetTextAction extends DappBrowserKt {}
