/*
 * Turns a shape key token into a concrete shape, using the ShapeSet that the composer provides
 * under ShapeKey. Full and plain-rectangle tokens map to fixed shapes, while top-only and end-only
 * variants are derived from the base shapes.
 */
package unnamed;

import androidx.tv.material3.tokens.ShapeKeyTokens;

public abstract class ShapeTokens {
   public static final PolicyConfig ShapeKey;

   static {
      ShapeLambdas lambda = new ShapeLambdas(12);
      ShapeKey = new PolicyConfig(1, lambda);
   }

   public static final ShapeValue shapeFor(ShapeKeyTokens shapes, CompositionScope composer) {
      PolicyConfig key = ShapeTokens.ShapeKey;
      // The casts require the composer to be a CompositionScopeImpl and the value under ShapeKey
      // to be a ShapeSet; otherwise a ClassCastException is thrown.
      ShapeSet consume = (ShapeSet) ((CompositionScopeImpl) composer).consume(key);
      switch (shapes) {
         case CornerExtraLarge:
            return consume.extraLarge;
         case CornerExtraLargeTop:
            return topCorners(consume.extraLarge);
         case CornerExtraSmall:
            return consume.extraSmall;
         case CornerExtraSmallTop:
            return topCorners(consume.extraSmall);
         case CornerFull:
            return FullRoundShape.INSTANCE;
         case CornerLarge:
            return consume.large;
         case CornerLargeEnd:
            // Mask 6 marks the second and third corner arguments as unset, so they keep the large
            // shape's corners while the first and fourth become zero.
            return CornerShape.copy(consume.large, new FixedCorner(0.0F), null, null, new FixedCorner(0.0F), 6);
         case CornerLargeTop:
            return topCorners(consume.large);
         case CornerMedium:
            return consume.medium;
         case CornerNone:
            return Utils.rectangleShape;
         case CornerSmall:
            return consume.small;
         default:
            // Tokens without a case of their own reach Errors.unreachable before the null return.
            Errors.unreachable();
            return null;
      }
   }

   // Same shape with the two bottom corners set to zero.
   public static final RoundedShape topCorners(CornerShape corner) {
      FixedCorner zero = new FixedCorner(0.0F);
      // Mask 3 marks the first two corner arguments as unset, so those keep the original corners.
      return CornerShape.copy(corner, null, null, new FixedCorner(0.0F), zero, 3);
   }
}
