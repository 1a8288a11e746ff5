// Stand-in for the Google Mobile Ads SDK webview message relay.
package messaging;

public class MessageRelay {
    public Receiver receiver;

    public interface Receiver {
        void deliver(String message);
    }
}
