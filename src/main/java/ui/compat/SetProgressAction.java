/*
 * Empty abstract DappBrowserKt subclass, the arguments marker for the set-progress action.
 */
package ui.compat;

import accessibility.DappBrowserKt;

public abstract class SetProgressAction extends DappBrowserKt {}
