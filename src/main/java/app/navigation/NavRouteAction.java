/*
 * Binds a ReceiptEntry with a selector so each instance performs one navigation action when
 * invoked: popping the back stack, navigating to a fixed route, or, for selector 0, recomputing
 * whether the back-press callback is enabled. Selector 1 instead returns a new DialogNavigator
 * after checking the context and navigator provider. Every other branch returns the same shared
 * value w3.z_2.a. A selector outside 0 to 23 navigates to the notification settings route.
 */
package app.navigation;

public final class NavRouteAction implements kotlin.jvm.functions.Function0
{
    /**
     * Fixed at construction; several values share behaviour, e.g. 7 and 10 both open market/mine,
     * while 8 and 11 both open market/orders.
     */
    public final int selector;
    public final ReceiptEntry owner;

    public NavRouteAction( ReceiptEntry owner, int selector )
    {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public final Object invoke()
    {
        // Counts back stack entries whose destination is not a NavGraph.
        int i1 = 0;
        boolean flag = true;
        ReceiptEntry receiptEntry = owner;
        switch( selector )
        {
            case 0:
                c.u_2 backCallback = receiptEntry.onBackPressedCallback;
                boolean enabled = receiptEntry.backCallbackEnabled;
                // Enable back handling only when more than one non-graph destination is stacked
                if( enabled ) {
                    kotlin.collections.ArrayDeque backQueue = receiptEntry.impl.backQueue;
                    if( ( backQueue == null || !backQueue.isEmpty() ) )
                    {
                        for( final Object next : backQueue )
                        {
                            NavBackStackEntry backStackEntry = ( NavBackStackEntry ) next;
                            // Graph entries are skipped, so a queue of graph, A, B counts 2; if
                            // the counter ever wraps below zero, x3.m_2.S() runs and a
                            // NullPointerException is thrown.
                            if( !( backStackEntry.destination instanceof NavGraph ) && ++i1 < 0 )
                            {
                                x3.m_2.S();

                                throw null;
                            }
                        }
                    }

                    // At least two non-graph destinations are needed: with graph, A, B the count
                    // is 2 and back handling turns on, while with graph, A it is 1 and stays off.
                    if( i1 > 1 )
                    {
                        enabled = flag;
                    }
                    else
                    {
                        enabled = false;
                    }
                }
                else
                {
                    enabled = false;
                }

                // The new state is stored before notifying, so the listener in c sees the updated
                // value; a null listener is skipped.
                backCallback.a = enabled;
                kotlin.jvm.functions.Function0 enabledChangedCallback = backCallback.c;
                if( enabledChangedCallback != null )
                {
                    ( ( kotlin.jvm.functions.Function0 ) enabledChangedCallback ).invoke();

                    return w3.z_2.a;
                }

                return w3.z_2.a;

            case 1:
                NavigatorProvider navigatorProvider = receiptEntry.impl.navigatorProvider;
                // Both arguments are checked under their names, but neither is passed to the
                // navigator built below.
                K3.k_2.e( receiptEntry.context, "context" );
                K3.k_2.e( navigatorProvider, "navigatorProvider" );
                app.navigation2.DialogNavigator dialogFragmentNavigator = new app.navigation2.DialogNavigator();

                return dialogFragmentNavigator;

            case 2:
                // Pops first so the uploads screen replaces the current destination instead of
                // stacking on top of it.
                receiptEntry.popBackStack();
                receiptEntry.navigate( "data/uploads", new NavFunctions( 17 ) );
                return w3.z_2.a;

            case 3:
                // Uses navigate with a callback object built from the same entry, instead of the
                // static navigateTo helper the other route branches use.
                receiptEntry.navigate( "wallet/agent-keys", new app.nav.NavCallback( receiptEntry, 1 ) );
                return w3.z_2.a;

            case 4:
                ReceiptEntry.navigateTo( receiptEntry, "wallet/switch" );
                return w3.z_2.a;

            case 5:
                receiptEntry.popBackStack();
                return w3.z_2.a;

            case 6:
                receiptEntry.popBackStack();
                return w3.z_2.a;

            case 7:
                ReceiptEntry.navigateTo( receiptEntry, "market/mine" );
                return w3.z_2.a;

            case 8:
                ReceiptEntry.navigateTo( receiptEntry, "market/orders" );
                return w3.z_2.a;

            case 9:
                ReceiptEntry.navigateTo( receiptEntry, "market/profile" );
                return w3.z_2.a;

            case 10:
                ReceiptEntry.navigateTo( receiptEntry, "market/mine" );
                return w3.z_2.a;

            case 11:
                ReceiptEntry.navigateTo( receiptEntry, "market/orders" );
                return w3.z_2.a;

            case 12:
                receiptEntry.popBackStack();
                return w3.z_2.a;

            case 13:
                receiptEntry.popBackStack();
                return w3.z_2.a;

            case 14:
                receiptEntry.popBackStack();
                return w3.z_2.a;

            case 15:
                ReceiptEntry.navigateTo( receiptEntry, "settings/security" );
                return w3.z_2.a;

            case 16:
                receiptEntry.popBackStack();
                return w3.z_2.a;

            case 17:
                receiptEntry.popBackStack();
                return w3.z_2.a;

            case 18:
                receiptEntry.popBackStack();
                return w3.z_2.a;

            case 19:
                receiptEntry.popBackStack();
                return w3.z_2.a;

            case 20:
                ReceiptEntry.navigateTo( receiptEntry, "wallet/manage" );
                return w3.z_2.a;

            case 21:
                receiptEntry.popBackStack();
                return w3.z_2.a;

            case 22:
                receiptEntry.popBackStack();
                return w3.z_2.a;

            case 23:
                receiptEntry.popBackStack();
                return w3.z_2.a;
        }
        // Reached only by selectors outside 0 to 23, since every case returns.
        ReceiptEntry.navigateTo( receiptEntry, "settings/notifications" );
        return w3.z_2.a;
    }
}
