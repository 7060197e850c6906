/*
 * Answers a yes-or-no question about an ItemOwner: kind 0 asks whether the count is below the
 * configured limit, and any other kind asks whether it is positive.
 */
package unnamed;

public final class ItemCountCheck implements Function0 {
  public final int kind;

  public final ItemOwner owner;

  public ItemCountCheck(ItemOwner owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final Object invoke() {
    var outer = this.owner;

    switch(kind) {
      case 0: return outer.count() < ((ItemConfig) outer.config).limit();
      default: return outer.count() > 0;
    }
  }
}
