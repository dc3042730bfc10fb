// Stand-in helpers for Compose UI values that only lay out or draw: defaults and pass-through of the receiver.
package uistub;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class Stub {
    private Stub() {}

    /** A plain value of an interface type whose members only hand back defaults. */
    @SuppressWarnings("unchecked")
    public static <T> T of(Class<T> c) {
        if (!c.isInterface()) return null;
        InvocationHandler h = (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return p == a[0];
                    case "hashCode": return System.identityHashCode(p);
                    default: return c.getSimpleName();
                }
            }
            if (m.isDefault()) return InvocationHandler.invokeDefault(p, m, a);
            return zero(m.getReturnType());
        };
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, h);
    }

    public static Object zero(Class<?> t) {
        if (!t.isPrimitive()) return t == String.class ? "" : null;
        if (t == boolean.class) return false;
        if (t == void.class) return null;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == char.class) return (char) 0;
        if (t == byte.class) return (byte) 0;
        if (t == short.class) return (short) 0;
        return 0;
    }

    /** The layout-node factory (which 0) or a node setter (1 modifier, 3 measure policy, else ignored) under any interface name. */
    @SuppressWarnings("unchecked")
    public static <T> T node(Class<T> c, int which) {
        Ui.NodeFn fn = new Ui.NodeFn(which);
        if (c == Object.class || c.isInstance(fn)) return (T) fn;
        InvocationHandler h = (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return p == a[0];
                    case "hashCode": return System.identityHashCode(p);
                    default: return c.getSimpleName();
                }
            }
            if (a == null || a.length == 0) return fn.invoke();
            if (a.length == 2) return fn.invoke(a[0], a[1]);
            return zero(m.getReturnType());
        };
        // The runtime casts a factory to Function0 and a setter to Function2, whatever name the caller gave it.
        Class<?> fn0 = which == 0 ? kotlin.jvm.functions.Function0.class : kotlin.jvm.functions.Function2.class;
        return (T) Proxy.newProxyInstance(c.getClassLoader(), fn0.isAssignableFrom(c) ? new Class<?>[] {c} : new Class<?>[] {c, fn0}, h);
    }

    /** Layout and drawing record nothing: hand back the first argument of the wanted type (the receiver). */
    @SuppressWarnings("unchecked")
    public static <T> T pass(Class<T> c, Object... args) {
        for (Object a : args) if (c.isInstance(a)) return (T) a;
        if (c == String.class) return (T) "";
        return of(c);
    }
}
