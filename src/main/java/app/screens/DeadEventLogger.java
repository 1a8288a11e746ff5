package app.screens;

import java.util.Objects;

import com.squareup.otto.DeadEvent;
import com.squareup.otto.Subscribe;

/**
 * Bus subscriber for dead events and for internet errors. Neither handler posts an event
 * or changes any state.
 */
public final class DeadEventLogger {
    @Subscribe
    public void onDeadEvent(DeadEvent event) {
        Objects.toString(event.source);
        Objects.toString(event.event);
    }

    @Subscribe
    public void onInternetError(InternetErrorEvent event) {
    }
}
