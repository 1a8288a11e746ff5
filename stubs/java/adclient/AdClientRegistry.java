// Stand-in for the Google Mobile Ads SDK client-singletons registry (holds the experiment-flag store).
package adclient;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final FlagStore flagStore = new FlagStore();
}
