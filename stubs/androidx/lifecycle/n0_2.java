// Stand-in for androidx's MutableLiveData: a value that tells its observers of each change while
// their owner lives.
package androidx.lifecycle;

import androidx.fragment.app.f1_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class n0_2 {

    static final Object NOT_SET = new Object();

    final Map<Observer, f1_2> mObservers = new LinkedHashMap<>();
    Object mData = NOT_SET;

    /** observe: the observer gets the current value, if any, and each later one until the owner is destroyed. */
    public void d(f1_2 owner, Observer observer) {
        if (owner.isDestroyed()) {
            return;
        }
        mObservers.put(observer, owner);
        if (mData != NOT_SET) {
            observer.onChanged(mData);
        }
    }

    /** setValue */
    public void j(Object value) {
        mData = value;
        mObservers.values().removeIf(f1_2::isDestroyed);
        for (Observer observer : new ArrayList<>(mObservers.keySet())) {
            observer.onChanged(value);
        }
    }
}
