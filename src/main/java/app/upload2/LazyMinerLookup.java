/*
 * A coroutine body that returns the resolver's NameCache. On first use it builds the cache from
 * the owner's mnemonic and from the owner store's entries for that owner, then stores it on the
 * resolver so that later runs return the same object.
 */
package app.upload2;

import app.navigation.NavLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LazyMinerLookup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super NameCache>, Object> {
    public final OwnerNameResolver this$0;

    public LazyMinerLookup(OwnerNameResolver ownerNameResolver, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ownerNameResolver;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a fresh instance bound to the same resolver.
        return new LazyMinerLookup(this.this$0, continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super NameCache> continuation) {
        return ((LazyMinerLookup) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        OwnerNameResolver ownerNameResolver = this.this$0;
        NameCache nameCache = ownerNameResolver.cache;
        if (nameCache == null) {
            String owner = ownerNameResolver.owner;
            // A null mnemonic becomes an empty name.
            String name = ownerNameResolver.store.getMnemonic(owner);
            nameCache = new NameCache(name == null ? "" : name, ownerNameResolver.ownerStore.filterByMaster(owner), new NavLambda(6, ownerNameResolver));
            ownerNameResolver.cache = nameCache;
        }
        return nameCache;
    }
}
