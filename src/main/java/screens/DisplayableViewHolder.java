/*
 * A plain ViewHolder with one mutable field, so binding code can find which Displayable a row
 * shows now.
 */
package screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.Displayable;

/**
 * A result row's holder; displayable is the item bound to it (null while free).
 */
public final class DisplayableViewHolder extends RecyclerView.ViewHolder {
    public Displayable displayable;

    public DisplayableViewHolder(View itemView) {
        super(itemView);
    }
}
