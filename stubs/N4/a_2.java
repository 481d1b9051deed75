// Stand-in for the Firebase analytics accessor.
package N4;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {

    static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private a_2() {
    }

    public static FirebaseAnalytics a() {
        return INSTANCE;
    }
}
