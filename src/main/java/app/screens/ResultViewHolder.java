/*
 * Looks up a search row's container, title and subtitle views once and stores itself as the row's
 * R.id.search_item_holder tag, so a reused row can be bound again without new lookups.
 */
package app.screens;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ResultViewHolder {
    public final ViewGroup container;
    public final TextView titleView;
    public final TextView subtitleView;

    public ResultViewHolder(View view) {
        this.container = view.findViewById(R.id.search_item_container);
        this.titleView = view.findViewById(R.id.search_item_title);
        this.subtitleView = view.findViewById(R.id.search_item_subtitle);
        view.setTag(R.id.search_item_holder, this);
    }
}
