/*
 * Interpolates vector-valued samples along x with a cubic Hermite curve per segment, one
 * independent curve per value dimension. The constructor derives a tangent at every knot from
 * neighbouring secants, then shrinks or zeroes them segment by segment. value and derivative read
 * only dimension 0, while interpolate, interpolateFloat and derivativeInto fill one entry per
 * dimension. Outside the knot range the curve continues as a straight line with the end slope.
 * interpolate and interpolateFloat share tangentBuffer as scratch, so concurrent calls on one
 * instance overwrite each other's slopes.
 */
package unnamed;

public final class MonotoneCubicSpline extends ChannelFactory {

  public final double[] knotsX;

  public final double[][] valuesY;

  public final double[][] tangents;

  /**
   * Scratch array of one slope per dimension, refilled by derivativeInto when interpolate or
   * interpolateFloat extrapolate.
   */
  public final double[] tangentBuffer;

  /**
   * xs needs at least two strictly increasing entries: secants[size - 2] fails with one knot, and
   * equal neighbours divide by zero. Every row of xsy_array is assumed as long as the first.
   */
  public MonotoneCubicSpline(double[] xs, double[][] xsy_array) {
    super();
    int size = xs.length;
    int dimensions = (xsy_array[0].length);
    this.tangentBuffer = new double[dimensions];
    double[][] secants = new double[size - 1][dimensions];
    double[][] tangentArray = new double[size][dimensions];
    double tmpTan;
    for (int dimension = 0; dimension < dimensions; ++dimension) {
      // Inner knots get the mean of the two adjacent secants, end knots the single adjacent one.
      // For xs 0,1,2 and values 0,1,1 the secants are 1 and 0 and the tangents 1, 0.5, 0.
      for (int index = 0; index < size - 1; ++index) {
        double deltaX = (xs[(index + 1)]) - (xs[index]);
        (secants[index])[dimension] = ((xsy_array[(index + 1)])[dimension] - (xsy_array[index])[dimension]) / deltaX;
        if (index == 0) {
          (tangentArray[index])[dimension] = (secants[index])[dimension];
        } else {
          (tangentArray[index])[dimension] = ((secants[(index - 1)])[dimension] + (secants[index])[dimension]) * 0.5d;
        }
      }

      (tangentArray[size - 1])[dimension] = (secants[size - 2])[dimension];
    }

    // scale tangents down where they would break monotonicity
    for (int index = 0; index < size - 1; ++index) {
      for (int dimension = 0; dimension < dimensions; ++dimension) {
        double secantVal = (secants[index])[dimension];
        // A flat segment forces both its end tangents to zero, so the example ends with tangents
        // 1, 0, 0; its first segment, with alpha 1 and beta 0.5, has a norm near 1.12 and stays
        // unscaled.
        if (secantVal == 0.0d) {
          (tangentArray[index])[dimension] = 0.0d;
          (tangentArray[(index + 1)])[dimension] = 0.0d;
        } else {
          double alpha = (tangentArray[index])[dimension] / secantVal;
          double beta = (tangentArray[(index + 1)])[dimension] / secantVal;
          double tauNorm = java.lang.Math.hypot(alpha, beta);
          // Only a norm above 9 triggers scaling; both tangents are multiplied by 3 / tauNorm,
          // which keeps their ratio.
          if (tauNorm > 9.0d) {
            tmpTan = 3.0d / tauNorm;
            (tangentArray[index])[dimension] = tmpTan * alpha * (secants[index])[dimension];
            (tangentArray[(index + 1)])[dimension] = tmpTan * beta * (secants[index])[dimension];
          }
        }
      }
    }

    // The arrays are kept by reference, so later changes by the caller alter the curve; getKnots
    // hands back this same xs array.
    this.knotsX = xs;
    this.valuesY = xsy_array;
    this.tangents = tangentArray;
  }

