package unnamed

/**
 * Parameters used to configure the slide animation.
 *
 * @param slideOffset Function giving the offset to slide from or to.
 * @param animationSpec The animation used for sliding in/out.
 */
data class SlideParams(
    val slideOffset: Callback,
    val animationSpec: AnimationSpec
) {
    /**
     * The text lists both parameters in declaration order.
     */
    override fun toString(): String {
        return "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
    }
}
