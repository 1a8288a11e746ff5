// Stand-in for the in-app billing library's Play Store listener registered with the purchases-updated receiver.
package app.task;

public class ListenerSet {
    public Client client;

    public static class Client {
        public PurchasesListener purchasesListener;
    }

    public interface PurchasesListener {
        void onPurchasesUpdated();
    }
}
