/*
 * Failure result whose output data is OutputData.EMPTY as constructed here. Equality needs the
 * exact same class and equal output data, and the hash combines the class name's hash times 31
 * with that data's hash.
 */
package unnamed;

public final class FailureResult extends ResultBase {
    public final OutputData mOutputData;

    public FailureResult() {
        this.mOutputData = OutputData.EMPTY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FailureResult.class == obj.getClass()) {
            return this.mOutputData.equals(((FailureResult) obj).mOutputData);
        }
        return false;
    }

    public final int hashCode() {
        return this.mOutputData.hashCode() + FailureResult.class.getName().hashCode() * 31;
    }

    public final String toString() {
        return "Failure {mOutputData=" + this.mOutputData + "}";
    }
}
