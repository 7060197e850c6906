/*
 * Defines a byte source that is opened with a `DataSpec`, read into a caller's buffer, and closed
 * or reset. Each method declares the specific media3 data-source exceptions, so callers must
 * handle each one by type.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import java.io.UnsupportedEncodingException;

public interface DataReader {
    void close() throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException,
            FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException,
            RawResourceDataSource.RawResourceDataSourceException;

    /**
     * Unlike `close` and `read`, `open` may also throw `ParserException` and
     * `UnsupportedEncodingException`.
     */
    long open(DataSpec dataSpec) throws ParserException, DataSourceException, UnsupportedEncodingException;

    /**
     * Reads into `buffer` starting at `offset`, up to `length`. It is the only method that also
     * declares `UdpDataSourceException`.
     */
    int read(byte[] buffer, int offset, int length) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException;

    void reset();
}
