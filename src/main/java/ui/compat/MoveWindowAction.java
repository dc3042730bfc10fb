/*
 * Empty abstract DappBrowserKt subclass, the arguments marker for the move-window action.
 */
package ui.compat;

import accessibility.DappBrowserKt;

public abstract class MoveWindowAction extends DappBrowserKt {}
