/*
 * Holds one media entry's uri and display strings, which start as empty strings rather than null,
 * plus three static lists shared by the whole process. Only currentList has accessors, and
 * setCurrentList swaps the reference, so code still holding the old list keeps seeing the old
 * contents.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public class MediaItem {

    public static ArrayList<MediaItem> allItems = new ArrayList<>();
    public static ArrayList<MediaItem> recentItems = new ArrayList<>();
    public static ArrayList<MediaItem> currentList = new ArrayList<>();
    Uri uri;
    String title = "";
    String subtitle = "";
    String description = "";

    public Uri getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public static ArrayList<MediaItem> getCurrentList() {
        return currentList;
    }

    public static void setCurrentList(ArrayList<MediaItem> currentList) {
        MediaItem.currentList = currentList;
    }

}
