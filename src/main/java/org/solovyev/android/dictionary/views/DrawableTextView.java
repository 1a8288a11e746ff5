/*
 * TextView whose compound drawables act as tap targets, tracked by a DrawableClickState bound to
 * this view. While a drawable is held, each touch event goes to it; otherwise the compound
 * drawables are tried in turn until one accepts the event. A held drawable consumes events, and a
 * release on the end-side drawable flips the item's star and posts a FavoriteEvent.
 */
package org.solovyev.android.dictionary.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.compat.UnboxedEnums;

import app.torritro.lookup.FavoriteEvent;
import app.torritro.lookup.FuzzyWordResult;

import app.screens.AppUtils;
import app.screens.DictionaryItem;
import app.screens.StarState;

import widgets.DrawableClickState;

public class DrawableTextView extends TextView {

	public final DrawableClickState drawableClicker = new DrawableClickState(this);

	public DrawableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent event) {
		final DrawableClickState clicker = this.drawableClicker;
		// With no item bound, touches go straight to the standard TextView handling.
		if (clicker.item != null) {
			final Drawable pressedDrawable = clicker.drawable;
			if (pressedDrawable != null) {
				final int pressedPosition = clicker.position;
				if (pressedPosition != 0) {
					clicker.processTouch(event, pressedDrawable, pressedPosition);
				}
			}
			final boolean pressed = clicker.drawable != null && clicker.position != 0;
			final DrawableTextView view = clicker.view;
			if (!pressed) {
				final Drawable[] compoundDrawables = view.getCompoundDrawables();
				// getCompoundDrawables yields left, top, right, bottom; null slots are skipped and
				// the loop stops at the first drawable whose processTouch returns true.
				for (int i = 0; i < compoundDrawables.length; i++) {
					final Drawable drawable = compoundDrawables[i];
					final int position = UnboxedEnums.values(4)[i];
					if (drawable != null && clicker.processTouch(event, drawable, position)) {
						break;
					}
				}
			}
			if (clicker.drawable != null && clicker.position != 0) {
				// Until the release, a held drawable consumes the event so the TextView never sees
				// it.
				if (event.getAction() != MotionEvent.ACTION_UP) {
					return true;
				}
				final DictionaryItem item = clicker.item;
				final int position = clicker.position;
				// a tap on the end-side drawable toggles the star
				if (position == (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : 3)) {
					final StarState starState = item.starState;
					// EMPTY items are not toggled and the release falls through to super; ordinal
					// 0 becomes NOT_STARRED, ordinal 1 becomes STARRED, and any other ordinal
					// keeps its state but still posts with starred false.
					if (starState != StarState.EMPTY) {
						boolean starred = false;
						final int ordinal = starState.ordinal();
						if (ordinal == 0) {
							item.starState = StarState.NOT_STARRED;
						} else if (ordinal == 1) {
							item.starState = StarState.STARRED;
							starred = true;
						}
						item.applyDrawables(view);
						// The item must be a FuzzyWordResult, or the cast throws.
						AppUtils.eventBus.post(new FavoriteEvent((FuzzyWordResult) item, starred));
						return true;
					}
				}
			}
		}

		return super.dispatchTouchEvent(event);
	}

	public DrawableClickState getDrawableClicker() {
		return drawableClicker;
	}
}
