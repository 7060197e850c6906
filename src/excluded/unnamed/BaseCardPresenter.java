/*
 * Abstract MediaCardPresenter that passes the context to its superclass and keeps a fixed name
 * string.
 */
package unnamed;

import android.content.Context;

public abstract class BaseCardPresenter extends MediaCardPresenter {

    public final String name;

    public BaseCardPresenter(final Context context,
                             final String name) {
        super(context);
        this.name = name;
    }
}
