package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list of handlers looked up by their enum key: a request command by its command type, an event
 * handler by its state. The index is built on the first lookup; a later handler with the same key
 * replaces an earlier one.
 */
public abstract class EntrySource {
    public final int kind;
    public final List source;
    private Map index;

    public EntrySource(int kind, List source) {
        this.kind = kind;
        this.source = source;
    }

    public abstract List getItems();

    public final synchronized Object get(Enum key) {
        if (index == null) {
            Map map = new HashMap();
            for (Object item : getItems()) {
                if (item instanceof KcsRemoteCommand) {
                    map.put(((KcsRemoteCommand) item).getCommandType(), item);
                } else if (item instanceof KcsEventHandler) {
                    map.put(((KcsEventHandler) item).getState(), item);
                }
            }
            index = map;
        }
        return index.get(key);
    }
}
