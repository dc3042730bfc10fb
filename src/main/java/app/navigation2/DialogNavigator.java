package app.navigation2;

import Y3.U_2;

import java.util.List;

@N1.E_2("dialog")
public final class DialogNavigator extends N1.F_2 {

    public DialogNavigator() {
    }

    @Override
    public final N1.s_2 a() {
        return new DialogDestination(this);
    }

    @Override
    public final void d(List list1, N1.B_2 navOptions1) {
        // Entries are handed to b().f in list order. navOptions1 is not used.
        for (Object obj : list1) {
            b().f((N1.f_2) obj);
        }
    }

    @Override
    public final void e(N1.f_2 navBackStackEntry, boolean b) {
        b().e(navBackStackEntry, b);
        // indx is the popped entry's position in the list read after b().e. Only entries after it
        // are passed to b().c.
        int indx = x3.l_2.h0((Iterable) ((U_2) b().f.a).getValue(), navBackStackEntry);
        int index = 0;
        // every entry above the popped one is marked complete
        for (Object obj : (Iterable) ((U_2) b().f.a).getValue()) {
            int nextIndex = index + 1;
            // index starts at 0 and only grows, so this is reached only on int overflow.
            if (index < 0) {
                x3.m_2.T();
                throw null;
            }
            N1.f_2 navBack = (N1.f_2) obj;
            if (index > indx) {
                b().c(navBack);
            }
            index = nextIndex;
        }
    }

}
