/*
 * Abstract adapter that narrows both socket-address getters of NetServerAttributesGetter to return
 * InetSocketAddress, so subclasses extract host and peer addresses from each request, either of
 * which may be null.
 */
package io.opentelemetry.instrumentation.api.instrumenter.net;

import java.net.InetSocketAddress;

import javax.annotation.Nullable;

@Deprecated
public abstract class InetSocketAddressNetServerAttributesGetter<REQUEST, RESPONSE>
    implements NetServerAttributesGetter<REQUEST, RESPONSE> {

  @Override
  @Nullable
  public abstract InetSocketAddress getHostSocketAddress(REQUEST request);

  @Override
  @Nullable
  public abstract InetSocketAddress getPeerSocketAddress(REQUEST request);
}
