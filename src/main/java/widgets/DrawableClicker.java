/*
 * Holds the screen's width and height in dp, each side scaled by the density of its own axis.
 */
package widgets;

/**
 * The screen size in dp, measured at start (AppUtils.drawableClicker).
 */
public final class DrawableClicker {
    public float dpiWidth;
    public float dpiHeight;
}
