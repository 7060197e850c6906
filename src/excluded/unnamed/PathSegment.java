package unnamed;

import android.graphics.Path;

public final class PathSegment {

	public final float[] params;

	public char type;

	public PathSegment(PathSegment source) {
		this.type = source.type;
		this.params = FragmentViewBinding.copyOf(source.params, source.params.length);
	}

	/**
	 * Converts an endpoint arc to centre form, then hands it to curveTo as cubic segments.
	 * Coordinates are first mapped into a space where the ellipse is a unit circle.
	 */
	public static void appendArc(Path path, float x0, float y0, float x1, float y1, float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
		// Convert rotation angle from degrees to radians
		double thetaD = Math.toRadians(theta);
		// Pre-compute rotation matrix entries
		double cosTheta = Math.cos(thetaD);
		double sinTheta = Math.sin(thetaD);
		// Transform (x0, y0) and (x1, y1) into unit space
		// using (inverse) rotation, followed by (inverse) scale
		double x0p = (x0 * cosTheta + y0 * sinTheta) / a;
		double y0p = (-x0 * sinTheta + y0 * cosTheta) / b;
		double x1p = (x1 * cosTheta + y1 * sinTheta) / a;
		double y1p = (-x1 * sinTheta + y1 * cosTheta) / b;

		// Compute differences and averages
		double dx = x0p - x1p;
		double dy = y0p - y1p;
		double xm = (x0p + x1p) / 2;
		double ym = (y0p + y1p) / 2;
		// Solve for intersecting unit circles
		double dsq = dx * dx + dy * dy;
		// Coincident endpoints define no arc, so nothing is appended.
		if (dsq == 0.0) {
			io.sentry.android.core.o0.q("PathParser", " Points are coincident");
			return; // Points are coincident
		}
		// A negative value means the endpoints are more than one diameter apart (dsq > 4). The
		// radii are then scaled by just over half the distance and the arc is retried. Example:
		// dsq = 9 gives adjust ≈ 1.500.
		double disc = 1.0 / dsq - 1.0 / 4.0;
		if (disc < 0.0) {
			io.sentry.android.core.o0.q("PathParser", "Points are too far apart " + dsq);
			float adjust = (float) (Math.sqrt(dsq) / 1.99999);
			appendArc(path, x0, y0, x1, y1, a * adjust,
				b * adjust, theta, isMoreThanHalf, isPositiveArc);
			return; // Points are too far apart
		}
		double s = Math.sqrt(disc);
		double sdx = s * dx;
		double sdy = s * dy;
		double cx;
		double cy;
		// Two centres fit both endpoints. The flag pair picks the side that gives the requested
		// size and direction.
		if (isMoreThanHalf == isPositiveArc) {
			cx = xm - sdy;
			cy = ym + sdx;
		} else {
			cx = xm + sdy;
			cy = ym - sdx;
		}

		double eta0 = Math.atan2((y0p - cy), (x0p - cx));

		double eta1 = Math.atan2((y1p - cy), (x1p - cx));

		double sweep = (eta1 - eta0);
		// Wraps the sweep by 2π so its sign matches isPositiveArc.
		if (isPositiveArc != (sweep >= 0)) {
			if (sweep > 0) {
				sweep -= 2 * Math.PI;
			} else {
				sweep += 2 * Math.PI;
			}
		}

		// Maps the centre back from unit space, scaling and then rotating by theta.
		cx *= a;
		cy *= b;
		double tcx = cx;
		cx = cx * cosTheta - cy * sinTheta;
		cy = tcx * sinTheta + cy * cosTheta;

		curveTo(path, cx, cy, a, b, x0, y0, thetaD, eta0, sweep);
	}

	/**
	 * Converts an arc to cubic Bezier segments and records them in path.
	 *
	 * @param curveCx The x coordinate center of the ellipse.
	 * @param curveCy The y coordinate center of the ellipse.
	 * @param a       The radius of the ellipse in the horizontal direction.
	 * @param b       The radius of the ellipse in the vertical direction.
	 * @param e1x     x coordinate of the starting point of the arc.
	 * @param e1y     y coordinate of the starting point of the arc.
	 * @param theta   The angle that the ellipse bounding rectangle makes with
	 *                horizontal plane.
	 * @param start   The start angle of the arc on the ellipse.
	 * @param sweep   The angle (positive or negative) of the sweep of the arc on
	 *                the ellipse.
	 */
	private static void curveTo(Path path, double curveCx, double curveCy, float a, float b, double e1x, double e1y, double theta, double start, double sweep) {
		// One segment per π/4 of sweep. Example: a sweep of π gives 4 segments. A zero sweep gives
		// 0 segments, and nothing is drawn.
		int numSegments = (int) Math.ceil(Math.abs(sweep * 4 / Math.PI));

		double eta1 = start;
		double cosTheta = Math.cos(theta);
		double sinTheta = Math.sin(theta);
		double cosEta1 = Math.cos(eta1);
		double sinEta1 = Math.sin(eta1);
		double ep1x = (-a * cosTheta * sinEta1) - (b * sinTheta * cosEta1);
		double ep1y = (-a * sinTheta * sinEta1) + (b * cosTheta * cosEta1);

		double anglePerSegment = sweep / numSegments;
		for (int i = 0; i < numSegments; i++) {
			double eta2 = eta1 + anglePerSegment;
			double sinEta2 = Math.sin(eta2);
			double cosEta2 = Math.cos(eta2);
			double e2x = curveCx + (a * cosTheta * cosEta2) - (b * sinTheta * sinEta2);
			double e2y = curveCy + (a * sinTheta * cosEta2) + (b * cosTheta * sinEta2);
			double ep2x = -a * cosTheta * sinEta2 - b * sinTheta * cosEta2;
			double ep2y = -a * sinTheta * sinEta2 + b * cosTheta * cosEta2;
			double tanDiff2 = Math.tan((eta2 - eta1) / 2);
			double alpha =
				Math.sin(eta2 - eta1) * (Math.sqrt(4 + (3 * tanDiff2 * tanDiff2)) - 1) / 3;
			double q1x = e1x + alpha * ep1x;
			double q1y = e1y + alpha * ep1y;
			double q2x = e2x - alpha * ep2x;
			double q2y = e2y - alpha * ep2y;

			// zero-length relative line before each cubic segment
			path.rLineTo(0, 0);

			path.cubicTo(
				(float) q1x,
				(float) q1y,
				(float) q2x,
				(float) q2y,
				(float) e2x,
				(float) e2y
			);
			// The end point and tangent of this segment become the start of the next one.
			eta1 = eta2;
			e1x = e2x;
			e1y = e2y;
			ep1x = ep2x;
			ep1y = ep2y;
		}
	}

	public PathSegment(char type, float[] params) {
		this.type = type;
		this.params = params;
	}
}
