// Stand-in for the Play-services measurement flags object (b() supplies it).
package com.google.android.gms.internal.measurement;

public class j3_2 {
    public Object b() {
        return this;
    }
}
