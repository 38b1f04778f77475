// Stand-in for SVGAPlayer (a renderer, not served): reads a .svga file - either the zip form
// (movie.spec JSON or movie.binary, plus PNG images) or the zlib-packed protobuf form - into an
// SVGAVideoEntity (canvas size, fps, frame count, images). The result (or onError for a file it
// can't read) is delivered on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.io.ByteArrayInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        // Parsing runs on the caller's thread and only the result is posted. SVGAPlayer parses on
        // a background thread.
        try {
            decodeFromInputStream(context.getAssets().open(name), name, callback, true);
        } catch (IOException e) {
            deliver(null, callback);
        }
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        SVGAVideoEntity entity = null;
        try {
            // cacheKey is ignored and nothing is cached. SVGAPlayer keeps parsed files under that
            // key.
            entity = parse(readAll(inputStream));
        } catch (Exception e) {
            entity = null;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        deliver(entity, callback);
    }

    private void deliver(SVGAVideoEntity entity, ParseCompletion callback) {
        mainHandler.post(() -> {
            if (callback == null) return;
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            return parseZip(data);
        }
        return parseMovie(inflate(data));
    }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                throw new IOException("not an svga file");
            }
            out.write(buf, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    private static SVGAVideoEntity parseZip(byte[] data) throws Exception {
        Map<String, byte[]> files = new LinkedHashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                if (!e.isDirectory()) {
                    String name = e.getName();
                    files.put(name.substring(name.lastIndexOf('/') + 1), readAll(zip));
                }
            }
        }
        if (files.containsKey("movie.binary")) {
            return parseMovie(files.get("movie.binary"));
        }
        byte[] spec = files.get("movie.spec");
        if (spec == null) {
            throw new IOException("no movie.spec");
        }
        JSONObject movie = new JSONObject(new String(spec, StandardCharsets.UTF_8)).getJSONObject("movie");
        JSONObject viewBox = movie.optJSONObject("viewBox");
        Map<String, Bitmap> images = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            // Images are keyed by their PNG file name. The movie's own map from image key to file
            // name is not read, unlike in SVGAPlayer.
            if (f.getKey().endsWith(".png")) {
                Bitmap b = BitmapFactory.decodeByteArray(f.getValue(), 0, f.getValue().length);
                if (b != null) images.put(f.getKey().substring(0, f.getKey().length() - 4), b);
            }
        }
        return new SVGAVideoEntity(viewBox == null ? 0 : viewBox.optDouble("width", 0),
                viewBox == null ? 0 : viewBox.optDouble("height", 0),
                movie.optInt("fps", 20), movie.optInt("frames", 0), images);
    }

    /** MovieEntity: 2 = params {1 width, 2 height (float), 3 fps, 4 frames}, 3 = images map entries. */
    private static SVGAVideoEntity parseMovie(byte[] data) throws IOException {
        Proto p = new Proto(data, 0, data.length);
        float width = 0, height = 0;
        int fps = 20, frames = 0;
        Map<String, Bitmap> images = new LinkedHashMap<>();
        while (p.more()) {
            int tag = p.varint();
            int field = tag >>> 3;
            if (field == 2 && (tag & 7) == 2) {
                Proto params = p.message();
                while (params.more()) {
                    int t = params.varint();
                    switch (t >>> 3) {
                        case 1: width = params.float32(); break;
                        case 2: height = params.float32(); break;
                        case 3: fps = params.varint(); break;
                        case 4: frames = params.varint(); break;
                        default: params.skip(t & 7);
                    }
                }
            } else if (field == 3 && (tag & 7) == 2) {
                Proto entry = p.message();
                String key = null;
                byte[] value = null;
                while (entry.more()) {
                    int t = entry.varint();
                    if ((t >>> 3) == 1) key = new String(entry.bytes(), StandardCharsets.UTF_8);
                    else if ((t >>> 3) == 2) value = entry.bytes();
                    else entry.skip(t & 7);
                }
                if (key != null && value != null) {
                    Bitmap b = BitmapFactory.decodeByteArray(value, 0, value.length);
                    if (b != null) images.put(key, b);
                }
            } else {
                p.skip(tag & 7);
            }
        }
        if (frames <= 0 && width <= 0) {
            throw new IOException("no movie params");
        }
        return new SVGAVideoEntity(width, height, fps, frames, images);
    }

    /** Just enough of the protobuf wire format to walk the fields above. */
    private static final class Proto {
        private final byte[] buf;
        private int pos;
        private final int end;

        Proto(byte[] buf, int pos, int end) {
            this.buf = buf;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        int varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) throw new IOException("truncated");
                byte b = buf[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return (int) result;
            }
            throw new IOException("bad varint");
        }

        float float32() throws IOException {
            if (pos + 4 > end) throw new IOException("truncated");
            float f = ByteBuffer.wrap(buf, pos, 4).order(ByteOrder.LITTLE_ENDIAN).getFloat();
            pos += 4;
            return f;
        }

        byte[] bytes() throws IOException {
            int len = varint();
            if (len < 0 || pos + len > end) throw new IOException("truncated");
            byte[] out = new byte[len];
            System.arraycopy(buf, pos, out, 0, len);
            pos += len;
            return out;
        }

        Proto message() throws IOException {
            int len = varint();
            if (len < 0 || pos + len > end) throw new IOException("truncated");
            Proto m = new Proto(buf, pos, pos + len);
            pos += len;
            return m;
        }

        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: pos += varint(); break;
                case 5: pos += 4; break;
                default: throw new IOException("bad wire type " + wireType);
            }
            if (pos > end) throw new IOException("truncated");
        }
    }
}
