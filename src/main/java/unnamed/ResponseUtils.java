/*
 * Turns OkHttp responses into usable results and error objects. For images, the whole body is read
 * into memory and the bounds are measured first. Target sizes are then worked out per axis from
 * the view's scale type, the image is decoded with a power-of-two sample size, and any remaining
 * excess is removed by an exact scale. The other helpers save a body to disk, build a cache in the
 * app cache directory, look up MIME types, hand progress reports to the callback executor and
 * prepare ANError objects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.androidnetworking.error.ANError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import okhttp3.Cache;
import okhttp3.Response;

public class ResponseUtils {

    /**
     * Converts Stream to Bitmap and downsample if required
     *
     * @param response
     * @param maxWidth
     * @param maxHeight
     * @param decodeConfig
     * @return Outcome Object with either Error or Success
     */
    public static Outcome<Bitmap> decodeBitmap(Response response, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, ImageView.ScaleType scaleType) {
        return decodeBitmapWithOptions(response, maxWidth, maxHeight, decodeConfig, new BitmapFactory.Options(), scaleType);
    }

    /**
     * Converts Stream to Bitmap and downsample if required
     *
     * @param response
     * @param maxWidth
     * @param maxHeight
     * @param decodeConfig
     * @param decodeOptions
     * @return Outcome Object with either Bitmap or Error
     */
    public static Outcome<Bitmap> decodeBitmapWithOptions(Response response, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, BitmapFactory.Options decodeOptions, ImageView.ScaleType scaleType) {

        Bitmap bitmap;
        // This starts empty, so a failed read leaves zero bytes, which decode to null and end as a
        // parse error.
        byte[] responseData = new byte[0];
        try {
            responseData = ByteReader.buffer(response.body().source()).readByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With no bounds at all, the image is decoded at full size in the requested config.
        if (maxWidth == 0 && maxHeight == 0) {
            decodeOptions.inPreferredConfig = decodeConfig;
            bitmap = BitmapFactory.decodeByteArray(responseData, 0, responseData.length, decodeOptions);
        } else {
            // This first pass fills outWidth and outHeight only, without allocating pixels.
            decodeOptions.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(responseData, 0, responseData.length, decodeOptions);
            int actualWidth = decodeOptions.outWidth;
            int actualHeight = decodeOptions.outHeight;

            int desiredWidth = calculateTargetSize(maxWidth, maxHeight, actualWidth, actualHeight, scaleType);
            // The same helper with the axes swapped gives the height.
            int desiredHeight = calculateTargetSize(maxHeight, maxWidth, actualHeight, actualWidth, scaleType);

            decodeOptions.inJustDecodeBounds = false;
            // For example, 2000x1000 into 500x250 gives ratios of 4 and 4, so the sample size is 4
            // and the decode comes out at 500x250.
            decodeOptions.inSampleSize =
                    calculateSampleSize(
                            actualWidth,
                            actualHeight,
                            desiredWidth,
                            desiredHeight);
            Bitmap tempBitmap =
                    BitmapFactory.decodeByteArray(responseData, 0, responseData.length, decodeOptions);

            // Sampling only divides by powers of two, so for 1800x900 into 500x250 the sample size
            // is 2 and the decode is 900x450. That result is then scaled exactly, and the
            // intermediate bitmap is recycled.
            if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth ||
                    tempBitmap.getHeight() > desiredHeight)) {
                bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                tempBitmap.recycle();
            } else {
                bitmap = tempBitmap;
            }
        }

        if (bitmap == null) {
            // A null bitmap, whether from a failed read or from undecodable bytes, is reported as
            // a failure.
            return Outcome.failure(withParseError(new ANError(response)));
        } else {
            return Outcome.success(bitmap);
        }
    }


    public static File getCacheFile(Context context, String cacheName) {
        // The file sits directly under the app's cache directory.
        return new File(context.getCacheDir(), cacheName);
    }

    public static Cache createCache(Context context, int maxCacheSize, String cacheName) {
        return new Cache(getCacheFile(context, cacheName), maxCacheSize);
    }

    /**
     * helper method to getMimeType
     *
     * @param name
     * @return String mimeType
     */
    public static String getMimeType(String name) {
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(name);
        // A name with no known type falls back to a generic binary type.
        if (contentType == null) contentType = "application/octet-stream";
        return contentType;
    }

    /**
     * Calculates the target size along one dimension for the given scale type
     *
     * @param maxPrimary
     * @param maxSecondary
     * @param actualPrimary
     * @param actualSecondary
     * @param scaleType
     * @return scaledSize
     */
    private static int calculateTargetSize(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary, ImageView.ScaleType scaleType) {
        // With no bounds on either axis, the actual size is kept.
        if (maxPrimary == 0 && maxSecondary == 0) {
            return actualPrimary;
        }

        // FIT_XY stretches, so each axis takes its own bound, or its actual size when that axis is
        // unbounded.
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (maxPrimary == 0) {
                return actualPrimary;
            }
            return maxPrimary;
        }

        if (maxPrimary == 0) {
            // Only the other axis is bounded, so the aspect ratio is kept. For example, a 400x800
            // image with a maximum height of 200 gives a ratio of 0.25 and a width of 100.
            double ratio = (double) maxSecondary / (double) actualSecondary;
            return (int) (actualPrimary * ratio);
        }

        if (maxSecondary == 0) {
            // This axis is bounded and the other is not, so the bound is used as is.
            return maxPrimary;
        }

        // The ratio is the other axis per unit of this axis; 600 wide by 400 high gives about
        // 0.667 for the width.
        double ratio = (double) actualSecondary / (double) actualPrimary;
        int resized = maxPrimary;

        // CENTER_CROP grows this axis until the other axis covers its bound, while other scale
        // types shrink it until the other axis fits. With 300x300 bounds and a 600x400 image,
        // cropping gives a width of about 450, and fitting keeps 300.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if ((resized * ratio) < maxSecondary) {
                resized = (int) (maxSecondary / ratio);
            }
        } else {
            if ((resized * ratio) > maxSecondary) {
                resized = (int) (maxSecondary / ratio);
            }
        }
        return resized;
    }

    /**
     * Returns the largest power-of-two divisor for use in downscaling a bitmap
     * that will not result in the scaling past the desired dimensions.
     *
     * @param actualWidth   Actual width of the bitmap
     * @param actualHeight  Actual height of the bitmap
     * @param desiredWidth  Desired width of the bitmap
     * @param desiredHeight Desired height of the bitmap
     */
    public static int calculateSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        // Figure out how much to scale down by.
        double widthRatio = (double) actualWidth / (double) desiredWidth;
        double heightRatio = (double) actualHeight / (double) desiredHeight;
        // The smaller ratio is used so that neither axis drops below its target after sampling.
        double sampleSize = Math.min(widthRatio, heightRatio);
        float n = 1;
        // This doubles n while the next power of two still fits. Ratios of 5.2 and 3.6 give 3.6,
        // so n becomes 2; a ratio under 2 returns 1.
        while ((n * 2) <= sampleSize) {
            n *= 2;
        }
        return (int) n;
    }


    public static void saveResponseToFile(Response response, String directoryName, String fileName) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            File dir = new File(directoryName);
            if (!dir.exists()) {
                // Any missing directories on the path are created.
                dir.mkdirs();
            }
            File responseFile = new File(dir, fileName);
            // An existing file with the same name is overwritten.
            fos = new FileOutputStream(responseFile);
            // The body is copied in 2 KB chunks until read returns -1 at the end of the stream.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        } finally {
            // Both streams are closed even if copying fails; close errors are only logged, so an
            // exception from the copy still propagates.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void postProgress(ProgressListener listener,
                                    long bytesDownloaded,
                                    long totalBytes,
                                    long speedInBPS,
                                    boolean isCompleted) {
        // The listener runs on the shared callback executor instead of the calling thread.
        TaskExecutors.getInstance().getExecutorProvider().getCallbackExecutor().execute(
                new ProgressNotifier(listener,
                        bytesDownloaded,
                        totalBytes,
                        speedInBPS,
                        isCompleted));
    }

    public static ANError withConnectionError(ANError anError) {
        anError.a("connectionError");
        anError.a(0);
        // The same instance that was received is returned after the two calls on it.
        return anError;
    }

    public static ANError withResponseError(ANError anError, ErrorConverter errorConverter, int code) {

        // The converter's result replaces the incoming error, and it is that object which receives
        // the later calls and is returned.
        anError = errorConverter.convert(anError);
        anError.a(code);
        anError.a("responseFromServerError");

        return anError;
    }

    public static ANError withParseError(ANError anError) {
        // Like the connection variant, it passes 0 and a fixed kind string, and returns the same
        // instance.
        anError.a(0);
        anError.a("parseError");
        return anError;
    }

}
