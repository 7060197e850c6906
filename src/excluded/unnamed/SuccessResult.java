/*
 * A success WorkerResult whose output data is always OutputData.EMPTY when built here. Equality
 * requires the exact same class and equal output data. The hash adds the output data's hash to 31
 * times the class name's hash.
 */
package unnamed;

public final class SuccessResult extends WorkerResult {


    public final OutputData outputData;

    public SuccessResult() {
        super();
        OutputData outputData = OutputData.EMPTY;
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SuccessResult.class == obj.getClass()) {
            return this.outputData.equals(((SuccessResult) obj).outputData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
