/*
 * Fixed set of report reasons; getReason returns each constant's lowercase string, not its name,
 * e.g. WRONG_SORTING gives "wrongsorting".
 */
package com.syvitro.kfandroid.core.karaoke;

public enum ReportReasons {
    CANT_PLAY("cantplay"),
    WRONG_SORTING("wrongsorting"),
    BAD_QUALITY("badquality"),
    BAD_CONTENT("badcontent"),
    EXPLICIT("explicit"),
    COPYRIGHT("copyright");
    private final String reason;

    ReportReasons(String reason)
    {
        this.reason = reason;
    }
    public final String getReason()
    {
        return reason;
    }
}
