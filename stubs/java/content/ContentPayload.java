// Stand-in for AndroidX ContentInfoCompat (wraps the built ContentInfo).
package content;

import holder.ValueHolder;

public class ContentPayload {
    public ContentPayload(ValueHolder holder) {
    }
}
