package io.opentelemetry.instrumentation.api.instrumenter.network.internal;

import javax.annotation.Nullable;

/**
 * This interface acts as a "predicate" that determines whether the network.transport attribute is
 * added to spans.
 */
@FunctionalInterface
public interface NetworkTransportFilter {
  /**
   * Filter that ignores all three arguments, nulls included, so network.transport is always added.
   */
  static NetworkTransportFilter alwaysTrue() {
    return (protocolName, protocolVersion, transport) -> true;
  }

  /** Determines whether the value of the network.transport attribute should be added to a span. */
  boolean shouldAddNetworkTransport(
      @Nullable String protocolName, @Nullable String protocolVersion, @Nullable String transport);
}
