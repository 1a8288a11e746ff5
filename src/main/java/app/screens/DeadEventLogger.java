package app.screens;

import java.util.Objects;

import eventbus.UnknownHostError;

/**
 * Bus subscriber for events of type z2.c_2 and for internet errors. Neither handler posts an event
 * or changes any state.
 */
public final class DeadEventLogger {
    @z2.h
    public void onDeadEvent(z2.c_2 event) {
        Objects.toString(event.a);
        Objects.toString(event.b);
    }

    @z2.h
    public void onInternetError(InternetErrorEvent event) {
        boolean isUnknownHost = event.error instanceof UnknownHostError;
    }
}
