/*
 * A two-mode composable lambda whose kind is fixed by the constructor used. Kind 0 forwards its
 * captured arguments to ContentFactory.createContent, and kind 1 forwards them to
 * DeferredFactory.createImage. The Object fields are shared slots whose real types depend on kind,
 * and invoke casts them back before each call. Both branches pass the composer through, mark the
 * captured flags with bit 1 via updateChangedFlags, and return the unit value.
 */
package unnamed;

public final class ComposeLambda2 implements PairFunction {
    /**
     * Selects the invoke branch: 0 from the content constructor, 1 from the painter constructor.
     */
    public final int kind;
    public final Object owner;
    public final Modifier2 state;
    public final Object block;
    public final Object config;
    public final float scale;
    public final Object shape;
    public final Object style;
    public final int flags;
    public final int extra;

    /**
     * Content mode: owner is the content lambda, block and config are the nested functions, and
     * shape and style hold the shape spec and scheme.
     */
    public ComposeLambda2(androidx.compose.runtime.internal.a owner, Modifier2 state, PairFunction block, TriFunction config, float scale, ShapeSpec shape, Scheme style, int flags, int extra) {
		kind = 0;
		this.owner = owner; this.state = state; this.block = block; this.config = config; this.scale = scale; this.shape = shape; this.style = style; this.flags = flags; this.extra = extra; 
	}

    @Override
    public final Object invoke(Object composer, Object changed) {
		final int kind = this.kind;
		UnitValue unit = UnitValue.INSTANCE;
		final int flags = this.flags;
		Object style = this.style;
		Object shape = this.shape;
		Object config = this.config;
		Object block = this.block;
		Object owner = this.owner;

        switch (kind) {
            case 0: {
				androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) owner;
				PairFunction blockFunction = (PairFunction) block;
				TriFunction configFunction = (TriFunction) config;
				ShapeSpec shapeSpec = (ShapeSpec) shape;
				Scheme scheme = (Scheme) style;
				ComposeContext context = (ComposeContext) composer;
				((Integer) changed).intValue();
				// Bit 1 is forced on before recomputing, so captured flags of 4 become 5 before
				// updateChangedFlags runs.
				int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
				ContentFactory.createContent(content, this.state, blockFunction, configFunction, this.scale, shapeSpec, scheme, context, updatedFlags, this.extra);
				return unit;
			}
			default: {
				// Every kind other than 0 lands here. The same fields are reread with other types:
				// block as the description string, config as the alignment, shape as the scale
				// source and style as the color filter.
				androidx.compose.ui.graphics.painter.a painter = (androidx.compose.ui.graphics.painter.a) owner;
				String description = (String) block;
				Alignment3 alignment = (Alignment3) config;
				ScaleFactorSource scaleOwner = (ScaleFactorSource) shape;
				ColorFilterSpec colorFilter = (ColorFilterSpec) style;
				ComposeContext context = (ComposeContext) composer;
				((Integer) changed).intValue();
				int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
				DeferredFactory.createImage(painter, description, this.state, alignment, scaleOwner, this.scale, colorFilter, context, updatedFlags, this.extra);
				return unit;
			}
        }
    }

    /**
     * Image mode: the parameter order differs from the first constructor, so each argument is
     * stored into the slot the default branch casts it from.
     */
    public ComposeLambda2(androidx.compose.ui.graphics.painter.a owner, String block, Modifier2 state, Alignment3 config, ScaleFactorSource shape, float scale, ColorFilterSpec style, int flags, int extra) {
		kind = 1;
		this.owner = owner; this.block = block; this.state = state; this.config = config; this.shape = shape; this.scale = scale; this.style = style; this.flags = flags; this.extra = extra;
	}
}
