// Stand-in for the Play-services measurement feature-flag keys.
package analytics;

public class Flags {
    public static final Flags SESSION_RESET = new Flags();
    public static final Flags SESSION_AIB = new Flags();
    public static final Flags SESSION_FFR = new Flags();
}
