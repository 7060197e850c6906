package unnamed;

public final class ProtoMessageBuilder extends mv1 implements rb3 {
   /**
    * Thin builder typed over the given default message instance.
    */
   public ProtoMessageBuilder(com.google.protobuf.e2 defaultInstance) {
      super(defaultInstance);
   }
}
