package app.cache;

import core.ChatStatus;

public abstract class ChatStatusMap {

    // Switch table indexed by ChatStatus ordinal
    public static final int[] $SwitchMap$core$ChatStatus;

    static {
        int[] map = new int[ChatStatus.values().length];
        // Only the status with ordinal 1 maps to case 1. All others read 0 and take the default
        // branch.
        map[1] = 1;
        $SwitchMap$core$ChatStatus = map;
    }
}
