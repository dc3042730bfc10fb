// Stands in for androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder under its short name: a(class, initializer)
// registers, c() builds the factory.
package J1;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class d_2 {
    private final Map<Class<?>, Function1> initializers = new LinkedHashMap<>();

    public d_2(int unused) {
    }

    public void a(KClass<?> modelClass, Function1 initializer) {
        Class<?> type = JvmClassMappingKt.getJavaClass(modelClass);
        if (initializers.containsKey(type)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + type.getName() + '.');
        }
        initializers.put(type, initializer);
    }

    public c_2 c() {
        return new c_2(initializers);
    }
}
