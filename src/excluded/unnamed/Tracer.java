package unnamed;

public interface Tracer {
  public Object resolve(an0 continuation);

  /**
   * Built once, when the interface is initialised.
   */
  public static final DefaultTracer defaultTracer = createDefaultTracer();

  static DefaultTracer createDefaultTracer() {
    // loads DisplaySize before the tracer is created
    DisplaySize tracer;
    tracer = DisplaySize.ZERO;
    return new DefaultTracer();
  }
}
