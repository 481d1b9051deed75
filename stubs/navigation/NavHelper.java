// Stand-in for androidx's Navigation: an activity's graph maps action ids to fragment destinations,
// which replace the content of its nav host container and go on the back stack.
package navigation;

import android.app.Activity;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import fragment.FragmentHostActivity;

import java.util.Map;

public final class NavHelper {

    static final class Graph {
        final int containerId;
        final Map<Integer, Class<? extends Fragment>> destinations;

        Graph(int containerId, Map<Integer, Class<? extends Fragment>> destinations) {
            this.containerId = containerId;
            this.destinations = destinations;
        }
    }

    private NavHelper() {
    }

    /** Sets the activity's nav host container and the destination of each action. */
    public static void setGraph(Activity activity, int containerId, Map<Integer, Class<? extends Fragment>> destinations) {
        activity.getWindow().getDecorView().setTag(new Graph(containerId, destinations));
    }

    public static void navigate(FragmentHostActivity activity, int actionId) {
        Graph graph = (Graph) activity.getWindow().getDecorView().getTag();
        // Without setGraph this throws NullPointerException; androidx throws
        // IllegalStateException.
        Class<? extends Fragment> destination = graph.destinations.get(actionId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation action " + actionId + " cannot be found");
        }
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        try {
            transaction.doAddOp(graph.containerId, destination.getDeclaredConstructor().newInstance(), null, 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        transaction.addToBackStack(null).commitInternal(false);
    }
}
