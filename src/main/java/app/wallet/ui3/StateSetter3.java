package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;

/**
 * Each instance performs one fixed write, chosen by tag at construction, on the holder it was
 * given. The holder's value type must suit that tag's case.
 */
public final class StateSetter3 implements kotlin.jvm.functions.Function0 {
    public final T.Y_2 state;
    public final int tag;

    public StateSetter3(T.Y_2 state, int tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = tag;
        T.Y_2 stateHolder = state;
        switch (kind) {
            case 0:
                // Tags 0 and 1 write UploadStep values, so the holder for them holds steps, not
                // Booleans.
                stateHolder.setValue(UploadStep.Verify);
                return w3.z_2.a;
            case 1:
                stateHolder.setValue(UploadStep.Backup);
                return w3.z_2.a;
            case 2:
                stateHolder.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 3:
                stateHolder.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 4:
                stateHolder.setValue(Boolean.TRUE);
                return w3.z_2.a;
            case 5:
                stateHolder.setValue(Boolean.TRUE);
                return w3.z_2.a;
            case 6:
                stateHolder.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 7:
                stateHolder.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 8:
                // Throws if the held value is null or not a Boolean.
                stateHolder.setValue(Boolean.valueOf(!((Boolean) stateHolder.getValue()).booleanValue()));
                return w3.z_2.a;
            case 9:
                stateHolder.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 10:
                // Tags 10, 11 and 20 go through CacheUiKt helpers instead of setValue directly.
                CacheUiKt.setBooleanState(stateHolder, true);
                return w3.z_2.a;
            case 11:
                CacheUiKt.setBooleanState(stateHolder, false);
                return w3.z_2.a;
            case 12:
                // Tags 12 to 14, 21, 25 and 26 read any Number but always write an Integer.
                // Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE.
                int counter = ((Number) stateHolder.getValue()).intValue();
                stateHolder.setValue(Integer.valueOf(counter + 1));
                return w3.z_2.a;
            case 13:
                int counter2 = ((Number) stateHolder.getValue()).intValue();
                stateHolder.setValue(Integer.valueOf(counter2 + 1));
                return w3.z_2.a;
            case 14:
                int counter3 = ((Number) stateHolder.getValue()).intValue();
                stateHolder.setValue(Integer.valueOf(counter3 + 1));
                return w3.z_2.a;
            case 15:
                stateHolder.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 16:
                // Leaves the holder null, so a later tag 8 or 27 on the same holder would throw.
                stateHolder.setValue(null);
                return w3.z_2.a;
            case 17:
                stateHolder.setValue(Boolean.TRUE);
                return w3.z_2.a;
            case 18:
                stateHolder.setValue(Boolean.TRUE);
                return w3.z_2.a;
            case 19:
                stateHolder.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 20:
                stateHolder.setValue(Boolean.valueOf(!CacheUiKt.readBooleanState(stateHolder)));
                return w3.z_2.a;
            case 21:
                int menuWidth = ((Number) stateHolder.getValue()).intValue();
                stateHolder.setValue(Integer.valueOf(menuWidth + 1));
                return w3.z_2.a;
            case 22:
                stateHolder.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 23:
                // Tags 23 and 28 reset to an empty string.
                stateHolder.setValue("");
                return w3.z_2.a;
            case 24:
                stateHolder.setValue(Boolean.TRUE);
                return w3.z_2.a;
            case 25:
                int counter4 = ((Number) stateHolder.getValue()).intValue();
                stateHolder.setValue(Integer.valueOf(counter4 + 1));
                return w3.z_2.a;
            case 26:
                int counter5 = ((Number) stateHolder.getValue()).intValue();
                stateHolder.setValue(Integer.valueOf(counter5 + 1));
                return w3.z_2.a;
            case 27:
                // Same toggle as tag 8, with the result boxed automatically.
                stateHolder.setValue(!((Boolean) stateHolder.getValue()).booleanValue());
                return w3.z_2.a;
            case 28:
                stateHolder.setValue("");
                return w3.z_2.a;
            // Tags above 28 or below 0 land here and write FALSE.
            default:
                stateHolder.setValue(Boolean.FALSE);
                return w3.z_2.a;
        }
    }
}
