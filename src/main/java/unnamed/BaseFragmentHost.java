/*
 * Abstract activity base that adds nothing to the activity it extends.
 */
package unnamed;

public abstract class BaseFragmentHost extends com.syvitro.kfandroid.KFFragmentActivity {}
