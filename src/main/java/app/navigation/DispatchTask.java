/*
 * Wraps one target object and a selector so a single no-argument function type can run one of many
 * unrelated actions. These include reading a back stack entry's saved-state handle, building a
 * route pattern, checking a work continuation for cycles, cancelling and rescheduling jobs,
 * resetting upload state and moving a web view back. invoke switches on the selector, casts target
 * to the type that branch expects, and either returns a value or returns Unit after a side effect.
 * Both fields are fixed at construction, so one instance always performs the same action.
 */
package app.navigation;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.P_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.wallet.ui3.UploadActionRunner;
import app.wallet.ui3.UploadSessionSetter;
import app.wallet.ui3.WalletUploadState;
import app.wallet.ui3.WalletViewModel;

import kotlinx.serialization.internal.ObjectSerializer;

import io.melredex.wallet.wallet.StoredWallet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DispatchTask implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch of invoke; values 0 to 15 have their own cases and any other value falls to
     * the default, which treats target as an Object array.
     */
    public final int selector;
    /**
     * Cast to a different type by each branch; a target that does not match the type the selector
     * expects fails with ClassCastException when invoked.
     */
    public final Object target;

    public DispatchTask( int selector, Object target )
    {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        // Returned by every branch that ends in break rather than its own return: selectors 3, 6,
        // 7, 9, 10 and 12 to 15.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.target;
        switch( this.selector )
        {
            case 0:
            {
                NavBackStackEntry entry = ( NavBackStackEntry ) obj;
                Q1.c_2 savedStateRegistryController = entry.state;

                // The handle is only reachable once this flag is set; before that, and again once
                // the lifecycle state is DESTROYED, access throws IllegalStateException.
                boolean restored = savedStateRegistryController.i;
                if( !restored )
                {
                    throw new IllegalStateException( "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)." );
                }

                androidx.lifecycle.p_2 currentState = savedStateRegistryController.j.c;
                if( currentState == androidx.lifecycle.p_2.DESTROYED )
                {
                    throw new IllegalStateException( "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed." );
                }

                // The factory comes from a lazily computed value held by the entry's state object.
                Y_2 factory = ( Y_2 ) savedStateRegistryController.m.getValue();
                a0_2 viewModelProvider = B1.d_2.f( savedStateRegistryController.a, factory, 4 );
                kotlin.reflect.KClass modelClass = K3.w_2.a( Q1.b_2.class );
                String className = modelClass.getQualifiedName();
                if( className == null )
                {
                    throw new IllegalArgumentException( "Local and anonymous classes can not be ViewModels" );
                }
                // The key joins the provider's default-key prefix with the qualified class name; a
                // local or anonymous class has no qualified name and is rejected just above.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat( className );
                Q1.b_2 handleViewModel = ( Q1.b_2 ) ( ( common.ViewModelProviderImpl ) viewModelProvider.a ).w( modelClass, key );
                // Returns the handle held in field b of the view model, not the view model itself.
                return handleViewModel.b;
            }

            case 1:
            {
                String s = ( String ) obj;
                return new RoutePattern( s );
            }

            case 2:
                // Identity: the target is returned unchanged.
                return obj;

            case 3:
            {
                V1.e_2 owner = ( V1.e_2 ) obj;
                owner.h().a( new V1.b_2( owner ) );
                break;
            }

            case 4:
                return P_2.f( ( c0_2 ) obj );

            case 5:
            {
                kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = ( kotlinx.serialization.internal.PluginGeneratedSerialDescriptor ) obj;
                // Returns the descriptor's hash code, boxed as an Integer.
                return descriptor.hashCode();
            }

            case 6:
            {
                i2.o_2 continuation = ( i2.o_2 ) obj;

                String str = r2.a_2.a;
                // Copies the continuation's ids into a fresh set, so the scan below iterates a
                // collection separate from continuation.f.
                HashSet hashSet = new HashSet();
                hashSet.addAll( continuation.f );
                HashSet prerequisites = i2.o_2.h0( continuation );
                Iterator iterator = hashSet.iterator();
                // Fail when one of the continuation's own ids is also among its prerequisites
                while( true )
                {
                    if( iterator.hasNext() )
                    {
                        if( prerequisites.contains( ( String ) iterator.next() ) )
                        {
                            // Marks a cycle and stops scanning, since a single shared id is enough
                            // to reject the continuation.
                            i = 1;
                            break;
                        }
                    }
                    else
                    {
                        hashSet.removeAll( continuation.f );
                        break;
                    }
                }

                if( i != 0 )
                {
                    throw new IllegalStateException( "WorkContinuation has cycles (" + continuation + ")" );
                }

                i2.r_2 workManager = continuation.b;
                WorkDatabase database = workManager.c;
                h2.a_2 configuration = workManager.b;
                // database.c() here, database.o() after the work succeeds and database.k() in the
                // finally bracket the limit check and r2.a_2.a; k() runs even when either throws,
                // while o() is skipped on failure.
                database.c();

                boolean needsScheduling;
                try
                {
                    app.util.WalletComposables.checkContentUriTriggerLimit( database, configuration, continuation );
                    needsScheduling = r2.a_2.a( continuation );
                    database.o();
                }
                finally
                {
                    database.k();
                }

                // The schedulers are invoked with the configuration, database and workManager.e
                // only when r2.a_2.a reports true.
                if( needsScheduling ) {
                    i2.j_2.b( configuration, workManager.c, workManager.e );
                }
                break;
            }

            case 7:
            {
                i2.r_2 workManager = ( i2.r_2 ) obj;
                int sdkInt = Build.VERSION.SDK_INT;

                String schedulerTag = l2.c_2.f_3;
                Context context = workManager.a;
                // On API 34 and above, an extra cancelAll runs on the object returned by l2.a_2.b
                // before the JobScheduler pass.
                if (sdkInt >= 34) {
                    l2.a_2.b( context ).cancelAll();
                }

                // Cancel every pending job before rescheduling
                JobScheduler jobScheduler = ( JobScheduler ) context.getSystemService( "jobscheduler" );
                ArrayList ArrayList = l2.c_2.d( context, jobScheduler );
                // A null or empty job list skips cancellation and goes straight to the database
                // statement.
                if (ArrayList != null && !ArrayList.isEmpty()) {
                    Iterator<Object> iterator2 = ArrayList.iterator();
                    while (iterator2.hasNext()) {
                        Object obj2 = iterator2.next();
                        l2.c_2.a( jobScheduler, ( ( JobInfo ) obj2 ).getId() );
                    }
                }

                WorkDatabase workDatabase = workManager.c;
                q2.q_2 workSpecDao = workDatabase.t();
                WorkDatabase_Impl impl = ( WorkDatabase_Impl ) workSpecDao.a;
                impl.b();
                S1.s_2 sharedStatement = ( q2.h_2 ) workSpecDao.m;
                // The statement is taken from a shared holder and must be handed back through d();
                // the outer finally does this even if execution throws.
                Z1.j_2 statement = sharedStatement.a();

                try
                {
                    // The inner try keeps impl.k() running after statement.b(), and impl.o() is
                    // reached only if b() completes.
                    impl.c();
                    try
                    {
                        statement.b();
                        impl.o();
                    }
                    finally
                    {
                        impl.k();
                    }
                }
                finally
                {
                    sharedStatement.d( statement );
                }

                // Rescheduling runs only after both the cancel pass and the statement block have
                // finished.
                i2.j_2.b( workManager.b, workDatabase, workManager.e );
                break;
            }

            case 8:
            {
                ObjectSerializer unitSerializer = ( ObjectSerializer ) obj;
                // Returns the serializer's descriptor rather than the serializer.
                return unitSerializer.getDescriptor();
            }

            case 9:
            {
                // Builds a request from g.d_2.a via q2.f_2.e and passes it to the target's o0; any
                // result of o0 is discarded.
                f.i_2 request = q2.f_2.e( g.d_2.a );
                ( ( d.k_2 ) obj ).o0( request );
                break;
            }

            case 10:
            {
                WalletUploadState uploadState = ( WalletUploadState ) obj;
                // Clears the upload form: status becomes the empty string, while errorText and
                // selectedId become null.
                uploadState.status.setValue( "" );
                uploadState.errorText.setValue( null );
                uploadState.selectedId.setValue( null );
                break;
            }

            case 11:
                // Reads the selected wallet at call time; the cast throws if the state holds
                // another type.
                return ( StoredWallet ) ( ( WalletViewModel ) obj ).selectedWalletState.getValue();

            case 12:
                ( ( WebView ) obj ).goBack();
                break;

            // Selectors 13, 14 and 15 each invoke the wrapped function and discard its result,
            // returning Unit instead.
            case 13:
                ( ( kotlin.jvm.functions.Function0 ) obj ).invoke();
                break;

            case 14:
                ( ( kotlin.jvm.functions.Function0 ) obj ).invoke();
                break;

            case 15:
                ( ( kotlin.jvm.functions.Function0 ) obj ).invoke();
                break;

            default:
                // Any selector outside 0 to 15 lands here, so target must then be an Object array.
                Object[] objArr = ( Object[] ) obj;
                return K3.k_2.h( objArr );
        }

        return unit;
    }
}
