/*
 * Packs a color into one long and reads it back. The low 6 bits hold a color space id; above them
 * sit either 8-bit channels when the id is 0, or half-precision floats plus a 10-bit alpha
 * otherwise. Each static getter decodes one channel, withAlpha and convert build new packed
 * colors, and the ColorValue wrapper compares, hashes and prints by the raw long.
 */
package unnamed;

public final class ColorValue {
   public static final int DefaultColorSpaceId;
   public static final long Black;
   public static final long Gray;
   public static final long White;
   public static final long Red;
   public static final long Green;
   public static final long Blue;
   public static final long Transparent;
   public static final long Unspecified;
   public final long value;

   static {
      DefaultColorSpaceId = 0;
      Black = ColorFactory.fromArgb(4278190080L);
      ColorFactory.fromArgb(4282664004L);
      Gray = ColorFactory.fromArgb(4287137928L);
      ColorFactory.fromArgb(4291611852L);
      White = ColorFactory.fromArgb(4294967295L);
      Red = ColorFactory.fromArgb(4294901760L);
      Green = ColorFactory.fromArgb(4278255360L);
      Blue = ColorFactory.fromArgb(4278190335L);
      ColorFactory.fromArgb(4294967040L);
      ColorFactory.fromArgb(4278255615L);
      ColorFactory.fromArgb(4294902015L);
      Transparent = ColorFactory.fromInt(0);
      Unspecified = ColorFactory.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.unspecifiedSpace);
   }

   public ColorValue(long value) {
      this.value = value;
   }

   public static final long convert(long color, ColorSpaceInfo target) {
      ColorSpaceInfo source = getColorSpace(color);
      int sourceId = source.id;
      int targetId = target.id;
      SpaceConnector connector;
      // If either id is negative the OR is negative, so the pair skips the cache and a connector
      // is built on every call.
      if ((sourceId | targetId) < 0) {
         connector = Utils.connector(source, target);
      } else {
         // Connectors between known spaces are cached by the pair of ids.
         IntObjectCache cache = ConnectorCache.cache;
         // The source id fills the low 6 bits and the target id sits above them; for ids 1 and 2
         // the key is 1 | 128 = 129.
         int key = sourceId | targetId << 6;
         Object cached = cache.get(key);
         if (cached == null) {
            cached = Utils.connector(source, target);
            cache.put(key, cached);
         }
         connector = (SpaceConnector) cached;
      }
      return connector.transform(color);
   }

   /**
    * Rebuilds the color from its own red, green and blue with the given alpha, in its own space,
    * so the space id is kept.
    */
   public static long withAlpha(float alpha, long color) {
      return ColorFactory.fromComponents(getRed(color), getGreen(color), getBlue(color), alpha, getColorSpace(color));
   }

   public static final float getAlpha(long color) {
      float alpha;
      float max;
      // With space id 0, alpha is the top byte, so 0xFF gives 255 / 255 = 1.0. Otherwise alpha is
      // the 10 bits just above the id, so 1023 gives 1.0 and 512 gives about 0.5.
      if ((0x3fL & color) == 0L) {
         alpha = (float) AttributeToken.unsignedValue(color >>> 56 & 0xffL);
         max = 255.0F;
      } else {
         alpha = (float) AttributeToken.unsignedValue(color >>> 6 & 0x3ffL);
         max = 1023.0F;
      }
      return alpha / max;
   }

   /**
    * Blue is the byte at bits 32 to 39 for space 0, and otherwise the half float at bits 16 to 31.
    */
   public static final float getBlue(long color) {
      if ((0x3fL & color) == 0L) {
         return (float) AttributeToken.unsignedValue(color >>> 32 & 0xffL) / 255.0F;
      }
      // Half-precision float to float conversion.
      short bits = (short) (int) (color >>> 16 & 0xffffL);
      int sign = 0x8000 & bits;
      int exponent = (0xffff & bits) >>> 10 & 0x1f;
      int mantissa = bits & 0x3ff;
      int outMantissa;
      // A zero exponent with a nonzero mantissa is a subnormal half. It is built from a float
      // carrying the mantissa in its low bits, less the offset from HalfFloatBits, and then given
      // the sign. A zero mantissa gives a signed zero.
      if (exponent == 0) {
         if (mantissa != 0) {
            float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatBits.denormalOffset;
            if (sign == 0) {
               return denormal;
            }
            return -denormal;
         }
         exponent = 0;
         outMantissa = 0;
      } else {
         outMantissa = mantissa << 13;
         // Exponent 31 means infinity or NaN and maps to the float's 255; setting bit 22 keeps a
         // NaN's mantissa nonzero.
         if (exponent == 31) {
            exponent = 255;
            if (outMantissa != 0) {
               outMantissa |= 0x400000;
            }
         } else {
            // Rebiases from the half's 15 to the float's 127: the half 0x3C00 has exponent 15,
            // which becomes 127 and gives 1.0.
            exponent += 112;
         }
      }
      return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
   }

   /**
    * The low 6 bits index byId directly, so ids run from 0 to 63.
    */
   public static final ColorSpaceInfo getColorSpace(long color) {
      float[] values = ColorSpaces.defaultValues;
      return ColorSpaces.byId[(int) (color & 0x3fL)];
   }

   /**
    * Green is the byte at bits 40 to 47 for space 0, and otherwise the half float at bits 32 to
    * 47, decoded as in getBlue.
    */
   public static final float getGreen(long color) {
      if ((0x3fL & color) == 0L) {
         return (float) AttributeToken.unsignedValue(color >>> 40 & 0xffL) / 255.0F;
      }
      // Half-precision float to float conversion.
      short bits = (short) (int) (color >>> 32 & 0xffffL);
      int sign = 0x8000 & bits;
      int exponent = (0xffff & bits) >>> 10 & 0x1f;
      int mantissa = bits & 0x3ff;
      int outMantissa;
      if (exponent == 0) {
         if (mantissa != 0) {
            float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatBits.denormalOffset;
            if (sign == 0) {
               return denormal;
            }
            return -denormal;
         }
         exponent = 0;
         outMantissa = 0;
      } else {
         outMantissa = mantissa << 13;
         if (exponent == 31) {
            exponent = 255;
            if (outMantissa != 0) {
               outMantissa |= 0x400000;
            }
         } else {
            exponent += 112;
         }
      }
      return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
   }

   /**
    * Red is the byte at bits 48 to 55 for space 0, and otherwise the half float in the top 16
    * bits.
    */
   public static final float getRed(long color) {
      if ((0x3fL & color) == 0L) {
         return (float) AttributeToken.unsignedValue(color >>> 48 & 0xffL) / 255.0F;
      }
      // Half-precision float to float conversion.
      short bits = (short) (int) (color >>> 48 & 0xffffL);
      int sign = 0x8000 & bits;
      int exponent = (0xffff & bits) >>> 10 & 0x1f;
      int mantissa = bits & 0x3ff;
      int outMantissa;
      if (exponent == 0) {
         if (mantissa != 0) {
            float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatBits.denormalOffset;
            if (sign == 0) {
               return denormal;
            }
            return -denormal;
         }
         exponent = 0;
         outMantissa = 0;
      } else {
         outMantissa = mantissa << 13;
         if (exponent == 31) {
            exponent = 255;
            if (outMantissa != 0) {
               outMantissa |= 0x400000;
            }
         } else {
            exponent += 112;
         }
      }
      return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
   }

   /**
    * Gives text of the form Color(r, g, b, a, space name), with each channel written as a float.
    */
   public static String toString(long color) {
      return StringHelper.appendAndClose(new StringBuilder("Color(").append(getRed(color)).append(", ").append(getGreen(color)).append(", ").append(getBlue(color))
            .append(", ").append(getAlpha(color)).append(", "), getColorSpace(color).name, ')');
   }

   @Override
   public final boolean equals(Object other) {
      // Equality holds only for another ColorValue with the identical long, so the same shade
      // packed in two different spaces compares unequal.
      if (other instanceof ColorValue) {
         long otherValue = ((ColorValue) other).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return toString(this.value);
   }
}
