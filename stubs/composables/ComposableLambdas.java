// Stand-in for Compose's composableLambda: the content is a lambda that fills a view group.
package composables;

import android.view.ViewGroup;

public final class ComposableLambdas {

    public interface Content {
        void invoke(ViewGroup parent);
    }

    private ComposableLambdas() {
    }

    public static Content create(int key, Content content, boolean tracked) {
        // Key and tracked are ignored; the content comes back unwrapped.
        return content;
    }
}
