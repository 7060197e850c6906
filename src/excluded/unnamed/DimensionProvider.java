/*
 * Produces a Dp by passing 24, 16 and the provider's current value to AttributeToken.lerp; type is
 * stored, but both branches compute the same result, so every type behaves alike.
 */
package unnamed;

public final class DimensionProvider implements Function0 {
   public final int type;
   public final ValueProvider provider;

   public DimensionProvider(ValueProvider provider, int type) {
      this.type = type;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      switch (type) {
         case 0:
            float dp = AttributeToken.lerp(24.0F, 16.0F, this.provider.invoke());
            return new Dp(dp);
         default:
         float dp2 = AttributeToken.lerp(24.0F, 16.0F, this.provider.invoke());
         return new Dp(dp2);
      }


   }
}
