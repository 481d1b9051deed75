// Stand-in for androidx's viewModels()/activityViewModels() delegates: a lazy view model, taken from the
// store that the producer gives or made there by the factory.
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.i1_2;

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
    public static i1_2 create(Fragment fragment, ClassReference modelClass, Supplier<Object> storeProducer,
                              Supplier<Object> extrasProducer, Supplier<Object> factoryProducer) {
        return new i1_2(() -> ((Map<String, Object>) storeProducer.get()).computeIfAbsent(modelClass.jClass.getName(),
                name -> ((Factory) factoryProducer.get()).create(modelClass.jClass, extrasProducer.get())));
    }
}
