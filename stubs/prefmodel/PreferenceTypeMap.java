// Stand-in for the when-mapping table the compiler made for PreferencesSerializer.readFrom (DataStore's
// PreferencesSerializer.WhenMappings): the ValueCase ordinal to the case of the when over value types.
package prefmodel;

import protos.PreferenceValue;

public final class PreferenceTypeMap {
    /**
     * Indexed by ValueCase ordinal (unboxed case minus one); the when's cases run 1 boolean, 2 float, 3 double,
     * 4 integer, 5 long, 6 string, 7 string set, 8 value not set.
     */
    public static final int[] valueCases = new int[PreferenceValue.VALUE_NOT_SET];

    static {
        valueCases[PreferenceValue.BOOLEAN - 1] = 1;
        valueCases[PreferenceValue.FLOAT - 1] = 2;
        valueCases[PreferenceValue.DOUBLE - 1] = 3;
        valueCases[PreferenceValue.INTEGER - 1] = 4;
        valueCases[PreferenceValue.LONG - 1] = 5;
        valueCases[PreferenceValue.STRING - 1] = 6;
        valueCases[PreferenceValue.STRING_SET - 1] = 7;
        valueCases[PreferenceValue.VALUE_NOT_SET - 1] = 8;
    }

    private PreferenceTypeMap() {
    }
}
