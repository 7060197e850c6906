/*
 * Serializes SimpleNamespaceContext values through a km built from NamespaceRef.INSTANCE, under a
 * descriptor carrying the xmlutil SimpleNamespaceContext serial name. deserialize wraps the List
 * that serializer.f returns in a new SimpleNamespaceContext; serialize converts the value with
 * kotlin.collections.a.n1 and hands the result to serializer.g.
 */
package unnamed;

import java.util.List;

public final class NamespaceContextSerializer implements KSerializer {

  public final km serializer;

  public final am6 descriptor;

  public NamespaceContextSerializer() {
    NamespaceElementSerializer o = NamespaceRef.INSTANCE;
    o.getClass();
    km tSerializer = new km(o, 0);
    this.serializer = tSerializer;
    this.descriptor =
        qb2.k("nl.adaptivity.xmlutil.SimpleNamespaceContext",
            (fm) tSerializer.c);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return this.descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    return new SimpleNamespaceContext((List) this.serializer.f(decoder));
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    ((SimpleNamespaceContext) value).getClass();
    this.serializer.g(encoder, kotlin.collections.a.n1((SimpleNamespaceContext) value));
  }
}
