/*
 * Lets a SharedFlowEmitter serve as a SourceProvider by holding it in a final field.
 */
package unnamed;

public final class DataSourceWrapper implements SourceProvider {
    public final SharedFlowEmitter source;

    public DataSourceWrapper(SharedFlowEmitter dataSource) {
        this.source = dataSource;
    }
}
