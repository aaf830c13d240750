/*
 * Decodes the image behind a content Uri into a Bitmap of at most 1 MB, rotates it upright from
 * its EXIF orientation, and delivers a success or coded error Resource on the main thread.
 * getCompressedImage runs compressBitmapFromFile on the disk executor, which alternates a
 * bounds-only read with a full decode while shrinking the divider. The flags isImageToLarge and
 * isJobCancelled are shared between that worker and callers, and cancel() is only observed between
 * decode passes.
 */
package com.oracle.common.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.LiveData;

import com.oracle.common.AppExecutors;
import com.oracle.common.models.Resource;
import com.oracle.common.utils.FileUtils;
import com.oracle.common.utils.SingleLiveEvent;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class UserCompressionImageRepository {

    private final AppExecutors appExecutors;
    private final WeakReference<Context> contextWeakReference;
    /**
     * One event object serves every call, so each call to getCompressedImage returns this same
     * LiveData and a later result replaces an earlier one.
     */
    private final SingleLiveEvent<Resource<android.graphics.Bitmap>> result = new SingleLiveEvent<>();

    /**
     * Written by the worker thread; when no bitmap comes back it picks ERROR_FILE_TO_LARGE over
     * ERROR_DECODING.
     */
    private boolean isImageToLarge;
    /**
     * Set by cancel() and cleared at the start of each request; read in the loop condition and
     * before rotation.
     */
    private boolean isJobCancelled;

    public static final int ERROR_DECODING = 0;
    public static final int ERROR_FILE_TO_LARGE = 1;

    private static final int MAX_SAMPLE_SIZE_DIVIDER = 2048;
    /**
     * Works out to 64, so the divider runs 2048, 1024, 512, 256, 128 and 64, and the pass with 32
     * ends the search.
     */
    private static final int MIN_SAMPLE_SIZE_DIVIDER = MAX_SAMPLE_SIZE_DIVIDER / 32;

    @Inject
    public UserCompressionImageRepository(AppExecutors appExecutors, Context context) {
        this.appExecutors = appExecutors;
        this.contextWeakReference = new WeakReference<>(context);
    }

    public LiveData<Resource<android.graphics.Bitmap>> getCompressedImage(Uri imageUri) {
        isJobCancelled = false;


        appExecutors.diskIO().execute(() -> {

            android.graphics.Bitmap bitmap;

            try {
                bitmap = compressBitmapFromFile(imageUri);

            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }

            Resource<android.graphics.Bitmap> res;

            if (bitmap == null) {
                // A null bitmap means either the divider fell below 64 before the 1 MB target was
                // met, or the bounds or pixels could not be decoded.
                res = isImageToLarge ? Resource.error("", null, ERROR_FILE_TO_LARGE) : Resource.error("", null, ERROR_DECODING);
            } else {
                res = Resource.success(bitmap);
            }

            // LiveData.setValue must run on the main thread, hence the hop back from the disk
            // executor.
            appExecutors.mainThread().execute(() -> result.setValue(res));
        });

        return result;
    }

    // Halves the divider on each pass until the decoded bitmap fits in 1 MB, or gives up below the minimum.
    private android.graphics.Bitmap compressBitmapFromFile(Uri imageUri) throws IOException {
        android.graphics.Bitmap bitmap;
        isImageToLarge = false;

        int MaxDimension = MAX_SAMPLE_SIZE_DIVIDER;

        do {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // The stream is opened again for the full decode because this bounds-only decode
            // consumes it.
            try (InputStream boundsStream = contextWeakReference.get().
                    getContentResolver().openInputStream(imageUri)) {
                android.graphics.BitmapFactory.decodeStream(boundsStream,
                        null, options);
            }

            if (options.outWidth == -1 || options.outHeight == -1)
                return null;

            int maxDimension = Math.max(options.outHeight, options.outWidth);

            options = new BitmapFactory.Options();
            // Example: a 4000-pixel longest side gives 4000/2048 = 1 on the first pass, then 3, 7,
            // 15, 31 and 62 as the divider halves; a side shorter than the divider gives 0.
            options.inSampleSize = maxDimension / MaxDimension;

            try (InputStream imageStream = contextWeakReference.get().
                    getContentResolver().openInputStream(imageUri)) {
                bitmap = android.graphics.BitmapFactory.decodeStream(imageStream,
                        null, options);
            }

            // Checked after decoding, so the pass at divider 32 still decodes a bitmap that is
            // then thrown away.
            if (MaxDimension < MIN_SAMPLE_SIZE_DIVIDER) {
                isImageToLarge = true;
                return null;
            }

            MaxDimension = MaxDimension >> 1;
        } while (bitmap != null && bitmap.getAllocationByteCount() > 1048576 && !isJobCancelled);

        // A cancelled job skips rotation and returns the last decoded bitmap, which may still
        // exceed 1 MB and is reported as success.
        if (!isJobCancelled) {
            if (bitmap != null) {
                Matrix matrix = new Matrix();

                // ExifInterface is built from a file path here; if the Uri yields no path the
                // bitmap is returned unrotated.
                String imagePath = FileUtils.getPath(contextWeakReference.get(), imageUri);

                if (imagePath != null) {
                    ExifInterface exif = new ExifInterface(imagePath);
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                    float rotation = exifToDegrees(orientation);

                    if (rotation != 0f) {
                        matrix.preRotate(rotation);

                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                }
            }
        }

        return bitmap;
    }

    public void cancel() {
        isJobCancelled = true;
    }

    /**
     * Only the three plain rotations map to degrees; mirrored and any other orientations give 0,
     * so no rotation is applied.
     */
    private int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        } else {
            return 0;
        }
    }
}
