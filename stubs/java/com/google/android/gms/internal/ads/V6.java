// Stand-in for the Google Mobile Ads SDK flag key (carries the flag's default value).
package com.google.android.gms.internal.ads;

public class V6 {
    public final Object defaultValue;

    public V6(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
