// Stand-in for the Google Mobile Ads SDK OMID ad-session manager (sessions by id).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

import json.JsonError;

public class jc {
    public final HashMap<String, or> r = new HashMap<>();

    public static void t(jc bridge, String sessionId) throws JsonError {
        bridge.r.put(sessionId, new or());
    }
}
