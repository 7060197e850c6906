package unnamed;

public abstract class SdkConstantAliases {
    public static final long constantA = sw3.o;
    public static final long constantB = sw3.c;
    public static final long constantC = sw3.d;
    public static final long constantD = sw3.m;
    public static final long constantE = sw3.x;
    public static final long constantF = sw3.h;
    public static final long constantG = sw3.f;
    public static final long constantH = sw3.b;
    public static final long constantI = sw3.a;
    public static final long constantJ = sw3.u;
    public static final long constantK = sw3.t;
    /**
     * Each alias must come after the field it copies, because a simple-name forward reference in a
     * static initializer does not compile.
     */
    public static final long constantL = constantK;
    public static final long constantM = sw3.v;
    public static final long constantN = sw3.A;
    public static final long constantO = sw3.z;
    public static final long constantP = constantO;
    public static final long constantQ = sw3.B;
    public static final long constantR = constantG;
    public static final long constantS = sw3.p;
    public static final long constantT = sw3.G;
    public static final long constantU = sw3.F;
    public static final long constantV = constantU;
    public static final long constantW = sw3.H;
    public static final long constantX = sw3.q;
    public static final long constantY = sw3.r;
    public static final long constantZ = sw3.w;
    public static final long A = sw3.y;
    public static final long B = A;
    /**
     * C copies constantE, so both equal sw3.x.
     */
    public static final long C = constantE;
    public static final long D = sw3.e;
    public static final long E = sw3.C;
    public static final long F = sw3.E;
    public static final long G = F;
    public static final long H = sw3.D;
    public static final long I = constantA;
    /**
     * J copies I, which copies constantA, so all three equal sw3.o.
     */
    public static final long J = I;
    public static final long K = sw3.l;
    public static final long L = sw3.k;
    public static final long M = sw3.j;
    public static final long N = sw3.n;
    public static final long O = sw3.g;
    public static final long P = sw3.i;
    public static final long Q = sw3.s;
    public static final long R = sw3.I;
    public static final long S = sw3.K;
    public static final long T = S;
    public static final long U = sw3.J;
}
