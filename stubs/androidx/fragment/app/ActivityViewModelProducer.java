// Stand-in for androidx's activityViewModels() producers: 1 gives the activity's view model store,
// 2 the default factory, which passes the creation extras to the view model's one-argument constructor.
package androidx.fragment.app;

import java.util.function.Supplier;

import viewmodels.ViewModelLazies;

public final class ActivityViewModelProducer implements Supplier<Object> {

    final int kind;
    final Fragment fragment;

    public ActivityViewModelProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return fragment.requireActivity().mViewModels;
        }
        return (ViewModelLazies.Factory) (modelClass, extras) -> {
            try {
                return modelClass.getConstructors()[0].newInstance(extras);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        };
    }
}
