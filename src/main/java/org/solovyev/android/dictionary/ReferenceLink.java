/*
 * Base span for references: a tap opens the URL through URLSpan's view intent, and subclasses add
 * behaviour around it by calling super.onClick.
 */
package org.solovyev.android.dictionary;

import android.content.ActivityNotFoundException;
import android.text.style.URLSpan;
import android.view.View;

abstract class ReferenceLink extends URLSpan {

    public ReferenceLink(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        // A URL that no installed app can handle is ignored instead of crashing the click.
        try {
            super.onClick(widget);
        } catch (ActivityNotFoundException e) {
            e.getMessage();
        }
    }
}
