/*
 * Empty abstract DappBrowserKt subclass, the arguments marker for scroll-to-position.
 */
package ui.compat;

import accessibility.DappBrowserKt;

public abstract class ScrollToPositionAction extends DappBrowserKt {}
