package screens;

import android.view.View;

import a0.V_2;

import app.screens.Displayable;

/**
 * A result row's holder; displayable is the item bound to it (null while free).
 */
public final class DisplayableViewHolder extends V_2 {
    public Displayable displayable;

    public DisplayableViewHolder(View itemView) {
        super(itemView);
    }
}
