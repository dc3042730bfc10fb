/*
 * Keeps one process-wide registry that finds component provider classes named in a meta-data
 * Bundle and creates each component once, dependencies first. discoverComponents records the
 * classes whose meta-data value equals a tag string and that are assignable to b_2, then calls
 * initialize on each. initialize builds a provider with its no-argument constructor, first
 * initializes every class in the list from its a(), then stores the result of b(appContext) in the
 * instances map. One shared visiting set tracks the current dependency chain so that cycles are
 * detected.
 */
package app.startup;

import E1.w_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.startup.b_2;
import app.support.d_2;

public final class AppInitializer {
    /**
     * Guards the one-time creation of the singleton in getInstance.
     */
    public static final Object LOCK = new Object();
    /**
     * volatile so the double-checked read in getInstance sees a fully constructed object.
     */
    public static volatile AppInitializer instance;
    /**
     * The application context is stored rather than the caller's context, so the singleton never
     * holds a short-lived one.
     */
    public final Context appContext;
    /**
     * Classes registered by discoverComponents; duplicates collapse because this is a set.
     */
    public final HashSet components;
    /**
     * Maps a component class to its created object; a key here means that component is finished
     * and will not be created again.
     */
    public final HashMap instances;

    public AppInitializer(Context context) {
        super();
        this.appContext = context.getApplicationContext();
        this.components = new HashSet();
        this.instances = new HashMap();
    }

    // Registers every meta-data key whose value is the discovery tag as a component, then initializes them.
    public final void discoverComponents(Bundle bundle) {
        // string resource holding the discovery tag
        String tag = this.appContext.getString(2131755035);
        // A null bundle registers and initializes nothing.
        if(bundle != null) {
            try {
                HashSet visiting = new HashSet();
                for(Object key : bundle.keySet()) {
                    HashSet components = this.components;
                    // Keys with a missing or non-matching value are skipped, since equals against
                    // null is false.
                    if(tag.equals(bundle.getString(((String)key), null))) {
                        // An unknown class name raises ClassNotFoundException, which is rethrown
                        // wrapped in w_2.
                        Class<?> componentClass = Class.forName(((String)key));
                        // Classes that are not b_2 subtypes are ignored without error.
                        if(b_2.class.isAssignableFrom(componentClass)) {
                            components.add(componentClass);
                        }
                    }
                }
                // Each successful initialize removes its class from visiting again, so the set is
                // empty between top-level calls.
                for(Object component : this.components) {
                    this.initialize(((Class)component), visiting);
                }
            }
            catch(ClassNotFoundException e) {
                throw new w_2(e);
            }
        }
    }

    /**
     * synchronized on this instance, so concurrent callers cannot create the same component twice;
     * the recursive dependency calls re-enter the same lock.
     */
    public final synchronized Object initialize(Class<?> component, HashSet visiting) {
        boolean traceEnabled = d_2.F();
        try {
            if(traceEnabled) {
                d_2.o(component.getSimpleName());
            }
            // Example: if A lists B and B lists A, initialize(A) adds A, recurses into B, adds B,
            // reaches A again and throws here.
            if(visiting.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            // A component that was already created skips construction and returns the cached
            // object.
            if(!this.instances.containsKey(component)) {
                visiting.add(component);
                try {
                    b_2 componentProvider =
                                    (b_2)component.getDeclaredConstructor().newInstance();
                    List dependencies = componentProvider.a();
                    if(!dependencies.isEmpty()) {
                        for(Object dependency : dependencies) {
                            HashMap instances = this.instances;
                            if(!instances.containsKey(((Class)dependency))) {
                                this.initialize(((Class)dependency), visiting);
                            }
                        }
                    }
                    // Runs only after every dependency is present in instances.
                    Object created = componentProvider.b(this.appContext);
                    visiting.remove(component);
                    this.instances.put(component, created);
                    return created;
                }
                catch(Throwable e) {
                    throw new w_2(e);
                }
            }
            return this.instances.get(component);
        }
        finally {
            // Runs on every path, including returns and exceptions.
            Trace.endSection();
        }
    }

    /**
     * Only the context from the first call is used; later contexts are ignored once the instance
     * exists.
     */
    public static AppInitializer getInstance(Context context) {
        if(AppInitializer.instance == null) {
            Object lock = AppInitializer.LOCK;
            synchronized(lock) {
                if(AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.instance;
    }
}
