package o;

public final class MultiplexerCleanup implements Cleanup {
  private Multiplexer multiplexer;

  @Override
  public final void cleanup() {
    Multiplexer multiplexer = this.multiplexer;
    AppUtils.hideProgress();
    // The same multiplexer fills both the first and second argument, with null third.
    ServiceLocator.getComponent().configure(multiplexer, multiplexer, null);
  }

  public MultiplexerCleanup(Multiplexer multiplexer) {
    this.multiplexer = multiplexer;
  }
}
