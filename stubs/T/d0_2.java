// Stands in for androidx.compose.runtime.SnapshotMutableIntStateImpl (mutableIntStateOf) under its short name.
package T;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class d0_2 extends SnapshotMutableIntStateImpl implements app.wallet.operation.MutableIntState {
    public d0_2(int value) {
        super(value);
    }

    @Override
    public Integer getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }

    /** getIntValue */
    public int h() {
        return getIntValue();
    }

    /** setIntValue */
    public void i(int value) {
        setIntValue(value);
    }
}
