/*
 * Passes the database on to action after a null check; getClass() throws NullPointerException when
 * database is null.
 */
package unnamed;

/**
 * Forwards each handled value to [action].
 */
public final class ForwardingAction extends BaseAction {
   public final ActionDispatcher2 action;

   public ForwardingAction(ActionDispatcher2 action) {
      this.action = action;
   }

   @Override
   public final void handle(SupportDatabase database) {
      database.getClass();
      this.action.invoke(database);
   }

}
