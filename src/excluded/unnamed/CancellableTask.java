/*
 * Contract for a task that can be applied for a result, cancelled, matched against a TaskFilter
 * and checked for completion.
 */
package unnamed;

public interface CancellableTask {
  TaskResult apply();

  void cancel();

  boolean accepts(TaskFilter filter);

  boolean isDone();
}
