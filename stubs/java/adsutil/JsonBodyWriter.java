// Stand-in for the Google Mobile Ads SDK network-request logger's body writer.
package adsutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonBodyWriter {
    void writeBodyJson(JsonWriter writer) throws IOException;
}
