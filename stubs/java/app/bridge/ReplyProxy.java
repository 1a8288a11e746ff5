// Stand-in for AndroidX webkit's JavaScriptReplyProxyImpl.
package app.bridge;

public class ReplyProxy {
}
