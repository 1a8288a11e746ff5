package span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontStyleSpan extends MetricAffectingSpan {
    public final Typeface mTypeface;

    public FontStyleSpan(Typeface typeface) {
        mTypeface = typeface;
    }

    /**
     * Fakes bold or italic that the paint's current typeface has but mTypeface lacks. For example,
     * current BOLD_ITALIC (3) over a BOLD (1) typeface gives 3 & ~1 = 2, so only italic is faked.
     */
    public void applyStyle(TextPaint tp) {
        Typeface cur = tp.getTypeface();
        // A paint with no typeface counts as plain, so nothing is faked.
        int curStyle = cur != null ? cur.getStyle() : Typeface.NORMAL;

        // style bits the new typeface lacks are faked on the paint
        int fakeStyle = curStyle & ~mTypeface.getStyle();
        if ((fakeStyle & Typeface.BOLD) != 0) {
            tp.setFakeBoldText(true);
        }
        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A negative skew slants glyphs to the right as a synthetic italic.
            tp.setTextSkewX(-0.25f);
        }
        // This is set last so the style read above comes from the previous typeface.
        tp.setTypeface(mTypeface);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        applyStyle(tp);
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        applyStyle(p);
    }
}
