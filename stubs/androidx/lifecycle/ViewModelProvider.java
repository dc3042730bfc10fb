// Stand-in for androidx.lifecycle.ViewModelProvider's Factory: makes a view model of a class.
package androidx.lifecycle;

import viewmodel.InitializerContext;

public final class ViewModelProvider {
    private ViewModelProvider() {
    }

    public interface Factory {
        // Default: the no-argument constructor, or (Application) for AndroidViewModel subclasses.
        default <T extends ViewModel> T create(Class<T> modelClass, InitializerContext extras) {
            try {
                if (AndroidViewModel.class.isAssignableFrom(modelClass) && extras != null) {
                    Object app = extras.get(InitializerContext.APPLICATION_KEY);
                    if (app != null) {
                        return modelClass.getConstructor(android.app.Application.class).newInstance(app);
                    }
                }
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
