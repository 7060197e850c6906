/*
 * Static lookup from preserveAspectRatio alignment keywords to the matching Alignment constants,
 * filled once when the class initializes.
 */
package unnamed;

import com.caverock.androidsvg.PreserveAspectRatio$Alignment;

import java.util.HashMap;

public abstract class AspectRatioAlignments {

    /**
     * Keys are case-sensitive strings, so a lookup with any other spelling returns null from get;
     * the raw HashMap type means callers must cast the results.
     */
    public static final HashMap alignments = new HashMap<>(10);

    static {
        alignments.put("none", PreserveAspectRatio$Alignment.none);
        alignments.put("xMinYMin", PreserveAspectRatio$Alignment.xMinYMin);
        alignments.put("xMidYMin", PreserveAspectRatio$Alignment.xMidYMin);
        alignments.put("xMaxYMin", PreserveAspectRatio$Alignment.xMaxYMin);
        alignments.put("xMinYMid", PreserveAspectRatio$Alignment.xMinYMid);
        alignments.put("xMidYMid", PreserveAspectRatio$Alignment.xMidYMid);
        alignments.put("xMaxYMid", PreserveAspectRatio$Alignment.xMaxYMid);
        alignments.put("xMinYMax", PreserveAspectRatio$Alignment.xMinYMax);
        alignments.put("xMidYMax", PreserveAspectRatio$Alignment.xMidYMax);
        alignments.put("xMaxYMax", PreserveAspectRatio$Alignment.xMaxYMax);
    }

}
