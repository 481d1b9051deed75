// Stand-in for androidx's MutableLiveData: a value that tells its observers of each change while
// their owner lives.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MutableLiveData {

    static final Object NOT_SET = new Object();

    final Map<Observer, LifecycleOwner> mObservers = new LinkedHashMap<>();
    Object mData = NOT_SET;

    /** The observer gets the current value, if any, and each later one until the owner is destroyed. */
    public void observe(LifecycleOwner owner, Observer observer) {
        if (owner.isDestroyed()) {
            return;
        }
        mObservers.put(observer, owner);
        if (mData != NOT_SET) {
            // Delivered at once; androidx waits until the owner is started.
            observer.onChanged(mData);
        }
    }

    public void setValue(Object value) {
        mData = value;
        mObservers.values().removeIf(LifecycleOwner::isDestroyed);
        for (Observer observer : new ArrayList<>(mObservers.keySet())) {
            observer.onChanged(value);
        }
    }
}
