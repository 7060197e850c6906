/*
 * Holds one Date in a final field set by the constructor.
 */
package unnamed;

import java.util.Date;

public final class DatedView {
    public final Date date;

    public DatedView(Date date) {
        this.date = date;
    }
}
