/*
 * Holds the alignment, size mapping and animation spec for a size-change animation and gives them
 * value semantics. equals compares the three fields, while hashCode and toString also fold in a
 * fixed clip value of true, so instances differ only through those three fields.
 */
package unnamed

/**
 * Settings for animating size changes; clipping is always on.
 */
class ChangeSizeModifier(
    val alignment: AlignmentRule,
    val size: Mapper,
    val animationSpec: SizeAnimationSpec,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ChangeSizeModifier) {
            return false
        }

        if (alignment != other.alignment ||
            size != other.size ||
            animationSpec != other.animationSpec
        ) { return false }

        return true
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangeSize(alignment=$alignment, " +
            "size=$size, animationSpec=$animationSpec, clip=true" + ")"
    }
}
