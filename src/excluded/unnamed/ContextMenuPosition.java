package unnamed;

/**
 * Provides the context menu's position by tracking anchor's
 * position.
 *
 * @property anchorState It is used to compose modifiers for tracking
 * the anchor's position.
 * @property offset The offset from the anchor to which the context
 * menu will be placed.
 */
public final class ContextMenuPosition implements ContextMenuPositionProvider {
   public final AnchorState anchorState;
   public final long offset;

   public ContextMenuPosition(AnchorState anchorState, long offset) {
      this.anchorState = anchorState;
      this.offset = offset;
   }

   @Override
   public final PositionModifier positionModifier() {
      return androidx.compose.foundation.text.contextmenu.modifier.b.a(this.anchorState);
   }

   /**
    * The result is the anchor's position plus offset, expressed in the coordinates passed in.
    */
   @Override
   public final long calculatePosition(LayoutCoordinates density) {
      LayoutCoordinates anchorCoordinates = (LayoutCoordinates)((StateValue)this.anchorState.coordinatesState).getValue();
      // The anchor must be placed first; otherwise an IllegalStateException is thrown and the zero
      // return is never reached.
      if (anchorCoordinates != null) {
         return density.localPositionOf(anchorCoordinates, this.offset);
      }
      ErrorHelpers.throwIllegalState("Tried to open context menu before the anchor was placed.");
      KotlinNothing.throwValueException();
      return 0L;
   }

   @Override
   public final Bounds calculateLocation(LayoutCoordinates coordinates) {
      // The location is a zero-size box at the computed position.
      return BoundsFactory.fromOffsetAndSize(this.calculatePosition(coordinates), 0L);
   }
}
