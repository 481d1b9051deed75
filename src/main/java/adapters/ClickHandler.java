package adapters;

import callbacks.FragmentCallback;

/** What a tap on a size does. */
public final class ClickHandler {

    /**
     * Must be set before the first tap; cells call it without a null check.
     */
    public FragmentCallback callback;
}
