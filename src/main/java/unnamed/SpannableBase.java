/*
 * Abstract Spannable base that adds no members and leaves the Spannable methods to its subclasses.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableBase implements Spannable {
}
