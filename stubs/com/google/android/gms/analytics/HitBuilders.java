// Small replacement for the analytics service's hit builders: a hit is a map of its fields.
package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

public class HitBuilders {

    public static class AppViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new TreeMap<String, String>();
            hit.put("hitType", "appview");
            return hit;
        }
    }
}
