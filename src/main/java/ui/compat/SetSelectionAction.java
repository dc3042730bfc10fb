/*
 * Empty abstract DappBrowserKt subclass, the arguments marker for the set-selection action.
 */
package ui.compat;

import accessibility.DappBrowserKt;

public abstract class SetSelectionAction extends DappBrowserKt {}
