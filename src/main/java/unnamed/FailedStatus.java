/*
 * Status object whose only behaviour is reporting itself as the text Failed through toString.
 */
package unnamed;

public class FailedStatus {
	public String toString() {
		return "Failed";
	}
}
