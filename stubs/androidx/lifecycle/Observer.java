// Stand-in for androidx's Observer: told each new value of a LiveData.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
