// Stand-in for androidx.lifecycle.ViewModelProvider (lifecycle-viewmodel): gets a view model from the owner's
// store, creating it with the factory the first time.
package androidx.lifecycle;

import android.app.Application;
import java.lang.reflect.Constructor;

public class ViewModelProvider {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    /** Creates view models (create); also answers to the shrunk name d. */
    public interface Factory extends y0_2 {
        <T extends w0_2> T create(Class<T> modelClass);

        @Override
        @SuppressWarnings("unchecked")
        default w0_2 d(Class modelClass) {
            return create(modelClass);
        }
    }

    /**
     * The default factory: a constructor taking the Application when the owner can give one (as AndroidViewModel
     * has), else the no-argument constructor.
     */
    public static class NewInstanceFactory implements Factory {
        private final Application application;

        public NewInstanceFactory() {
            this(null);
        }

        public NewInstanceFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends w0_2> T create(Class<T> modelClass) {
            try {
                if (application != null) {
                    for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
                        Class<?>[] types = constructor.getParameterTypes();
                        // The library's NewInstanceFactory uses only the no-argument constructor
                        // and leaves the Application-taking one to AndroidViewModelFactory;
                        // neither makes a non-public constructor accessible, as this stub does.
                        if (types.length == 1 && types[0].isAssignableFrom(Application.class)
                                && Application.class.isAssignableFrom(types[0])) {
                            constructor.setAccessible(true);
                            return modelClass.cast(constructor.newInstance(application));
                        }
                    }
                }
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    private final ViewModelStore store;
    private final y0_2 factory;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this(owner.getViewModelStore(), defaultFactory(owner));
    }

    public ViewModelProvider(ViewModelStoreOwner owner, y0_2 factory) {
        this(owner.getViewModelStore(), factory);
    }

    public ViewModelProvider(ViewModelStore store, y0_2 factory) {
        this.store = store;
        this.factory = factory;
    }

    private static y0_2 defaultFactory(ViewModelStoreOwner owner) {
        // The library first uses the owner's own default factory when it offers one
        // (HasDefaultViewModelProviderFactory, as ComponentActivity does); this stub checks only
        // for an Activity.
        if (owner instanceof android.app.Activity) {
            return new NewInstanceFactory(((android.app.Activity) owner).getApplication());
        }
        return new NewInstanceFactory();
    }

    public <T extends w0_2> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + name, modelClass);
    }

    public <T extends w0_2> T get(String key, Class<T> modelClass) {
        w0_2 existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing);
        }
        T created = modelClass.cast(factory.d(modelClass));
        store.put(key, created);
        return created;
    }
}
