/*
 * Holds the metadata of one cached response and converts it between an in-memory CacheRecord and a
 * binary stream form. The CacheRecord constructor copies the record's etag, timing fields and
 * headers, and builds a header list from the header map when the record has no list. writeHeader
 * emits a marker int, the request line, the etag, four longs and a counted header list in a fixed
 * order. readHeader reads the same fields back in that order and rejects any stream whose marker
 * differs. toCacheEntry pairs the metadata with body bytes to rebuild a CacheRecord.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class CacheHeader {
    public final long lastAccess;
    public final List headers;
    public final String requestLine;
    public final String etag;
    public final long softTtl;
    public final long ttl;
    /**
     * bodySize is the only mutable field, and neither constructor sets it, so it stays 0 until
     * assigned.
     */
    public long bodySize;
    public final long serverDate;

    public CacheHeader(String str, CacheRecord cacheRecord) {
        this(str, cacheRecord.etag, cacheRecord.softTtl, cacheRecord.ttl, cacheRecord.serverDate, cacheRecord.lastAccess, toHeaderList(cacheRecord));
    }

    /**
     * Returns the record's existing list as is; only when that list is null does it build one
     * Header per map entry, in the map's iteration order, so the record needs a list or a non-null
     * map.
     */
    private static List toHeaderList(CacheRecord cacheRecord) {
        List list = cacheRecord.headers;
        if (list != null) {
            return list;
        }
        Map map = cacheRecord.headerMap;
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add(new Header((String) entry.getKey(), (String) entry.getValue()));
        }
        return arrayList;
    }

    /**
     * The header map uses case-insensitive ordering, so a lookup for "etag" finds "ETag".
     * Duplicate names collapse to the last value in list order, while the wrapped list still keeps
     * every entry. this.headers must be non-null here, or the loop throws.
     */
    public final CacheRecord toCacheEntry(byte[] bArr) {
        CacheRecord cacheRecord = new CacheRecord();
        cacheRecord.data = bArr;
        cacheRecord.etag = this.etag;
        cacheRecord.softTtl = this.softTtl;
        cacheRecord.ttl = this.ttl;
        cacheRecord.serverDate = this.serverDate;
        cacheRecord.lastAccess = this.lastAccess;
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Header header : (List<Header>) this.headers) {
            treeMap.put(header.name, header.value);
        }
        cacheRecord.headerMap = treeMap;
        cacheRecord.headers = Collections.unmodifiableList(this.headers);
        return cacheRecord;
    }

    /**
     * The write order must mirror readHeader exactly. I/O failures are logged and reported as
     * false rather than thrown.
     */
    public final boolean writeHeader(BufferedOutputStream bufferedOutputStream) {
        try {
            // format marker checked again by readHeader
            StreamCodec.writeInt(bufferedOutputStream, 538247942);
            StreamCodec.writeString(bufferedOutputStream, this.requestLine);
            String str = this.etag;
            // A null etag is written as an empty string, and the constructor turns "" back into
            // null, so null survives a round trip.
            StreamCodec.writeString(bufferedOutputStream, str == null ? "" : str);
            StreamCodec.writeLong(bufferedOutputStream, this.softTtl);
            StreamCodec.writeLong(bufferedOutputStream, this.ttl);
            StreamCodec.writeLong(bufferedOutputStream, this.serverDate);
            StreamCodec.writeLong(bufferedOutputStream, this.lastAccess);
            List list = this.headers;
            if (list != null) {
                // A null header list is written as count 0, which readHeader turns into an empty
                // list, so null comes back as empty.
                StreamCodec.writeInt(bufferedOutputStream, list.size());
                for (Header header : (List<Header>) list) {
                    StreamCodec.writeString(bufferedOutputStream, header.name);
                    StreamCodec.writeString(bufferedOutputStream, header.value);
                }
            } else {
                StreamCodec.writeInt(bufferedOutputStream, 0);
            }
            // Flushing pushes the buffered bytes to the underlying stream before success is
            // reported.
            bufferedOutputStream.flush();
            return true;
        } catch (IOException e) {
            CacheLog.debug("%s", e.toString());
            return false;
        }
    }

    public CacheHeader(String str, String str2, long j, long j2, long j3, long j4, List list) {
        this.requestLine = str;
        // An empty etag is normalized to null, so callers only ever test for null.
        this.etag = "".equals(str2) ? null : str2;
        this.softTtl = j;
        this.ttl = j2;
        this.serverDate = j3;
        this.lastAccess = j4;
        this.headers = list;
    }

    /**
     * Reads the fields in the same order writeHeader wrote them; a mismatched marker means foreign
     * or corrupt data.
     */
    public static CacheHeader readHeader(CacheInputStream cacheInputStream) throws IOException {
        if (StreamCodec.readInt(cacheInputStream) != 538247942) {
            throw new IOException();
        }
        String requestLine = StreamCodec.readString(cacheInputStream);
        String etag = StreamCodec.readString(cacheInputStream);
        long softTtl = StreamCodec.readLong(cacheInputStream);
        long ttl = StreamCodec.readLong(cacheInputStream);
        long serverDate = StreamCodec.readLong(cacheInputStream);
        long lastAccess = StreamCodec.readLong(cacheInputStream);
        int i = StreamCodec.readInt(cacheInputStream);
        // A negative count can only come from corrupt data and falls through to the error path.
        if (i >= 0) {
            // A count of 0 shares the immutable empty list, and only a positive count allocates.
            // Names and values are interned so repeated header strings share one instance.
            List headers = i == 0 ? Collections.emptyList() : new ArrayList();
            for (int i2 = 0; i2 < i; i2++) {
                headers.add(new Header(StreamCodec.readString(cacheInputStream).intern(), StreamCodec.readString(cacheInputStream).intern()));
            }
            return new CacheHeader(requestLine, etag, softTtl, ttl, serverDate, lastAccess, headers);
        }
        ThrowHelper3.throwIOException("readHeaderList size=" + i);
        return null;
    }
}
