package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Device stand-in: the phone's media store, the "media" authority's video table, over SQLite. It
 * is filled by scanning a folder of video files: each file's folder is its bucket and the file's
 * time its date taken. Each file's duration is read from its MP4 header and handed to Robolectric's
 * MediaMetadataRetriever, which cannot decode video. The start and the tests register it; the
 * app's manifest does not.
 */
public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    /** Registers the provider and fills it from the video files under folder. */
    public static MediaStoreProvider install(File folder) throws IOException {
        MediaStoreProvider provider = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        provider.scan(folder);
        return provider;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // _id first and _data second, as MediaLoader reads them.
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                + " bucket_id INTEGER, bucket_display_name TEXT, datetaken INTEGER, duration INTEGER, mime_type TEXT)");
        return true;
    }

    private void scan(File folder) throws IOException {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else if (file.getName().toLowerCase().matches(".*\\.(mp4|m4v|mov|3gp)")) {
                String path = file.getAbsolutePath();
                int duration = (int) mp4Duration(file);
                ContentValues row = new ContentValues();
                row.put(MediaStore.Video.Media.DATA, path);
                row.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
                row.put(MediaStore.Video.Media.BUCKET_ID, folder.getAbsolutePath().hashCode());
                row.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, folder.getName());
                row.put(MediaStore.Video.Media.DATE_TAKEN, file.lastModified());
                row.put(MediaStore.Video.Media.DURATION, duration);
                row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
            }
        }
    }

    /**
     * The duration in milliseconds from the movie header (moov/mvhd): its time scale and duration,
     * 32-bit in version 0 and 64-bit in version 1. 0 when the file has no movie header.
     */
    static long mp4Duration(File file) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long end = in.length();
            long pos = 0;
            while (pos + 8 <= end) {
                in.seek(pos);
                long size = in.readInt() & 0xFFFFFFFFL;
                String type = new String(new byte[]{in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "ISO-8859-1");
                int header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = end - pos;
                }
                if (size < header) {
                    return 0;
                }
                if (type.equals("moov")) {
                    // Step into the movie box and look for its header.
                    end = pos + size;
                    pos += header;
                } else if (type.equals("mvhd")) {
                    int version = in.readUnsignedByte();
                    in.skipBytes(3);
                    in.skipBytes(version == 1 ? 16 : 8);
                    long timescale = in.readInt() & 0xFFFFFFFFL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                    return timescale == 0 ? 0 : duration * 1000 / timescale;
                } else {
                    pos += size;
                }
            }
            return 0;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The builder wraps the selection in parentheses as the real provider does, which the
        // galleries' "1) GROUP BY 1,(2" selection relies on.
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("video");
        return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("video", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("video", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("video", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/video";
    }
}
