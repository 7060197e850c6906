/*
 * Loading this class calls StringUtils.tag with the name WorkProgressUpdater.
 */
package unnamed;

public final class WorkProgressLog {
    static {
        StringUtils.tag("WorkProgressUpdater");
    }
}
