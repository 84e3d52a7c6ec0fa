/*
 * Lets the user pick one image from the device's media library, either from all images or from a
 * single folder. loadImagePaths fills allPaths, the folder map and the album entries before any
 * adapter is attached. showPhotos then records which list the grid shows, so that a grid position
 * can be mapped back to a path. A grid tap returns that single path in a one-element list and
 * finishes the screen.
 */
package cn.dalmevia.android.imageselector.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalmevia.android.imageselector.adapter.PhotoAlbumAdapter;
import cn.dalmevia.android.imageselector.adapter.PhotoWallAdapter;
import cn.dalmevia.android.imageselector.model.ImageItem;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 图片选择: 相册中的图片网格, 可按文件夹切换; 单选模式下点一张图即返回,
 * 结果为 ArrayList&lt;String&gt; 的图片路径, extra "data"
 */
public class PhotoWallActivity extends Activity {
    /** 单选模式 */
    public static final int MODE_SINGLE = 1;

    /**
     * The name of the combined album. It is used both as that entry's name and as the key the
     * album click handler compares against to choose allPaths.
     */
    private static final String ALL_PHOTOS = "全部图片";

    private TextView albumTitle;
    private GridView photoGrid;
    private ListView albumList;

    /** 所有图片, 新的在前 */
    private ArrayList<String> allPaths = new ArrayList<String>();
    /** 文件夹 -> 其中的图片 */
    private Map<String, ArrayList<String>> folders = new LinkedHashMap<String, ArrayList<String>>();
    /**
     * Entries for the album list: the all-images entry first when there is any image, then one
     * entry per folder.
     */
    private ArrayList<ImageItem> albums = new ArrayList<ImageItem>();
    /**
     * The list the grid is showing at the moment; grid positions index into it.
     */
    private ArrayList<String> shownPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_wall);
        albumTitle = (TextView) findViewById(R.id.photo_wall_album);
        photoGrid = (GridView) findViewById(R.id.photo_wall_grid);
        albumList = (ListView) findViewById(R.id.photo_album_lv);

        // Must run before the album adapter is built, because it fills albums.
        loadImagePaths();

        albumList.setAdapter(new PhotoAlbumAdapter(this, albums));
        albumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem album = albums.get(position);
                showPhotos(ALL_PHOTOS.equals(album.getPathName()) ? allPaths : folders.get(album.getPathName()),
                        album.getPathName());
            }
        });
        albumTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                albumList.setVisibility(albumList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> selected = new ArrayList<String>();
                // Valid because showPhotos set shownPaths to the same list the grid adapter was
                // given.
                selected.add(shownPaths.get(position));
                Intent data = new Intent();
                data.putStringArrayListExtra("data", selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        // Opens on all images, which also sets shownPaths before any grid tap can happen.
        showPhotos(allPaths, ALL_PHOTOS);
    }

    /**
     * 从媒体库读出所有图片, 按所在文件夹分组
     */
    private void loadImagePaths() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                if (path == null) {
                    continue;
                }
                allPaths.add(path);
                String folder = new File(path).getParent();
                // Folders keep the order in which they first appear, which means they are ordered
                // by their newest image.
                if (!folders.containsKey(folder)) {
                    folders.put(folder, new ArrayList<String>());
                }
                folders.get(folder).add(path);
            }
            cursor.close();
        }

        // The combined entry is added only when there are images, and it always comes first.
        if (!allPaths.isEmpty()) {
            albums.add(new ImageItem(ALL_PHOTOS, allPaths.size(), allPaths.get(0)));
        }
        for (Map.Entry<String, ArrayList<String>> folder : folders.entrySet()) {
            // A folder list is created only when a path is added to it, so it is never empty and
            // get(0) is safe.
            albums.add(new ImageItem(folder.getKey(), folder.getValue().size(), folder.getValue().get(0)));
        }
    }

    private void showPhotos(ArrayList<String> paths, String albumName) {
        shownPaths = paths;
        // Shows only the last path segment, e.g. a folder path ending in /DCIM/Camera shows
        // Camera. The combined name has no separator, so lastIndexOf gives -1, the substring
        // starts at 0 and the whole name is shown.
        albumTitle.setText(albumName.substring(albumName.lastIndexOf(File.separator) + 1));
        photoGrid.setAdapter(new PhotoWallAdapter(this, paths, MODE_SINGLE));
        // Closes the album list whenever an album is chosen.
        albumList.setVisibility(View.GONE);
    }
}
