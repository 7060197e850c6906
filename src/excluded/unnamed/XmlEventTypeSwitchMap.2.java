/*
 * Maps xmlutil EventType ordinals to case numbers: START_ELEMENT 1, IGNORABLE_WHITESPACE 2, TEXT
 * 3, END_ELEMENT 4. Every other type stays 0.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public abstract class XmlEventTypeSwitchMap {
   public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType;

   static {
      int[] map = new int[EventType.values().length];

      // Each entry has its own try, so a constant that is absent at runtime only leaves its slot
      // at 0.
      try {
         map[EventType.START_ELEMENT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[EventType.IGNORABLE_WHITESPACE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[EventType.TEXT.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[EventType.END_ELEMENT.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$nl$adaptivity$xmlutil$EventType = map;
   }
}
