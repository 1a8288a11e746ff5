// Stand-in for AndroidX ContentInfoCompat's builder interface.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentPayload buildContentInfo();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
