/*
 * Star states with their icon resource; EMPTY has 0, meaning no icon.
 */
package app.screens;

public enum StarState {
    STARRED(R.drawable.ld_star_primary),
    NOT_STARRED(R.drawable.ld_star_border_primary),
    EMPTY(0);

    public final int iconResId;

    StarState(int icon) {
        this.iconResId = icon;
    }
}
