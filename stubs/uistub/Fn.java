// Stand-in glue for Compose UI: calls the app's lambdas, whatever function interface they implement.
package uistub;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class Fn {
    private Fn() {}

    private static Method wrapMethod;
    private static boolean wrapLooked;

    /** The app's composables cast their composer to T.o_2: hand them that wrapper. */
    public static Object wrap(Object composer) {
        if (!wrapLooked) {
            wrapLooked = true;
            try {
                wrapMethod = Class.forName("T.o_2").getMethod("wrap", androidx.compose.runtime.Composer.class);
            } catch (ReflectiveOperationException | LinkageError e) {
                wrapMethod = null;
            }
        }
        if (wrapMethod == null || composer == null || wrapMethod.getDeclaringClass().isInstance(composer)) return composer;
        try {
            return wrapMethod.invoke(null, composer);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Invokes fn with args through its single function method of that arity (invoke or an R8 name). */
    @SuppressWarnings("unchecked")
    public static Object call(Object fn, Object... args) {
        if (fn == null) return null;
        switch (args.length) {
            case 0: if (fn instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0<Object>) fn).invoke(); break;
            case 1: if (fn instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1<Object, Object>) fn).invoke(args[0]); break;
            case 2: if (fn instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2<Object, Object, Object>) fn).invoke(args[0], args[1]); break;
            case 3: if (fn instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) fn).invoke(args[0], args[1], args[2]); break;
            case 4: if (fn instanceof kotlin.jvm.functions.Function4) return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) fn).invoke(args[0], args[1], args[2], args[3]); break;
            default: break;
        }
        if (fn instanceof Runnable && args.length == 0) {
            ((Runnable) fn).run();
            return null;
        }
        for (Class<?> c = fn.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                for (Method m : i.getMethods()) {
                    if (Modifier.isAbstract(m.getModifiers()) && m.getParameterCount() == args.length) {
                        try {
                            m.setAccessible(true);
                            return m.invoke(fn, args);
                        } catch (ReflectiveOperationException e) {
                            Throwable t = e.getCause() != null ? e.getCause() : e;
                            if (t instanceof RuntimeException) throw (RuntimeException) t;
                            if (t instanceof Error) throw (Error) t;
                            throw new RuntimeException(t);
                        }
                    }
                }
            }
        }
        throw new IllegalArgumentException("not a function of " + args.length + ": " + fn.getClass().getName());
    }

    /** Calls a composable content lambda from the app: (composer, changed) or (scope, composer, changed). */
    public static void content(Object fn, Object scope, androidx.compose.runtime.Composer c) {
        if (fn == null) return;
        Object w = wrap(c);
        // The changed flags are always 0 here, whereas compiled Compose callers pass bits
        // describing their arguments.
        if (scope != null) call(fn, scope, w, 0);
        else call(fn, w, 0);
    }
}
