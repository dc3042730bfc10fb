/*
 * Maps each navigator to the name in its NavigatorName annotation; destinations store that name,
 * and the controller resolves it back here when navigating, so a navigator must be registered
 * before navigating to its destinations.
 */
package app.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the controller's navigators by their {@link NavigatorName}.
 */
public final class NavigatorProvider {
    public final LinkedHashMap<String, Navigator> navigators = new LinkedHashMap<>();

    public static String nameOf(Class<?> type) {
        NavigatorName name = type.getAnnotation(NavigatorName.class);
        // An empty name counts as missing, so every registered key is non-empty.
        if (name == null || name.value().isEmpty()) {
            throw new IllegalArgumentException("No @NavigatorName annotation found for " + type.getSimpleName());
        }
        return name.value();
    }

    /** Registers the navigator under its annotated name, replacing one of the same name. */
    public final Navigator a(Navigator navigator) {
        // Returns the navigator previously under the name, or null; a replaced name keeps its
        // first position in iteration order.
        return navigators.put(nameOf(navigator.getClass()), navigator);
    }

    public final Navigator addNavigator(Navigator navigator) {
        return a(navigator);
    }

    public final Navigator getNavigator(String name) {
        Navigator navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name
                    + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }

    public final <T extends Navigator> T getNavigator(Class<T> type) {
        // Looks up by the class's annotated name and then casts, so another class registered under
        // that name throws ClassCastException.
        return type.cast(getNavigator(nameOf(type)));
    }

    public final Map<String, Navigator> getNavigators() {
        return navigators;
    }
}
