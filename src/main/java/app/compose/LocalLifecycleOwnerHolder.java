/*
 * Resolves, once at class load, the lifecycle-owner composition local shared by the app. It looks
 * up getLocalLifecycleOwner on the Compose UI platform class by reflection and reuses the m0_2 it
 * returns when the getter has no kotlin.Deprecated annotation. Any failure or mismatch falls back
 * to a new U0_2 built on ProvidersFactory(0), whose invoke only throws IllegalStateException.
 */
package app.compose;

import K3.k_2;

import T.U0_2;
import T.m0_2;

import androidx.lifecycle.u_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import w3.c_2;
import kotlin.Result.Failure;

public abstract class LocalLifecycleOwnerHolder {
    public static final m0_2 lifecycleOwner;

    static {
        Object fallback = null;
        Object result;
        try {
            ClassLoader classLoader = u_2.class.getClassLoader();
            k_2.b(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner", null);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i = 0;
            // Reuse the UI module's local unless its getter carries the c_2 annotation
            while (true) {
                if (i < length) {
                    if (!(annotations[i] instanceof kotlin.Deprecated)) {
                        i++;
                        continue;
                    }
                } else {
                    // Reached only after every annotation was scanned without a Deprecated match;
                    // a null receiver calls the static getter.
                    Object invoked = method.invoke(null, null);
                    if (invoked instanceof m0_2) {
                        result = (m0_2) invoked;
                        break;
                    }
                }
                result = null;
                break;
            }
        } catch (Throwable th) {
            // Wrapping the throwable instead of rethrowing lets class init finish, since the check
            // below then picks the null fallback.
            result = w3.a_2.b(th);
        }
        m0_2 local = (m0_2) (!(result instanceof Failure) ? result : fallback);
        if (local == null) {
            ProvidersFactory providersFactory = new ProvidersFactory(0);
            local = new U0_2(providersFactory);
        }
        lifecycleOwner = local;
    }
}
