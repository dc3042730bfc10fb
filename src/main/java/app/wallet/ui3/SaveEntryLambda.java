/*
 * Coroutine body that forwards a JSON object, together with a fixed key, to a two-argument
 * callback. invoke passes the JSON argument to create, which builds a fresh instance holding it in
 * element, and then runs invokeSuspend on that instance. invokeSuspend calls onSelect with the key
 * first and the JSON second.
 */
package app.wallet.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

public final class SaveEntryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so an instance made directly with the constructor holds null here until
     * create fills it.
     */
    public Object element;
    public final Function2 onSelect;
    public final String key;

    public SaveEntryLambda(Function2 actionHandler, String key, Continuation continuation) {
        super(2, continuation);
        this.onSelect = actionHandler;
        this.key = key;
    }

    @Override
    public final Object invoke(Object element, Object continuation) {
        // A first argument that is not a JsonObject fails this cast before any callback runs.
        JsonObject json = (JsonObject) element;
        SaveEntryLambda saveEntryLambda = (SaveEntryLambda) create((Continuation) continuation, json);
        Unit unit = Unit.INSTANCE;
        saveEntryLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object element) {
        SaveEntryLambda saveEntryLambda = new SaveEntryLambda(this.onSelect, this.key, continuation);
        saveEntryLambda.element = element;
        return saveEntryLambda;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        JsonObject json = (JsonObject) this.element;
        // The key captured at construction is reused for every element passed through this lambda.
        this.onSelect.invoke(this.key, json);
        return Unit.INSTANCE;
    }
}
