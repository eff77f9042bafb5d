/*
 * Holds one media file's id, path, type and modification time, and orders items newest first by
 * comparing the other item's time against its own.
 */
package unnamed;

public class VideoItem implements Comparable {

    public String getPath() {
        return path;
    }

    int id;
    public String path;
    MediaType type;
    Long dateModified;

    public VideoItem(int id, String path, MediaType type, long dateModified) {
        this.id = id;
        this.path = path;
        this.type = type;
        this.dateModified = dateModified;
    }

    public int compareByDate(VideoItem item) {
        return item.dateModified.compareTo(dateModified);
    }

    @Override
    public int compareTo(Object o) {
        return compareByDate((VideoItem) o);
    }

}
