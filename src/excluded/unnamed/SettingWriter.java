/*
 * A no-argument function that reads one preference from AppSettings and writes its value into the
 * matching state holder. The id given at construction picks which of five preference and state
 * pairs is used. Each read and each write is given its own entry of AppSettings.properties.
 */
package unnamed;

public final class SettingWriter implements NoArgFunction {
   public final int id;
   public final AppSettings settings;

   public SettingWriter(AppSettings settings, int id) {
      this.id = id;
      this.settings = settings;
   }

   // Copies one stored preference value into its matching state, chosen by id.
   @Override
   public final Object invoke() {
      int id = this.id;
      UnitResult unit = UnitResult.INSTANCE;
      AppSettings settings = this.settings;
      // Ids 0 and 1 copy ints, and 2 and 3 copy booleans; every other id, such as 4 or -1, falls
      // through to the string pair.
      switch (id) {
         case 0:
            {
               IntPreference preference = settings.intPreference;
               PropertyRef[] properties = AppSettings.properties;
               int intValue = preference.getValue(properties[46]);
               settings.intState.setValue(properties[37], intValue);
               // Every branch returns UnitResult.INSTANCE; the useful effect is the write to the
               // state.
               return unit;
            }
         case 1:
            {
               IntPreference preference = settings.secondIntPreference;
               PropertyRef[] properties = AppSettings.properties;
               int intValue = preference.getValue(properties[47]);
               settings.secondIntState.setValue(properties[38], intValue);
               return unit;
            }
         case 2:
            {
               BooleanPreference preference = settings.booleanPreference;
               PropertyRef[] properties = AppSettings.properties;
               boolean booleanValue = preference.getValue(properties[45]);
               settings.booleanState.setValue(properties[23], booleanValue);
               return unit;
            }
         case 3:
            {
               BooleanPreference preference = settings.secondBooleanPreference;
               PropertyRef[] properties = AppSettings.properties;
               boolean booleanValue = preference.getValue(properties[44]);
               settings.secondBooleanState.setValue(properties[21], booleanValue);
               return unit;
            }
         default:
            {
               StringPreference preference = settings.stringPreference;
               PropertyRef[] properties = AppSettings.properties;
               String s = preference.getValue(properties[43]);
               settings.stringState.setValue(properties[40], s);
               return unit;
            }
      }
   }
}
