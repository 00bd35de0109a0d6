package app.incidents;

import app.model.IncidentType;

// Maps incident type ordinals to the case indices used when switching over incident types.
public abstract class IncidentTypeSwitchMap {
    public static final int[] $SwitchMap$app$model$IncidentType;

    static {
        // Each IncidentType ordinal gets a case number, for example ordinal 2 maps to case 1. Any
        // ordinal not set here stays 0 and matches no case.
        int[] indices = new int[IncidentType.values().length];
        indices[2] = 1;
        indices[3] = 2;
        indices[6] = 3;
        indices[0] = 4;
        indices[1] = 5;
        indices[5] = 6;
        indices[4] = 7;
        $SwitchMap$app$model$IncidentType = indices;
    }
}
