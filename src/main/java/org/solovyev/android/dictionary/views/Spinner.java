/*
 * View that spins one drawable around its center, redrawing itself through throttled delayed
 * invalidates while it is being drawn.
 */
package org.solovyev.android.dictionary.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import org.solovyev.android.dictionary.torritro.R;

public class Spinner extends View {

	public Drawable drawable;

	public long lastInvalidateTime;

	public Spinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDrawable(context.getResources().getDrawable(R.drawable.ic_progress));
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (drawable == null) {
			return;
		}
		final int width = getMeasuredWidth();
		final int height = getMeasuredHeight();

		// The angle advances one degree every 3 ms and wraps every 1080 ms; at uptime 3000 ms it
		// is 1000 mod 360, that is 280, drawn as a 280-degree counterclockwise turn.
		final long time = ((SystemClock.uptimeMillis() / 3) % 360);
		canvas.save();
		canvas.translate(width / 2.0f, height / 2.0f);
		canvas.rotate(-time);
		drawable.draw(canvas);
		canvas.restore();
		final long millis = SystemClock.uptimeMillis();
		// A new delayed redraw is posted only when at least 50 ms have passed since the previous
		// post, so repeated draws do not pile up invalidations.
		if (millis - lastInvalidateTime >= 50) {
			lastInvalidateTime = SystemClock.uptimeMillis();
			postInvalidateDelayed(50);
		}
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (drawable != null) {
			final int width = getMeasuredWidth();
			final int height = getMeasuredHeight();

			// Bounds are centered on the origin to match the translate in onDraw; a 48 by 32 view
			// gets -24,-16 to 24,16.
			drawable.setBounds(-width / 2, -height / 2, width / 2, height / 2);
		}
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
		invalidate();
	}
}
