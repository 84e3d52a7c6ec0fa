/*
 * Immutable summary of one image folder: its path, a file count and the path of its first image,
 * which PhotoAlbumAdapter shows as the thumbnail and uses with the count in the row label.
 * toString lists all three fields.
 */
package cn.dalmevia.android.imageselector.model;

public class ImageItem {
    private String pathName;
    private int fileCount;
    private String firstImagePath;

    public ImageItem(String pathName, int fileCount, String firstImagePath) {
        this.pathName = pathName;
        this.fileCount = fileCount;
        this.firstImagePath = firstImagePath;
    }

    public String getPathName() {
        return pathName;
    }

    public int getFileCount() {
        return fileCount;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    @Override
    public String toString() {
        return "SelectImgGVItem{" +
                "pathName='" + pathName + '\'' +
                ", fileCount=" + fileCount +
                ", firstImagePath='" + firstImagePath + '\'' +
                '}';
    }
}
