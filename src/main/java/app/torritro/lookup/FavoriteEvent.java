/*
 * Carries an article and whether it was starred or unstarred to subscribers.
 */
package app.torritro.lookup;

public final class FavoriteEvent {
    public final FuzzyWordResult article;
    public final boolean favorite;

    public FavoriteEvent(FuzzyWordResult article, boolean favorite) {
        this.article = article;
        this.favorite = favorite;
    }
}
