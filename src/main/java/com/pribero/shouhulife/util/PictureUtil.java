package com.pribero.shouhulife.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;

import com.pribero.shouhulife.helper.BaseApplicasion;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picture files before upload (rotation, size, bytes) and the small icons beside texts.
 */
public class PictureUtil {

    /** The rotation (0, 90, 180, 270) the camera wrote into the picture's EXIF data. */
    public static int readPictureDegree(String path) {
        try {
            // A missing orientation tag reads as normal, that is 0. Flipped and transposed
            // orientations also give 0.
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file counts as upright, so no rotation is applied.
            return 0;
        }
    }

    /** Turns the picture file upright by degree and writes it back in place. */
    public static void rotaingImageView(int degree, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // A file that cannot be decoded is left untouched.
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering smooths the rotated pixels. A degree of 0 still re-encodes the file.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The file is rewritten as JPEG 100 whatever its format was, and Bitmap.compress
            // writes no orientation tag, so a later read gives 0 and it is not turned twice.
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Lowers the JPEG quality until the picture is at most maxKb. */
    public static Bitmap compressImage(Bitmap image, int maxKb) {
        ByteArrayOutputStream out = jpegOfAtMost(image, maxKb);
        // The returned bitmap is decoded from the compressed bytes, so it carries the JPEG loss.
        // Its pixel size is unchanged.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
    }

    /** The picture as JPEG, its quality lowered until it is at most maxKb (or down to 10). */
    private static ByteArrayOutputStream jpegOfAtMost(Bitmap image, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The kilobyte test uses integer division: maxKb 100 accepts up to 103423 bytes. Quality
        // steps 100, 90 … 10, and at 10 the result is returned even if it is still too big.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out;
    }

    /** A copy of the picture of at most maxKb in the image folder; its path (the original when it fails). */
    public static String compressImage(String path, int maxKb) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // An undecodable file gives back its own path, so the caller can still use the original.
        if (bitmap == null) return path;
        // Each call writes a new file, and nothing in this class removes it.
        File file = new File(BaseApplicasion.IMAG_PATH, FileUtils.generatePicFileName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            jpegOfAtMost(bitmap, maxKb).writeTo(out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
    }

    /** The bytes of a picture file, scaled to at most 1280 px and JPEG 80, for upload. */
    public static byte[] getImageData(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode reads only the size, without allocating any pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // The sample doubles until the longer side fits 1280. For example, 4000 px gives 4000/2 =
        // 2000, then 4000/4 = 1000, so the sample is 4. Powers of two suit the decoder.
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / sample > 1280) sample *= 2;
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        // If the file cannot be decoded as a picture, its raw bytes are sent instead. A missing
        // file gives an empty array.
        if (bitmap == null) return readFile(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    private static byte[] readFile(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            // A read failure gives an empty array, never null, so img_base64 then returns an empty
            // string.
            return new byte[0];
        }
    }

    /** The picture file as Base64 text (for the ID-card OCR request). */
    public static String img_base64(String path) {
        // NO_WRAP keeps the text on one line, with no newline every 76 characters.
        return Base64.encodeToString(readFile(path), Base64.NO_WRAP);
    }

    private static Drawable bounded(TextView textView, int res) {
        Drawable d = textView.getContext().getResources().getDrawable(res);
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is set
        // here.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        return d;
    }

    public static void setDrawableLeft(TextView textView, int res) {
        textView.setCompoundDrawables(bounded(textView, res), null, null, null);
    }

    public static void setDrawableTop(TextView textView, int res) {
        textView.setCompoundDrawables(null, bounded(textView, res), null, null);
    }

    public static void setDrawableRight(TextView textView, int res) {
        textView.setCompoundDrawables(null, null, bounded(textView, res), null);
    }

    public static void setNullDrawable(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }
}
