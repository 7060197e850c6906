/*
 * Data class around a mutable ArrayList of nullable items; equality follows the list contents.
 */
package unnamed

import java.util.ArrayList

data class DisplayDataList(val data: ArrayList<Any?>) {
}
