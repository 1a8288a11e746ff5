package org.solovyev.android.dictionary;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.screens.AppUtils;

import java.net.URLDecoder;

class SearchFragment$8 extends URLSpan {
        public final SearchFragment fragment;
        @NonNull
        public final String query;

        public SearchFragment$8(SearchFragment fragment, String url, @NonNull String query) {
            super(url);
            this.fragment = fragment;
            this.query = query;
        }

        @Override
        public void onClick(View widget) {
            // Logged before anything can fail, so taps are counted even when no web search app
            // exists.
            AppUtils.analytics.tracker.logEvent("search_web", null);
            try {
                final Context context = widget.getContext();

                final Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);

                String q = query;
                // A null or empty query becomes an empty search string.
                if (TextUtils.isEmpty(q)) {
                    q = "";
                } else {
                    try {
                        // Percent escapes and '+' are decoded, e.g. "a+b%20c" becomes "a b c". If
                        // decoding fails, the raw query is kept.
                        q = URLDecoder.decode(q, "UTF-8");
                    } catch (Throwable t) {
                    }
                }
                intent.putExtra(SearchManager.QUERY, q);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                String tag = fragment.logTag;
                e.getMessage();
            }
        }
    }
