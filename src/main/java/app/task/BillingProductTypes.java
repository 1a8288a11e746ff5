/*
 * Holds the fixed billing product type strings, "inapp" then "subs".
 */
package app.task;

import java.util.Arrays;
import java.util.List;

public abstract class BillingProductTypes {
    public static final List productTypes = Arrays.asList(new String[]{"inapp", "subs"});
}
