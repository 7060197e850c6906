/*
 * Lookup contract that gives an offset and a TextStyleSpec for each OptionValue, plus one overall
 * ValueRange.
 */
package unnamed;

public interface ValueSource {
   long getOffset(OptionValue record);

   ValueRange getRange();

   TextStyleSpec getStateFor(OptionValue record);
}
