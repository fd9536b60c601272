/*
 * Loads images from disk at reduced resolution and turns document, content or file URIs into
 * filesystem paths. decodeSampledBitmap reads the file twice: first for its bounds only, then to
 * decode with a power-of-two sample size chosen from those bounds. getFilePath branches on whether
 * the uri is a document uri, then on its authority or scheme. For media-backed uris it builds a
 * content uri with an optional selection and hands it to getDataColumn, which queries the content
 * resolver for one column of the first row. The methods share no state and can be called in any
 * order.
 */
package com.xm.ark.adcore.utils.graphics;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.solvotor.shortvideo.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageFileUtils {
    /**
     * 获取优化后的bitmap
     */
    public static Bitmap decodeSampledBitmap(String imgPath, int reqWidth,
                                             int reqHeight) {
        Bitmap bitmap;
        try {
            File file = new File(imgPath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight without
            // allocating pixels, so this first pass is cheap.
            options.inJustDecodeBounds = true;
            // Each pass opens its own stream because the first decode consumes it;
            // try-with-resources closes both even if decoding throws.
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null,
                        options);
            }
            // Double the sample size while half the sampled size still covers the requested size
            int inSample = 1;
            // Example: a 4000x3000 image with a request of 1000x700 goes 1 to 2 (2000>=1000,
            // 1500>=700), then to 4 (1000>=1000, 750>=700), then stops (500<1000). The result is
            // 1000x750, never smaller than the request in either dimension; an image already
            // smaller than the request keeps a sample size of 1.
            while (options.outWidth / inSample / 2 >= reqWidth
                    && options.outHeight / inSample / 2 >= reqHeight) {
                inSample *= 2;
            }
            // New Options resets inJustDecodeBounds to false so this pass decodes real pixels at
            // the chosen sample size.
            options = new BitmapFactory.Options();
            options.inSampleSize = inSample;
            try (FileInputStream in = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(in,
                        null, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return bitmap;
    }

    /**
     * Resolves a file path for the given uri, or null if none is found.
     */
    public static String getFilePath(Context context, Uri uri) {
        int androidOSVersion = Build.VERSION.SDK_INT;
        String path = null;
        // Document uris are resolved through their provider-specific document id rather than
        // through their path.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (StringDecoder.decode("").equals(uri.getAuthority())) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                // The id is expected to hold a type prefix and a remainder joined by a separator,
                // so split[1] must exist.
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringDecoder.decode(""));
                String type = split[0];
                if (StringDecoder.decode("").equalsIgnoreCase(type)) {
                    // Only a matching type yields a path, built from the external storage root
                    // plus the remainder of the id; other types leave path null.
                    path = Environment.getExternalStorageDirectory() + StringDecoder.decode("") + split[1];
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecoder.decode(""));
                    }
                }
            }
            else if (StringDecoder.decode("").equals(uri.getAuthority())) {
                String brand = Build.BRAND;
                if (brand.equals(StringDecoder.decode("")) && System.currentTimeMillis() < androidOSVersion) {
                    System.out.println(StringDecoder.decode(""));
                }
                String docId = DocumentsContract.getDocumentId(uri);
                // The id becomes a numeric row id via Long.valueOf, so non-digit ids return null
                // before any query.
                if (!TextUtils.isDigitsOnly(docId)) {
                    return null;
                }

                // withAppendedId adds the id as a last path segment, for example id 42 gives the
                // parsed base uri followed by /42.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode("")), Long.valueOf(docId));

                // No selection is passed because the appended id already addresses a single row.
                path = getDataColumn(context, contentUri, null, null);
                if (brand.equals(StringDecoder.decode("")) && System.currentTimeMillis() < androidOSVersion) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
            else if (StringDecoder.decode("").equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringDecoder.decode(""));
                String type = split[0];
                Uri contentUri = null;

                // The type prefix picks the image, video or audio collection; an unmatched type
                // leaves contentUri null and the query is skipped.
                if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                }
                else if (StringDecoder.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                String selection = StringDecoder.decode("");
                // The remainder of the document id is the single argument bound into the
                // selection.
                String[] selectionArgs = new String[]{
                        split[1]
                };
                path = contentUri == null ? null : getDataColumn(context, contentUri, selection, selectionArgs);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            if (StringDecoder.decode("").equals(uri.getAuthority())) {
                // For this authority the last path segment is used directly as the path, with no
                // query.
                path = uri.getLastPathSegment();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            } else {
                path = getDataColumn(context, uri, null, null);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        }
        else if (StringDecoder.decode("").equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        for (int j = 0; j < 10; j++) {
        }
        // Null when no branch matched or a lookup found nothing.
        return path;
    }

    /**
     * Returns the single projected column from the first row, or null when the query gives no
     * cursor or an empty one; getColumnIndexOrThrow throws if the provider lacks that column. The
     * finally block closes the cursor on every exit, including the early return and exceptions.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        String column = StringDecoder.decode("");
        String[] projection = {
                column
        };
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return null;
    }

    static {
        StringDecoder.decode("");
    }
}
