// Stand-in for Compose foundation's TextFieldSelectionManager (selection.SelectionManager): the handle state it shows, and a selection update that keeps the cursor where the value has it.
package selection;

import adjustments.SaveLimitWorker;
import keyinput.AccountsRequest;
import textfield.TextValue;

public interface SelectionManager {
    void setHandleState(AccountsRequest state);

    /** The new selection as a packed range; with no layout here, the value's own selection. */
    static long updateSelection(SelectionManager manager, TextValue value, long position, boolean isStartHandle, boolean previousHandle, SaveLimitWorker adjustment, boolean isTouch) {
        return value.getSelection();
    }
}
