// Stands in for the WebView support library's InvocationHandlerWithDelegateGetter under its short name: calls reach the
// delegate's method of the same name and parameter types.
package D4;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class a_2 implements InvocationHandler {
    public final Object a;

    public a_2(Object delegate) {
        this.a = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals("getDelegate") && method.getParameterCount() == 0) {
            return a;
        }
        try {
            Method target = a.getClass().getMethod(method.getName(), method.getParameterTypes());
            return target.invoke(a, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