  /**
   * Returns the slope with respect to t of the segment's cubic, tangents being scaled by width; at
   * t 0 it gives width * m0, so callers divide by width to get a slope per unit x.
   */
  public static double hermiteSlope(double width, double t, double p0, double p1, double m0, double m1) {
    double t2 = t * t;
    double sixT = t * 6.0d;
    double threeWidth = 3.0d * width;
    return width * m0 + (threeWidth * m0 * t2 + (threeWidth * m1 * t2 + (6.0d * t2 * p0 + (sixT * p1 + -6.0d * t2 * p1) - sixT * p0))
        - 2.0d * width * m1 * t - 4.0d * width * m0 * t);
  }

  /**
   * Evaluates the cubic at t within the segment, with tangents scaled by width into t units; t 0
   * yields p0 and t 1 yields p1.
   */
  public static double hermiteValue(double width, double t, double p0, double p1, double m0, double m1) {
    double t2 = t * t;
    double t3 = t2 * t;
    double threeT2 = 3.0d * t2;
    double widthM1 = width * m1;
    double widthM0 = width * m0;
    return widthM0 * t + (t3 * widthM0 + (widthM1 * t3 + (t3 * 2.0d * p0 + (threeT2 * p1 + -2.0d * t3 * p1) - threeT2 * p0 + p0))
        - widthM1 * t2 - width * 2.0d * m0 * t2);
  }

  @Override
  public double value(double x) {
    double[] x2 = knotsX;
    int size = x2.length;
    double first = x2[0];
    double[][] y = valuesY;
    // At or beyond either end the result is the end value plus the end slope times the distance,
    // e.g. slope 1 at knot 0 with value 0 gives -0.5 for x -0.5.
    if (x <= first) {
      return (y[0])[0] + (derivative(first) * (x - first));
    }

    double last = x2[(size - 1)];
    if (x >= last) {
      return (y[(size - 1)])[0] + (derivative(last) * (x - last));
    }

    // Segments are scanned from the left and the first xHigh above x picks the segment, so x 1.5
    // in the example uses the segment from 1 to 2 with t 0.5.
    for (int i = 0; i < size - 1; ++i) {
      double xLow = x2[i];
      if (x == xLow) {
        return (y[i])[0];
      }

      double xHigh = x2[(i + 1)];
      if (x < xHigh) {
        double width = xHigh - xLow;
        double t = (x - xLow) / width;
        return hermiteValue(width, t, (y[i])[0], (y[(i + 1)])[0], (tangents[i])[0], (tangents[(i + 1)])[0]);
      }
    }

    return 0.0d;
  }

  @Override
  public void interpolate(double x, double[] result) {
    double[] x2 = knotsX;
    int size = x2.length;
    double[][] y = valuesY;
    int y_value_size = ((y[0]).length);
    double first = x2[0];
    double[] slopeBuffer = tangentBuffer;
    if (x <= first) {
      derivativeInto(first, slopeBuffer);
      for (int dimension = 0; dimension < y_value_size; ++dimension) {
        double p0 = (y[0])[dimension];
        result[dimension] = p0 + ((x - x2[0]) * slopeBuffer[dimension]);
      }

      return;
    }

    double last = x2[(size - 1)];
    if (x >= last) {
      derivativeInto(last, slopeBuffer);
      for (int dimension = 0; dimension < y_value_size; ++dimension) {
        double p0 = (y[(size - 1)])[dimension];
        result[dimension] = p0 + ((x - x2[(size - 1)]) * slopeBuffer[dimension]);
      }

      return;
    }

    for (int i = 0; i < size - 1; ++i) {
      double xLow = x2[i];
      // This branch does not return; the segment evaluation below then runs at t 0 and writes the
      // same knot values.
      if (x == xLow) {
        for (int dimension = 0; dimension < y_value_size; ++dimension) {
          result[dimension] = (y[i])[dimension];
        }
      }

      double xHigh = x2[(i + 1)];
      if (x < xHigh) {
        double width = xHigh - xLow;
        double t = (x - xLow) / width;
        for (int dimension = 0; dimension < y_value_size; ++dimension) {
          result[dimension] =
              hermiteValue(width, t, (y[i])[dimension], (y[(i + 1)])[dimension], (tangents[i])[dimension], (tangents[(i + 1)])[dimension]);
        }

        return;
      }
    }
  }

