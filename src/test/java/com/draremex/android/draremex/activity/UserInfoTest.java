/*
 * Robolectric tests of the "我" tab and the user info form. The tests cover saving edits to the
 * fake server, local and server-side validation, keeping unchanged fields, and picking and
 * cropping an avatar. A last test checks that the photo wall's loader threads do not pile up.
 * openUserInfo goes from the home screen through the profile image, and save waits until the form
 * finishes with RESULT_OK. Results are handed back to home by hand with receiveResult, which is
 * what makes the tab refresh. MediaImages stands in for the media store: tests register it under
 * the "media" authority and set its static paths before the photo wall queries it.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;
import cn.dalmevia.android.imageselector.ui.PhotoWallActivity;
import cn.qqtheme.framework.view.WheelView;

import com.coursehub.api.CourseHubServer;
import com.draremex.android.draremex.view.CityPicker;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.concurrent.Callable;

/** The 我 tab, the user info form saved at the server, and the avatar through the image selector. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest extends AppTest {
    /**
     * Set by openMeTab or openUserInfo; assertOpens and the receiveResult calls need it set first.
     */
    private HomeActivity home;

    @Test
    public void theMeTabShowsTheServersUserAndTheEditedInfoIsSavedThereAndShown() throws Exception {
        UserInfoActivity info = openUserInfo();
        // Opening the form from the tab leaves the gesture guide flag false.
        assertFalse(prefs().isShowGestureGuide());

        info.etNickname.setText("王五");
        info.etDesc.setText("备考一建");
        // The counter shows the length of the intro, and "备考一建" has 4 characters.
        assertEquals("4", info.tvCount.getText().toString());
        click(info.findViewById(R.id.ll_gender));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_female));
        // Calendar.MARCH is month index 2, yet the server stores "1995-3-8": months are sent
        // 1-based and without zero padding.
        pickBirthDate(info, 1995, Calendar.MARCH, 8);
        // Province wheel 2 and city wheel 1 give "广东 深圳", which the server stores as regionId 37.
        pickCity(info, 2, 1);
        assertEquals("广东 深圳", info.tv_current_city.getText().toString());
        save(info);

        CourseHubServer.User user = server.user(MOBILE);
        assertEquals("王五", user.nickName);
        assertEquals("备考一建", user.description);
        assertEquals("f", user.gendar);
        assertEquals("1995-3-8", user.birthday);
        assertEquals(37, user.regionId);
        // The home screen only shows the new nickname, intro and city after the form's result is
        // passed back to it.
        shadowOf(home).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), null);
        waitForText(home, R.id.tv_desc, "备考一建");
        assertEquals("王五", ((TextView) home.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("深圳", prefs().getUserDetail().getCity());
    }

    @Test
    public void theMeRowsOpenTheirScreens() throws Exception {
        home = openMeTab();

        assertOpens(R.id.rl_cache, CacheListActivity.class);
        assertOpens(R.id.rl_change_category, SelectCategoryActivity.class);
        assertOpens(R.id.rl_course, CourseActivity.class);
        assertOpens(R.id.rl_setting, SettingActivity.class);
    }

    @Test
    public void aCityOnceSavedStaysWhenOnlyTheNicknameChanges() throws Exception {
        UserInfoActivity info = openUserInfo();
        pickCity(info, 3, 1);
        save(info);
        shadowOf(home).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "苏州".equals(prefs().getUserDetail().getCity());
            }
        });

        click(home.findViewById(R.id.profile_image));
        UserInfoActivity again = next(home, UserInfoActivity.class);
        assertEquals("江苏 苏州", again.tv_current_city.getText().toString());
        again.etNickname.setText("赵六");
        save(again);

        assertEquals("赵六", server.user(MOBILE).nickName);
        assertEquals(39, server.user(MOBILE).regionId);
    }

    @Test
    public void anIntroAndAGenderNeverGivenStayUnsetWhenOnlyTheNicknameChanges() throws Exception {
        // With no intro and no gender on the server, a save turns the intro into "" but leaves the
        // gender null.
        server.user(MOBILE).description = null;
        server.user(MOBILE).gendar = null;
        UserInfoActivity info = openUserInfo();
        info.etNickname.setText("赵六");
        save(info);

        assertEquals("赵六", server.user(MOBILE).nickName);
        assertEquals("", server.user(MOBILE).description);
        assertNull(server.user(MOBILE).gendar);
    }

    @Test
    public void aBirthDateFromTodayOnIsRefused() throws Exception {
        UserInfoActivity info = openUserInfo();
        String shown = info.tvBirthDate.getText().toString();
        Calendar today = Calendar.getInstance();

        // Picking today is refused: the dialog stays open, the shown date is unchanged and a toast
        // explains why.
        Dialog dialog = pickBirthDate(info, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));

        assertTrue(dialog.isShowing());
        assertEquals(shown, info.tvBirthDate.getText().toString());
        assertEquals("您的选择不正确，出生日期不能大于当前日期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBlankNicknameOrALongIntroStaysOnTheFormAndTheServersRefusalIsShown() throws Exception {
        UserInfoActivity info = openUserInfo();
        String saved = server.user(MOBILE).nickName;

        // The delete icon empties the nickname field.
        click(info.findViewById(R.id.iv_delete));
        assertEquals("", info.etNickname.getText().toString());
        clickSave(info);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        info.etNickname.setText("王五");
        // A char array is filled with '\0' and every '\0' is replaced, giving 141 copies, one over
        // the 140 limit.
        info.etDesc.setText(new String(new char[141]).replace('\0', '学'));
        clickSave(info);
        assertEquals("简介不能超过140个字", ShadowToast.getTextOfLatestToast());

        info.etDesc.setText("");
        // The 21-character nickname passes the local checks but is refused by the server. The
        // toast therefore comes later, and the test waits for it.
        info.etNickname.setText("一二三四五六七八九十一二三四五六七八九十一");
        clickSave(info);
        waitForToast("昵称不能超过20个字");

        assertFalse(info.isFinishing());
        assertEquals(saved, server.user(MOBILE).nickName);
    }

    @Test
    public void theAvatarIsPickedFromThePhotoWallCroppedAndShown() throws Exception {
        // Both pictures are square PNGs, 80 and 60 pixels wide, so the widths show which file ends
        // up in the avatar.
        File older = picture("DCIM/Camera/older.png", 80);
        File newer = picture("Pictures/newer.png", 60);
        Robolectric.buildContentProvider(MediaImages.class).create("media");
        // The provider lists the newer picture first, so grid position 1 is the older one.
        MediaImages.paths = new String[]{newer.getPath(), older.getPath()};
        UserInfoActivity info = openUserInfo();

        click(info.findViewById(R.id.ll_avatar));
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The photo wall is started with request code 100, and the crop below with 102.
        assertEquals(100, pick.requestCode);
        assertEquals(PhotoWallActivity.class.getName(), pick.intent.getComponent().getClassName());
        PhotoWallActivity wall = Robolectric.buildActivity(PhotoWallActivity.class, pick.intent).setup().get();
        GridView grid = (GridView) wall.findViewById(R.id.photo_wall_grid);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 0);
        assertTrue(wall.isFinishing());
        shadowOf(info).receiveResult(pick.intent, shadowOf(wall).getResultCode(), shadowOf(wall).getResultIntent());

        IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(102, crop.requestCode);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(older), crop.intent.getData());
        // the system's crop screen writes the square picture where it was asked to
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // This write plays the crop screen's part, putting a 30-pixel picture at the requested
        // output path.
        write(new File(output.getPath()), 30);
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        // Width 30, not the 80 of the chosen photo, shows the avatar comes from the cropped file.
        assertEquals(30, ((BitmapDrawable) info.profileImage.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void changingTheAlbumAgainAndAgainLeavesNoPictureLoaderThreadsBehind() throws Exception {
        File photo = picture("DCIM/Camera/one.png", 40);
        Robolectric.buildContentProvider(MediaImages.class).create("media");
        MediaImages.paths = new String[]{photo.getPath()};
        PhotoWallActivity wall = Robolectric.buildActivity(PhotoWallActivity.class).setup().get();
        ListView albums = (ListView) wall.findViewById(R.id.photo_album_lv);
        GridView grid = (GridView) wall.findViewById(R.id.photo_wall_grid);
        int threads = poolThreads();

        for (int i = 0; i < 6; i++) {
            albums.performItemClick(albums.getAdapter().getView(i % 2, null, albums), i % 2, 0);
            grid.getAdapter().getView(0, null, grid);
            idle();
        }

        assertTrue(poolThreads() - threads <= 2);
    }

    /**
     * Executors' default thread factory names its threads "pool-N-thread-M", so this counts the
     * live threads from such pools.
     */
    private static int poolThreads() {
        int count = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("pool-")) {
                count++;
            }
        }
        return count;
    }

    private void assertOpens(int row, Class<? extends Activity> screen) {
        click(home.findViewById(row));
        // Each call takes the next started intent, so rows must be clicked and checked one at a
        // time.
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private UserInfoActivity openUserInfo() throws Exception {
        home = openMeTab();
        click(home.findViewById(R.id.profile_image));
        return next(home, UserInfoActivity.class);
    }

    /**
     * The month is 0-based, as in DatePicker. The dialog is returned so the caller can check it
     * stayed open after confirming.
     */
    private static Dialog pickBirthDate(UserInfoActivity info, int year, int month, int day) {
        click(info.findViewById(R.id.ll_birth_date));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.dp_date)).updateDate(year, month, day);
        click(dialog.findViewById(R.id.tv_confirm));
        return dialog;
    }

    /** Turns the wheels of the city dialog (once the server's regions are in) and confirms. */
    private static void pickCity(UserInfoActivity info, int province, int city) throws Exception {
        click(info.findViewById(R.id.ll_current_city));
        Dialog dialog = ShadowDialog.getLatestDialog();
        final CityPicker picker = (CityPicker) dialog.findViewById(R.id.citypicker);
        // The regions come from the server, so the wheels are set only once a province name is
        // loaded. Child 0 is the province wheel and child 1 the city wheel.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !picker.getProvineName().isEmpty();
            }
        });
        ((WheelView) picker.getChildAt(0)).setCurrentItem(province);
        ((WheelView) picker.getChildAt(1)).setCurrentItem(city);
        click(dialog.findViewById(R.id.tv_confirm));
    }

    private static void clickSave(UserInfoActivity info) {
        // The title bar's right text is the save button. This helper returns at once, for tests
        // that expect the form to stay open.
        click(info.findViewById(R.id._tv_right_text));
    }

    private static void save(final UserInfoActivity info) throws Exception {
        clickSave(info);
        // Saving goes through the server, so the test polls until the form finishes before
        // checking its result code.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return info.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    }

    private static File picture(String path, int size) throws Exception {
        File file = new File(android.os.Environment.getExternalStorageDirectory(), path);
        // Parent folders such as DCIM/Camera are created first so the stream can open.
        file.getParentFile().mkdirs();
        write(file, size);
        return file;
    }

    private static void write(File file, int size) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        try {
            // The stream is closed in finally even if compressing throws.
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }

    /** The device's media store, as far as the photo wall reads it: the image paths, newest first. */
    public static class MediaImages extends ContentProvider {
        /**
         * Static, so it is shared between instances and tests. Each test assigns it after creating
         * the provider, and the empty default yields no rows.
         */
        static String[] paths = new String[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The photo wall only reads, so writes change nothing and return null or 0.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
