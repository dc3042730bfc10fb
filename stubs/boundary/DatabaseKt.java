// Stand-in for org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil: boundary objects seen through a proxy.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class DatabaseKt {
    /** The handler seen as the given boundary interface (null stays null). */
    public static Object castTo(Class<?> type, InvocationHandler handler) {
        return handler == null ? null : Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    public static Object createProxy(Class<?> type, InvocationHandler handler) {
        return castTo(type, handler);
    }
}
