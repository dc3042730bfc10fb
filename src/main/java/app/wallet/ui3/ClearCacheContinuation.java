/*
 * Coroutine body that calls k0.o_2.b on cacheManager only when clearFlag holds true. g builds a
 * fresh copy through l, bound to the given continuation, and runs its o with Unit; l copies both
 * captured fields.
 */
package app.wallet.ui3;

public final class ClearCacheContinuation extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	
	public final T.Y_2 clearFlag;
	public final k0.o_2 cacheManager;

	public ClearCacheContinuation(k0.o_2 cacheManager, T.Y_2 clearFlag, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.cacheManager = cacheManager;
		this.clearFlag = clearFlag;
	}
	
	@Override
	public final Object g(Object first, Object second) {
		kotlinx.coroutines.CoroutineScope object = (kotlinx.coroutines.CoroutineScope) first;
		ClearCacheContinuation object2 = (ClearCacheContinuation) l((kotlin.coroutines.Continuation) second, object);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		object2.o(unit);
		return unit;
	}
	
	@Override
	public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object thisRef) {
		return new ClearCacheContinuation(cacheManager, clearFlag, completion);
	}
	
	@Override
	public final Object o(Object object) {
		w3.a_2.e(object);
		
		// The flag is read when the body runs, not when it is created, so a later change still
		// counts.
		if ((Boolean) clearFlag.getValue()) k0.o_2.b(cacheManager);
		
		return w3.z_2.a;
	}
}
