/*
 * Reads or writes the saved-article cache as a JSON list in a file, depending on type: any
 * non-zero type writes and zero reads. Writing turns each SavedArticle from the store's getAll
 * list into JSON and writes the whole array as text. Reading parses the file, rebuilds
 * SavedArticle objects and merges them into the store's entries map, keyed by article id, under
 * the store's lock. Failures to open the file or to convert one article are caught and dropped, so
 * a single bad article is skipped instead of ending the run.
 */
package app.torritro.lookup;

import android.text.TextUtils;

import app.screens.AppUtils;

import cache.ArticleCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import json.JsonDict;
import json.JsonError;
import json.JsonList;


public final class CacheIoTask implements Runnable {
    public final int type;
    public final File file;
    public final ArticleCache store;

    public CacheIoTask(ArticleCache store, File file, int type) {
        this.type = type;
        this.store = store;
        this.file = file;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.type != 0) {
            ArticleCache store = this.store;
            JsonList array = new JsonList();
            ArrayList savedArticles = store.getAll();
            ListIterator<Object> it = savedArticles.listIterator();
            while (it.hasNext()) {
                int i = it.nextIndex();
                SavedArticle art = (SavedArticle) it.next();
                try {
                    // The iterator's index is used as the array position, so the JSON order
                    // follows getAll order. If one article's toJson throws, that article is not
                    // written and the loop moves on to the next one.
                    array.put(i, art.toJson());
                } catch (JsonError exp) {
                    exp.getMessage();
                }
            }
            String json = array.toString();

            if (json != null) {
                File file = this.file;
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    AppUtils.writeText(out, json);
                } catch (FileNotFoundException exp2) {
                    exp2.getMessage();
                } finally {
                    AppUtils.close(out);
                }
            }
        } else if (this.file.exists()) {
            File file2 = this.file;
            FileInputStream in = null;
            String json = "";
            try {
                in = new FileInputStream(file2);
                json = AppUtils.readText(in);
            } catch (FileNotFoundException exp) {
                exp.getMessage();
            } finally {
                AppUtils.close(in);
            }

            // json keeps its initial value when the file cannot be opened, and then this check
            // skips the merge entirely.
            if (!TextUtils.isEmpty(json)) {
                ArticleCache store2 = this.store;
                ArrayList<SavedArticle> articles = new ArrayList<>();
                try {
                    // If the whole text fails to parse, the outer catch leaves articles empty. If
                    // one element fails, only that element is skipped.
                    JsonList array = new JsonList(json);
                    for (int i = 0; i < array.values.size(); i++) {
                        try {
                            JsonDict art = array.getDict(i);
                            articles.add(SavedArticle.fromJson(art));
                        } catch (JsonError exp2) {
                            exp2.getMessage();
                        }
                    }
                } catch (JsonError exp3) {
                    exp3.getMessage();
                }

                // The lock is held only for the map inserts, not for the file read or parsing. A
                // loaded article is put under its articleId, so it takes the place of any entry
                // with the same id.
                Object lock = store2.lock;
                synchronized (lock) {
                    Iterator it = articles.iterator();
                    while (it.hasNext()) {
                        SavedArticle art = (SavedArticle) it.next();
                        store2.entries.put(art.articleId, art);
                    }
                }
            }
        }
    }
}
