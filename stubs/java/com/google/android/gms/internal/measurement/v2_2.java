// Stand-in for a library's inlined string helper: o joins its three parts.
package com.google.android.gms.internal.measurement;

public final class v2_2 {
    public static String o(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
