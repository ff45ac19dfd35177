// Stand-in for RecorderLib's RecordManager: there is no microphone here, so a recording is silence of the recorded length, written in the chosen format under the app's files dir.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.SystemClock;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    private static final int SAMPLE_RATE = 16000;

    private Application app;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private RecordState state = RecordState.IDLE;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private File file;
    private long startedAt;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * showLog is ignored here, while RecorderLib uses it to switch its own logging on or off.
     */
    public void init(Application application, boolean showLog) {
        app = application;
    }

    public void changeFormat(RecordConfig.RecordFormat recordFormat) {
        format = recordFormat;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        if (state == RecordState.RECORDING) return;
        File dir = new File(app.getFilesDir(), "record");
        dir.mkdirs();
        file = new File(dir, "record_" + System.currentTimeMillis() + format.getExtension());
        startedAt = SystemClock.elapsedRealtime();
        setState(RecordState.RECORDING);
    }

    public void stop() {
        if (state != RecordState.RECORDING) return;
        long millis = SystemClock.elapsedRealtime() - startedAt;
        setState(RecordState.STOP);
        try (OutputStream out = new FileOutputStream(file)) {
            writeSilence(out, millis);
        } catch (IOException e) {
            file.delete();
            setState(RecordState.IDLE);
            return;
        }
        setState(RecordState.FINISH);
        if (resultListener != null) resultListener.onResult(file);
        setState(RecordState.IDLE);
    }

    private void setState(RecordState newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChange(newState);
    }

    private void writeSilence(OutputStream out, long millis) throws IOException {
        if (format == RecordConfig.RecordFormat.MP3) {
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x90;
            frame[3] = (byte) 0xC0;
            for (long n = Math.max(1, millis * 44100 / 1152 / 1000); n > 0; n--) out.write(frame);
            return;
        }
        int dataBytes = (int) (millis * SAMPLE_RATE / 1000) * 2;
        if (format == RecordConfig.RecordFormat.WAV) {
            ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            h.put("RIFF".getBytes()).putInt(36 + dataBytes).put("WAVEfmt ".getBytes())
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE)
                    .putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt(dataBytes);
            out.write(h.array());
        }
        out.write(new byte[dataBytes]);
    }
}
