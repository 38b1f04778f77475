// Stand-in for the mp3recorder library (not served; its LAME encoder is native and no Java MP3
// encoder is served): records the microphone through Android's AudioRecord (16 kHz mono 16-bit)
// and writes it as a WAV file at the output path, whatever its extension. While recording it
// reports the elapsed time (ms) and the level (dB of the mean power) to the callback, stops itself
// at the maximum duration, and reports start and stop. Callbacks run on the main thread.
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class Mp3Recorder {

    public interface Callback {
        void onStart();

        void onPause();

        void onResume();

        void onStop(int action);

        void onReset();

        void onRecording(double duration, double volume);

        void onMaxDurationReached();
    }

    private static final String TAG = "Mp3Recorder";
    private static final int SAMPLE_RATE = 16000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String outputFile;
    private int maxDurationSeconds;
    private Callback callback;
    private volatile boolean recording;
    private volatile int stopAction;
    private Thread thread;

    public Mp3Recorder setOutputFile(String outputFile) {
        this.outputFile = outputFile;
        return this;
    }

    /** Seconds; 0 or less records until stop. */
    public Mp3Recorder setMaxDuration(int seconds) {
        this.maxDurationSeconds = seconds;
        return this;
    }

    public Mp3Recorder setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public boolean isRecording() {
        return recording;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        if (outputFile == null) {
            throw new IllegalStateException("no output file");
        }
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int bufferSize = Math.max(minBuffer, SAMPLE_RATE / 5 * 2);
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IllegalStateException("AudioRecord could not be initialised");
        }
        File file = new File(outputFile);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        final RandomAccessFile out = new RandomAccessFile(file, "rw");
        out.setLength(0);
        out.write(new byte[44]);
        audioRecord.startRecording();
        recording = true;
        post(() -> callback.onStart());
        thread = new Thread(() -> record(audioRecord, out, bufferSize / 2), TAG);
        thread.start();
    }

    /** Stops recording; the action is handed to onStop. */
    public void stop(int action) {
        stopAction = action;
        recording = false;
        Thread t = thread;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void record(AudioRecord audioRecord, RandomAccessFile out, int samplesPerRead) {
        short[] buffer = new short[samplesPerRead];
        byte[] bytes = new byte[samplesPerRead * 2];
        long samples = 0;
        boolean maxReached = false;
        try {
            while (recording) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n <= 0) {
                    Thread.sleep(10);
                    continue;
                }
                double power = 0;
                for (int i = 0; i < n; i++) {
                    bytes[2 * i] = (byte) buffer[i];
                    bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                    power += (double) buffer[i] * buffer[i];
                }
                out.write(bytes, 0, n * 2);
                samples += n;
                final double duration = samples * 1000.0 / SAMPLE_RATE;
                final double volume = power > 0 ? 10 * Math.log10(power / n) : 0;
                post(() -> callback.onRecording(duration, volume));
                if (maxDurationSeconds > 0 && duration >= maxDurationSeconds * 1000.0) {
                    maxReached = true;
                    recording = false;
                }
            }
        } catch (IOException | InterruptedException e) {
            if (Mp3RecorderUtil.isDebug()) Log.e(TAG, "recording failed", e);
            recording = false;
        } finally {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            try {
                writeWavHeader(out, samples * 2);
                out.close();
            } catch (IOException e) {
                if (Mp3RecorderUtil.isDebug()) Log.e(TAG, "closing the file failed", e);
            }
        }
        if (maxReached) {
            post(() -> callback.onMaxDurationReached());
        }
        final int action = stopAction;
        post(() -> callback.onStop(action));
    }

    private static void writeWavHeader(RandomAccessFile out, long dataBytes) throws IOException {
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes((int) (36 + dataBytes)));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataBytes));
    }

    private void post(Runnable r) {
        mainHandler.post(() -> {
            if (callback != null) r.run();
        });
    }
}
