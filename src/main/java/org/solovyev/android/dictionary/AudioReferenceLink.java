/*
 * A reference span for voice recordings: a tap logs an analytics event, then opens the URL like
 * any reference link, and the span is drawn without an underline.
 */
package org.solovyev.android.dictionary;

import android.text.TextPaint;
import android.view.View;

import app.screens.AppUtils;

class AudioReferenceLink extends ReferenceLink {

    public AudioReferenceLink(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        // The event is logged before opening, so it is recorded even when no app can open the
        // link.
        AppUtils.analytics.tracker.logEvent("open_voice_record", null);
        // Because this goes through ReferenceLink, a URL that no app can open is caught there.
        super.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        // Only the draw state is shifted 8 px off the baseline. No metrics change, so line height
        // is unaffected.
        ds.baselineShift = 8;
    }
}
