/*
 * Plain mutable holder for a zzbw value, a label, a raw entry list, a FlagsHolder and an enabled
 * flag.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ArrayList;

public final class ParsedFlags {

    public zzbw data;

    public String label;

    public ArrayList entries;

    public FlagsHolder holder;

    public boolean isEnabled;
}
