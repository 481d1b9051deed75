// Stand-in for androidx's viewModels()/activityViewModels() delegates: a lazy view model, taken from the
// store that the producer gives or made there by the factory.
package viewmodels;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;
import java.util.function.Supplier;

import reflection.ClassReference;

public final class ViewModelLazies {

    /** Makes a view model of the class from the creation extras. */
    public interface Factory {
        Object create(Class<?> modelClass, Object extras);
    }

    private ViewModelLazies() {
    }

    @SuppressWarnings("unchecked")
    public static Lazy<Object> create(Fragment fragment, ClassReference modelClass, Supplier<Object> storeProducer,
                              Supplier<Object> extrasProducer, Supplier<Object> factoryProducer) {
        // Keyed by bare class name, unlike androidx's prefixed default key.
        return LazyKt.lazy(() -> ((Map<String, Object>) storeProducer.get()).computeIfAbsent(modelClass.jClass.getName(),
                name -> ((Factory) factoryProducer.get()).create(modelClass.jClass, extrasProducer.get())));
    }
}
