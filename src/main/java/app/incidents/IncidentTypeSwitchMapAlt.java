package app.incidents;

import app.model.IncidentType;

// Maps incident type ordinals to the case indices used when switching over incident types.
public abstract class IncidentTypeSwitchMapAlt {
    public static final int[] $SwitchMap$app$model$IncidentType;

    static {
        // Only ordinals 1, 2 and 6 get case numbers 1 to 3. Every other type stays 0 and matches
        // no case.
        int[] indices = new int[IncidentType.values().length];
        indices[1] = 1;
        indices[2] = 2;
        indices[6] = 3;
        $SwitchMap$app$model$IncidentType = indices;
    }
}
