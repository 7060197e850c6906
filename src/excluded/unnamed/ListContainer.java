/*
 * Abstract SVG container that adds four mutable list fields for subclasses to fill.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListContainer extends SvgContainer {
    public ArrayList firstList;
    public ArrayList secondList;
    public ArrayList thirdList;
    public ArrayList fourthList;
}
