/*
 * Models a piecewise rational curve on [0, 1], split at midpoint and shaped by exponent. cdf uses
 * one rational piece below the midpoint and another at or above it, and pdf returns their
 * derivatives.
 */
package unnamed;

public final class SkewedCurve extends Symbol {
    public double exponent;
    public double midpoint;

    @Override
    public final double cdf(double x) {
        double midpoint = this.midpoint;
        double exponent = this.exponent;
        double result;
        if (x < midpoint) {
            // Both pieces give midpoint at x = midpoint, and the curve runs from 0 at x = 0 to 1
            // at x = 1; e.g. midpoint 0.5 with exponent 1 makes cdf(x) = x and pdf 1.
            result = midpoint * x / ((midpoint - x) * exponent + x);
        } else {
            result = 1.0 + (x - 1.0) * (1.0 - midpoint) / (1.0 - x - (midpoint - x) * exponent);
        }

        return result;
    }

    @Override
    public final double pdf(double x) {
        double midpoint = this.midpoint;
        double exponent = this.exponent;
        double result;
        if (x < midpoint) {
            result = (midpoint - x) * exponent + x;
            result = exponent * midpoint * midpoint / (result * result);
        } else {
            result = midpoint - 1.0;
            double denominator = (midpoint - x) * -exponent - x + 1.0;
            result = result * exponent * result / (denominator * denominator);
        }

        return result;
    }
}
