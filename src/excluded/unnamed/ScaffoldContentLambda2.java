/*
 * Holds every argument of one hi.a call so that the call can be repeated later with a fresh
 * composer.
 */
package unnamed;

public final class ScaffoldContentLambda2 implements hu1 {
    public final zc3 modifier;
    public final androidx.compose.runtime.internal.a content;
    public final cy5 firstSpec;
    public final cy5 secondSpec;
    public final hu1 slot;
    public final ju1 scopedSlot;
    public final float amount;
    public final dj6 extra;
    public final b16 options;
    public final int changed;
    public final int defaults;

    public ScaffoldContentLambda2(zc3 modifier, androidx.compose.runtime.internal.a content, cy5 firstSpec, cy5 secondSpec, hu1 slot, ju1 scopedSlot, float amount, dj6 extra, b16 options, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.firstSpec = firstSpec;
        this.secondSpec = secondSpec;
        this.slot = slot;
        this.scopedSlot = scopedSlot;
        this.amount = amount;
        this.extra = extra;
        this.options = options;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ih0 composer = (ih0) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is forced on before it goes through aa2.G, so a changed of 6
        // enters as 7; defaults goes through aa2.G as it is.
        int updatedChanged = aa2.G(this.changed | 1);
        int updatedDefaults = aa2.G(this.defaults);
        hi.a(this.modifier, this.content, this.firstSpec, this.secondSpec, this.slot, this.scopedSlot, this.amount, this.extra, this.options, composer, updatedChanged, updatedDefaults);
        // Every call returns k96.a.
        return k96.a;
    }
}
