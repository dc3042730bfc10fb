/*
 * When invoked, toggles one entry in a shared list and returns w3.z_2.a. Kind 0 rebuilds the whole
 * list from AgentKeyUi.togglePermission. Any other kind adds item if it is absent and removes it
 * if it is present.
 */
package app.wallet.ui3;

import java.util.List;

public final class ListToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final d0.r_2 list;
    public final String item;

    public ListToggleAction(d0.r_2 list, String item, int kind) {
        this.kind = kind;
        this.list = list;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                d0.r_2 list = this.list;
                X.c_2 current = list.g().c;
                // The list is cleared and then refilled with the returned list, so the output of
                // togglePermission becomes the list's entire new contents rather than being merged
                // with it.
                List updated = AgentKeyUi.togglePermission(item, current);
                list.clear();
                list.addAll(updated);
                return w3.z_2.a;
            }
            default: {
                d0.r_2 list = this.list;
                String item = this.item;
                if (list.contains(item)) {
                    list.remove(item);
                } else {
                    list.add(item);
                }
                return w3.z_2.a;
            }
        }
    }
}
