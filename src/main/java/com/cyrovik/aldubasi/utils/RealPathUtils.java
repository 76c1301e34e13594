/*
 * Queries the content resolver for the MediaStore DATA column of a content Uri and returns the
 * first row's value; any other scheme, a missing row, column or value, or a thrown exception
 * yields the empty string.
 */
package com.cyrovik.aldubasi.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Resolves the file path behind a picked image's content Uri from its MediaStore data column.
 * Returns "" when no path can be found.
 */
public class RealPathUtils {

    private RealPathUtils() {
    }

    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // try-with-resources closes the cursor on every exit, including the early return of a
            // found path.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column.
                    if (index >= 0) {
                        String path = cursor.getString(index);
                        if (path != null) {
                            return path;
                        }
                    }
                }
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }
}
