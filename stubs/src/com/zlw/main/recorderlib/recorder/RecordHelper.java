// Stand-in for RecorderLib's RecordHelper: the recorder states.
package com.zlw.main.recorderlib.recorder;

public final class RecordHelper {
    private RecordHelper() {
    }

    public enum RecordState {
        IDLE, RECORDING, STOP, FINISH
    }
}
