/*
 * Groups a row of LayoutChunks with their spans and an int[] payload. The constructor derives the
 * row height from the tallest chunk plus padding, and layoutChunks later positions each chunk
 * using payload offsets found by summing spans.
 */
package unnamed;

import java.util.List;

public final class ChunkLayout {
    public final int id;
    public final LayoutChunk[] chunks;
    public final LazyQuery data;
    public final List spans;
    public final int columnPadding;
    public final int maxChildSize;
    public final int totalSize;

    public ChunkLayout(int id, LayoutChunk[] chunks, LazyQuery data, List spans, int columnPadding) {
        this.id = id;
        this.chunks = chunks;
        this.data = data;
        this.spans = spans;
        this.columnPadding = columnPadding;
        // Starts at 0, so an empty chunks array gives maxChildSize 0, and a negative chunk size
        // never lowers it.
        int chunkHeight = 0;
        for (LayoutChunk chunk : chunks) {
            chunkHeight = Math.max(chunkHeight, chunk.size);
        }
        this.maxChildSize = chunkHeight;
        int totalSize = this.maxChildSize + this.columnPadding;
        // Clamped at zero: chunk sizes 10 and 24 with columnPadding -30 give 24 - 30 = -6, which
        // is stored as 0.
        this.totalSize = totalSize >= 0 ? totalSize : 0;
    }

    /**
     * Positions every chunk in place and returns the same array. Each chunk gets the payload value
     * at the sum of the spans before it: spans 1, 2, 1 read offsets 0, 1, 3. spans needs at least
     * one entry per chunk, and payload must be an int[] long enough for every offset.
     */
    public final LayoutChunk[] layoutChunks(int widthSpec, int heightSpec, int unit) {
        LayoutChunk[] result = this.chunks;
        int index = 0;
        for (int i = 0; i < result.length; i++) {
            LayoutChunk chunk = result[i];
            int span = (int) ((DimensionValue) this.spans.get(i)).value;

            chunk.position(widthSpec, ((int[]) this.data.payload)[index], heightSpec, unit, this.id, index);
            index += span;
        }
        return result;
    }

}
