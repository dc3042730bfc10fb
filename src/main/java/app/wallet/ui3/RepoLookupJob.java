/*
 * Asks AgentKeyStore.filterByMaster for the entries that match one lookup key and returns that
 * result. invoke uses l to create a copy bound to the continuation, then runs o with Unit.
 */
package app.wallet.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import wallet.storage.AgentKeyStore;

public final class RepoLookupJob extends C3.j_2 implements Function2<Object, Object, Object> {
    public final AgentKeyStore $repository;
    public final String $lookupKey;

    public RepoLookupJob(AgentKeyStore repository, String lookupKey, Continuation continuation) {
        super(2, continuation);
        this.$repository = repository;
        this.$lookupKey = lookupKey;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        return ((RepoLookupJob) this.l((Continuation) second, scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new RepoLookupJob(this.$repository, this.$lookupKey, continuation);
    }

    @Override
    public final Object o(Object result) {
        // throwOnFailure rethrows when the resumed value is a failure, so the lookup runs only
        // after a successful resume.
        ResultKt.throwOnFailure(result);
        return this.$repository.filterByMaster(this.$lookupKey);
    }
}
