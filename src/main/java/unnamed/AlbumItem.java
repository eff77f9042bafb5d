/*
 * Plain holder for one album's id, name, folder path, cover image path and item count;
 * AlbumAdapter reads only the name, count and image path.
 */
package unnamed;

public class AlbumItem {

    private long id;
    private String name;
    private String folderPath;
    private String imagePath;

    private int count;
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
