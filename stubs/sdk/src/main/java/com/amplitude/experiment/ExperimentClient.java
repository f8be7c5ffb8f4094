package com.amplitude.experiment;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Amplitude Experiment's client (com.amplitude:experiment-android-client is not served). It answers a
 * flag's variant from the variants that it holds; with no Experiment server here none is fetched, so every flag has
 * the empty variant (off) until a test's own call to {@link #setVariant} hands one in.
 */
public class ExperimentClient {
    private final Map<String, Variant> variants = new HashMap<>();

    /**
     * The variant of the flag under {@code key}; the empty variant (no value) when the flag has none.
     */
    public synchronized Variant variant(String key) {
        Variant variant = variants.get(key);
        return variant != null ? variant : new Variant(null);
    }

    /**
     * A test's own call: from now on the flag under {@code key} has {@code variant}.
     */
    public synchronized void setVariant(String key, Variant variant) {
        variants.put(key, variant);
    }
}
