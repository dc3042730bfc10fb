package support;

import java.util.concurrent.atomic.AtomicReference;

/** One process-wide slot for a service object; callers read what was put there last. */
public final class ServiceLocator {
    public static final AtomicReference<Object> instance = new AtomicReference<>();

    private ServiceLocator() {
    }
}
