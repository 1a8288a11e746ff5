// Stand-in for Volley's DiskBasedCache: a disk cache of text pages, one file per key.
package storage;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import support.AppContext;

public class DiskStore {
    private final File dir;

    /**
     * maxBytes is ignored, so files are never pruned, unlike Volley's DiskBasedCache, which evicts
     * entries once the cache passes that size.
     */
    public DiskStore(File dir, int maxBytes) {
        this.dir = dir;
    }

    public DiskStore(AppContext supplier) {
        this(supplier.get(), 0);
    }

    public String get(String key) {
        File file = file(key);
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void put(String key, String page) {
        try {
            Files.write(file(key).toPath(), page.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.getMessage();
        }
    }

    // Pages are written as they are put, so nothing waits to be flushed.
    public void flush() {
    }

    private File file(String key) {
        return new File(dir, URLEncoder.encode(key, StandardCharsets.UTF_8));
    }
}
