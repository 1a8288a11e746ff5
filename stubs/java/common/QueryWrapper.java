// Stand-in for AndroidX core's FontProvider content-query wrapper.
package common;

import android.database.Cursor;
import android.net.Uri;

public interface QueryWrapper {
    Cursor queryContent(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
