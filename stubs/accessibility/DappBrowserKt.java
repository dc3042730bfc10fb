// Stands in for androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments (the base of an action's argument class) under the callers' name.
package accessibility;

public abstract class DappBrowserKt {
    /** The arguments the action was performed with. */
    public android.os.Bundle bundle;
}
