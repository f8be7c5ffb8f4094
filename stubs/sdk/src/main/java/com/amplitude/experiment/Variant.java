package com.amplitude.experiment;

/**
 * Stand-in for Amplitude Experiment's variant (see {@link ExperimentClient}): the value that a flag has for the user,
 * null when it has none.
 */
public final class Variant {
    public final String value;

    public Variant(String value) {
        this.value = value;
    }
}
