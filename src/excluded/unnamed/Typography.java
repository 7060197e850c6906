/*
 * Builds fifteen text styles once, when the class is first initialized. Each is a copy of
 * DefaultStyleHolder.defaultTextStyle with five attributes taken from consecutive fields of w46.
 * The public fields are final and are assigned only in the static block, so every reader shares
 * the same instances. The names cover five roles (display, headline, title, body and label) in
 * three sizes each.
 */
package unnamed;

/**
 * Has only static members and no constructor of its own, so callers read the styles directly from
 * the class.
 */
public abstract class Typography {
    /**
     * The static block below assigns all fifteen fields in display, headline, title, body and
     * label order, not in the alphabetical order in which they are declared.
     */
    public static final Anchor bodyLargeStyle;
    public static final Anchor bodyMediumStyle;
    public static final Anchor bodySmallStyle;
    public static final Anchor displayLargeStyle;
    public static final Anchor displayMediumStyle;
    public static final Anchor displaySmallStyle;
    public static final Anchor headlineLargeStyle;
    public static final Anchor headlineMediumStyle;
    public static final Anchor headlineSmallStyle;
    public static final Anchor labelLargeStyle;
    public static final Anchor labelMediumStyle;
    public static final Anchor labelSmallStyle;
    public static final Anchor titleLargeStyle;
    public static final Anchor titleMediumStyle;
    public static final Anchor titleSmallStyle;

