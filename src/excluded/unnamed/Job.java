/*
 * Passes any error to BackoffCalculator.handleException with this job's context, then returns
 * true.
 */
package unnamed;

public class Job extends AbstractContinuation {

    public Job(ComposeModifier context, boolean status) {
        super(context, status);
    }

    @Override
    public final boolean handleError(Throwable throwable) {
        BackoffCalculator.handleException(
                this.context,
                throwable
        );
        return true;
    }
}
