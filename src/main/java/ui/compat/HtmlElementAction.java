/*
 * Empty abstract subclass of DappBrowserKt, used as an action-arguments marker class.
 */
package ui.compat;

import accessibility.DappBrowserKt;

public abstract class HtmlElementAction extends DappBrowserKt {}
