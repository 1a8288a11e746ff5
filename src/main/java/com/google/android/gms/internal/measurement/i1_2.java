package com.google.android.gms.internal.measurement;

/**
 * The app's two-slot holder: kind 18 is the language-name cache (p = code to name map, q = sorted
 * locales); kind 22 is a wizard flow (p = its context, q = its steps).
 */
public final class i1_2 {
    public final int kind;
    public Object p;
    public Object q;

    public i1_2(int kind) {
        this.kind = kind;
    }

    public i1_2(Object p, int kind, Object q) {
        this.p = p;
        this.kind = kind;
        this.q = q;
    }
}
