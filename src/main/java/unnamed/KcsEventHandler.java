package unnamed;

/**
 * Handles one type of KCS event: getState gives the event type case it is registered under, and
 * setState is handed each parsed event of that type.
 */
public interface KcsEventHandler {
    Enum getState();
    void setState(Object next);
}