    static {
        // Every style below is derived from this single base instance, which is passed as the
        // first argument of each copy call.
        Anchor anchor = DefaultStyleHolder.defaultTextStyle;
        // Each style uses five consecutive w46 fields in fixed roles: the first is the key, the
        // second the line height, the third the size, the fourth is passed between key and line
        // height, and the fifth is the weight. For display large these are a, b, c, d and e.
        NavKey displayLargeKey = w46.a;
        hq1 displayLargeWeight = w46.e;
        // Size and line height are read as long values and passed on unchanged, so their units are
        // whatever w46 stores.
        long displayLargeSize = w46.c;
        long displayLargeLineHeight = w46.b;
        // The copy arguments go in the order base, 0L, size, weight, key, middle value, line
        // height, null, null and 16645977. Every call repeats the same 0L, the two nulls and
        // 16645977, so only the five w46 fields differ between styles.
        displayLargeStyle = Anchor.copy(anchor, 0L, displayLargeSize, displayLargeWeight, displayLargeKey, w46.d, displayLargeLineHeight, null, null, 16645977);
        // Display medium repeats the pattern shifted by five fields, to f through j, and each
        // later style shifts by five again.
        NavKey displayMediumKey = w46.f;
        hq1 displayMediumWeight = w46.j;
        long displayMediumSize = w46.h;
        long displayMediumLineHeight = w46.g;
        displayMediumStyle = Anchor.copy(anchor, 0L, displayMediumSize, displayMediumWeight, displayMediumKey, w46.i, displayMediumLineHeight, null, null, 16645977);
        NavKey displaySmallKey = w46.k;
        hq1 displaySmallWeight = w46.o;
        long displaySmallSize = w46.m;
        long displaySmallLineHeight = w46.l;
        displaySmallStyle = Anchor.copy(anchor, 0L, displaySmallSize, displaySmallWeight, displaySmallKey, w46.n, displaySmallLineHeight, null, null, 16645977);
        // Headline starts at p, title at E, body at T and label at i0. Each role takes fifteen
        // fields for its three sizes.
        NavKey headlineLargeKey = w46.p;
        hq1 headlineLargeWeight = w46.t;
        long headlineLargeSize = w46.r;
        long headlineLargeLineHeight = w46.q;
        headlineLargeStyle = Anchor.copy(anchor, 0L, headlineLargeSize, headlineLargeWeight, headlineLargeKey, w46.s, headlineLargeLineHeight, null, null, 16645977);
        NavKey headlineMediumKey = w46.u;
        hq1 headlineMediumWeight = w46.y;
        long headlineMediumSize = w46.w;
        long headlineMediumLineHeight = w46.v;
        headlineMediumStyle = Anchor.copy(anchor, 0L, headlineMediumSize, headlineMediumWeight, headlineMediumKey, w46.x, headlineMediumLineHeight, null, null, 16645977);
        NavKey headlineSmallKey = w46.z;
        hq1 headlineSmallWeight = w46.D;
        long headlineSmallSize = w46.B;
        long headlineSmallLineHeight = w46.A;
        headlineSmallStyle = Anchor.copy(anchor, 0L, headlineSmallSize, headlineSmallWeight, headlineSmallKey, w46.C, headlineSmallLineHeight, null, null, 16645977);
        NavKey titleLargeKey = w46.E;
        hq1 titleLargeWeight = w46.I;
        long titleLargeSize = w46.G;
        long titleLargeLineHeight = w46.F;
        titleLargeStyle = Anchor.copy(anchor, 0L, titleLargeSize, titleLargeWeight, titleLargeKey, w46.H, titleLargeLineHeight, null, null, 16645977);
        NavKey titleMediumKey = w46.J;
        hq1 titleMediumWeight = w46.N;
        long titleMediumSize = w46.L;
        long titleMediumLineHeight = w46.K;
        titleMediumStyle = Anchor.copy(anchor, 0L, titleMediumSize, titleMediumWeight, titleMediumKey, w46.M, titleMediumLineHeight, null, null, 16645977);
        NavKey titleSmallKey = w46.O;
        hq1 titleSmallWeight = w46.S;
        long titleSmallSize = w46.Q;
        long titleSmallLineHeight = w46.P;
        titleSmallStyle = Anchor.copy(anchor, 0L, titleSmallSize, titleSmallWeight, titleSmallKey, w46.R, titleSmallLineHeight, null, null, 16645977);
        NavKey bodyLargeKey = w46.T;
        hq1 bodyLargeWeight = w46.X;
        long bodyLargeSize = w46.V;
        long bodyLargeLineHeight = w46.U;
        bodyLargeStyle = Anchor.copy(anchor, 0L, bodyLargeSize, bodyLargeWeight, bodyLargeKey, w46.W, bodyLargeLineHeight, null, null, 16645977);
        // From body medium on, the field names run past Z into a0, b0 and c0, keeping the same
        // five-field stride and the same roles per position.
        NavKey bodyMediumKey = w46.Y;
        hq1 bodyMediumWeight = w46.c0;
        long bodyMediumSize = w46.a0;
        long bodyMediumLineHeight = w46.Z;
        bodyMediumStyle = Anchor.copy(anchor, 0L, bodyMediumSize, bodyMediumWeight, bodyMediumKey, w46.b0, bodyMediumLineHeight, null, null, 16645977);
        NavKey bodySmallKey = w46.d0;
        hq1 bodySmallWeight = w46.h0;
        long bodySmallSize = w46.f0;
        long bodySmallLineHeight = w46.e0;
        bodySmallStyle = Anchor.copy(anchor, 0L, bodySmallSize, bodySmallWeight, bodySmallKey, w46.g0, bodySmallLineHeight, null, null, 16645977);
        NavKey labelLargeKey = w46.i0;
        hq1 labelLargeWeight = w46.m0;
        long labelLargeSize = w46.k0;
        long labelLargeLineHeight = w46.j0;
        labelLargeStyle = Anchor.copy(anchor, 0L, labelLargeSize, labelLargeWeight, labelLargeKey, w46.l0, labelLargeLineHeight, null, null, 16645977);
        NavKey labelMediumKey = w46.n0;
        hq1 labelMediumWeight = w46.r0;
        long labelMediumSize = w46.p0;
        long labelMediumLineHeight = w46.o0;
        labelMediumStyle = Anchor.copy(anchor, 0L, labelMediumSize, labelMediumWeight, labelMediumKey, w46.q0, labelMediumLineHeight, null, null, 16645977);
        NavKey labelSmallKey = w46.s0;
        hq1 labelSmallWeight = w46.w0;
        long labelSmallSize = w46.u0;
        long labelSmallLineHeight = w46.t0;
        // Label small is the last style stored, and its block, s0 through w0, closes the fifteen
        // roles.
        labelSmallStyle = Anchor.copy(anchor, 0L, labelSmallSize, labelSmallWeight, labelSmallKey, w46.v0, labelSmallLineHeight, null, null, 16645977);
        // The remaining styles are built but not kept.
        Anchor.copy(anchor, 0L, w46.z0, w46.B0, w46.x0, w46.A0, w46.y0, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.E0, w46.G0, w46.C0, w46.F0, w46.D0, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.J0, w46.L0, w46.H0, w46.K0, w46.I0, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.O0, w46.Q0, w46.M0, w46.P0, w46.N0, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.T0, w46.V0, w46.R0, w46.U0, w46.S0, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.Y0, w46.a1, w46.W0, w46.Z0, w46.X0, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.d1, w46.f1, w46.b1, w46.e1, w46.c1, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.i1, w46.k1, w46.g1, w46.j1, w46.h1, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.n1, w46.p1, w46.l1, w46.o1, w46.m1, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.s1, w46.u1, w46.q1, w46.t1, w46.r1, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.x1, w46.z1, w46.v1, w46.y1, w46.w1, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.C1, w46.E1, w46.A1, w46.D1, w46.B1, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.H1, w46.J1, w46.F1, w46.I1, w46.G1, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.M1, w46.O1, w46.K1, w46.N1, w46.L1, null, null, 16645977);
        Anchor.copy(anchor, 0L, w46.R1, w46.T1, w46.P1, w46.S1, w46.Q1, null, null, 16645977);
    }
}
