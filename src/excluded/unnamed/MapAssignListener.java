/*
 * Sets each song's position from a map keyed by song id, and both kinds run the same code.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class MapAssignListener implements Mapper {
    public final int kind;
    public final Map lookupMap;

    public MapAssignListener(Map map, int kind) {
        this.kind = kind;
        this.lookupMap = map;
    }

    @Override
    public final Object invoke(Object obj) {
        final int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Map map = this.lookupMap;
        SongEntity songEntity = (SongEntity) obj;
        switch (kind) {
            case 0:
                // A null entity throws here, before the map lookup.
                songEntity.getClass();
                // The value is cast to Integer, so a non-Integer value stored under the id throws
                // ClassCastException.
                songEntity.position = (Integer) map.get(songEntity.id);
                return unit;
            default:
                songEntity.getClass();
                songEntity.position = (Integer) map.get(songEntity.id);
                return unit;
        }
    }
}
