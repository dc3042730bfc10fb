/*
 * Empty abstract DappBrowserKt subclass, the arguments marker for the movement-granularity
 * actions.
 */
package ui.compat;

import accessibility.DappBrowserKt;

public abstract class MovementGranularityAction extends DappBrowserKt {}
