/*
 * Callback whose behavior is chosen by kind, with one shared instance per kind in the companion.
 * Each branch first casts the argument to the type it expects, so a wrong type throws before
 * anything is returned.
 */
package unnamed

class SimpleFunction(val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 behave the same: they require a Number, drop the Int they compute and
            // return null.
            0 -> {
                (p1 as Number).toInt()
                return null
            }

            1 -> {
                (p1 as Number).toInt()
                return null
            }

            2 -> {
                val color: ColorValue
                var packedValue: Long
                // Only a boxed false maps to ColorValue.Unspecified; any other argument must be an
                // Int, so true throws ClassCastException.
                if (p1 == false as Any?) {
                    packedValue = ColorValue.Unspecified
                    color = ColorValue(packedValue)
                } else {
                    packedValue = ColorFactory.colorOf(p1 as Int)
                    color = ColorValue(packedValue)
                }
                return color
            }

            3 -> {
                // Requires a ColorValue argument and returns Unit.
                val packed = (p1 as ColorValue).packedValue
                return Unit
            }

            else -> {
                // Every other kind, here only 4, requires a CallbackInput and returns null.
                val input = p1 as CallbackInput
                return null
            }
        }
    }

    companion object {
        val INT_DISCARD: SimpleFunction = SimpleFunction(0)
        val INT_DISCARD_ALT: SimpleFunction = SimpleFunction(1)
        val LONG_FROM_BOXED: SimpleFunction = SimpleFunction(2)
        val UNIT_LONG_CONSUMER: SimpleFunction = SimpleFunction(3)
        val CAST_TO_NULL: SimpleFunction = SimpleFunction(4)
    }
}
