package app.melredex;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The token icon's logo effect: puts the logo kept for the token id into the logo state, or null
 * when none is kept, so the icon falls back to the registry icon or the gradient initial.
 */
public final class TokenLogoLoader extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** Logos by token id, kept for the process. */
    public static final ConcurrentHashMap<String, Bitmap> logos = new ConcurrentHashMap<>();

    public final String tokenId;
    public final T.Y_2 logoState;

    public TokenLogoLoader(String tokenId, T.Y_2 logoState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.tokenId = tokenId;
        this.logoState = logoState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TokenLogoLoader) l((kotlin.coroutines.Continuation) completion, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new TokenLogoLoader(tokenId, logoState, continuation);
    }

    @Override
    public final Object o(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        logoState.setValue(tokenId == null ? null : logos.get(tokenId));
        return kotlin.Unit.INSTANCE;
    }
}
