// Stand-in for AndroidX webkit's WebMessageCompat (type 0 string, 1 array buffer).
package messages;

public class WebMessage {
    public final int type;
    public final String data;

    public WebMessage(String data) {
        type = 0;
        this.data = data;
    }

    public WebMessage(byte[] arrayBuffer) {
        type = 1;
        // The bytes are dropped; WebMessageCompat keeps them for getArrayBuffer.
        data = null;
    }
}
