/*
 * Turns a media cursor into VideoItem objects, reading each file's modification time from disk,
 * and exposes static fields for a current path and two VideoItem lists.
 */
package unnamed;

import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    public static String currentPath = null;
    public static ArrayList<VideoItem> videoItems;
    public static ArrayList<VideoItem> selectedItems;

    /**
     * Reads column 0 as the id and column 1 as a file path, then closes the cursor.
     */
    public static List<VideoItem> queryItems(Cursor cursor, MediaType type) {
        String path;
        List<VideoItem> items = new ArrayList<>();
        // moveToFirst is false for an empty cursor, so an empty or null cursor yields an empty
        // list.
        if ((cursor != null) && (cursor.moveToFirst())) {
            do {
                path = cursor.getString(1);
                items.add(new VideoItem(cursor.getInt(0), path, type, getLastModified(path)));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        return items;
    }
    private static long getLastModified(String path) {
        // File.lastModified returns 0 for a missing or unreadable file, so such items sort last in
        // VideoItem's newest-first order.
        return new File(path).lastModified();
    }

}