  @Override
  public void interpolateFloat(double x, float[] result) {
    double[] x2 = knotsX;
    int size = x2.length;
    double[][] y = valuesY;
    int y_value_size = ((y[0]).length);
    double first = x2[0];
    double[] slopeBuffer = tangentBuffer;
    if (x <= first) {
      derivativeInto(first, slopeBuffer);
      for (int dimension = 0; dimension < y_value_size; ++dimension) {
        double p0 = (y[0])[dimension];
        result[dimension] = (float) (p0 + ((x - x2[0]) * slopeBuffer[dimension]));
      }

      return;
    }

    double last = x2[(size - 1)];
    if (x >= last) {
      derivativeInto(last, slopeBuffer);
      for (int dimension = 0; dimension < y_value_size; ++dimension) {
        double p0 = (y[(size - 1)])[dimension];
        result[dimension] = (float) (p0 + ((x - x2[(size - 1)]) * slopeBuffer[dimension]));
      }

      return;
    }

    for (int i = 0; i < size - 1; ++i) {
      double xLow = x2[i];
      if (x == xLow) {
        for (int dimension = 0; dimension < y_value_size; ++dimension) {
          result[dimension] = (float) (y[i])[dimension];
        }
      }

      double xHigh = x2[(i + 1)];
      if (x < xHigh) {
        double width = xHigh - xLow;
        double t = (x - xLow) / width;
        for (int dimension = 0; dimension < y_value_size; ++dimension) {
          result[dimension] =
              (float) hermiteValue(width, t, (y[i])[dimension], (y[(i + 1)])[dimension], (tangents[i])[dimension], (tangents[(i + 1)])[dimension]);
        }

        return;
      }
    }
  }

  @Override
  public double derivative(double x) {
    double[] x2 = knotsX;
    int size = x2.length;
    double xc = x;
    double first = x2[0];
    // x is clamped to the knot range, so past the ends the slope is the end slope; because of the
    // <= test, an inner knot takes its slope from the segment on its left.
    if (x < first) {
      xc = first;
    } else {
      double last = x2[(size - 1)];
      if (xc >= last) {
        xc = last;
      }
    }

    for (int index = 0; index < size - 1; ++index) {
      double xHigh = x2[(index + 1)];
      if (xc <= xHigh) {
        double xLow = x2[index];
        double width = xHigh - xLow;
        double t = (xc - xLow) / width;
        return hermiteSlope(width, t, (valuesY[index])[0], (valuesY[(index + 1)])[0], (tangents[index])[0], (tangents[(index + 1)])[0]) / width;
      }
    }

    return 0.0d;
  }

  @Override
  public void derivativeInto(double x, double[] result) {
    double[] x2 = knotsX;
    double xc = x2.length;
    int size = ((valuesY[0]).length);
    double xc2 = x;
    double first = x2[0];
    if (x <= first) {
      xc2 = first;
    } else {
      double last = x2[((int) xc - 1)];
      if (xc2 >= last) {
        xc2 = last;
      }
    }

    for (int index = 0; index < (int) xc - 1; ++index) {
      double xHigh = x2[(index + 1)];
      if (xc2 <= xHigh) {
        double xLow = x2[index];
        double width = xHigh - xLow;
        double t = (xc2 - xLow) / width;
        for (int dimension = 0; dimension < size; ++dimension) {
          result[dimension] =
              hermiteSlope(width, t, (valuesY[index])[dimension], (valuesY[(index + 1)])[dimension], (tangents[index])[dimension], (tangents[(index + 1)])[dimension])
                  / width;
        }

        return;
      }
    }
  }

  @Override
  public double[] getKnots() {
    return knotsX;
  }
}
