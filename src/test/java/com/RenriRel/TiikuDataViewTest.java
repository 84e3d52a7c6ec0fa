/*
 * Robolectric tests of TiikuDataView, which renders question HTML with inline pictures. The first
 * test goes through the real exam screen against the test server: the question picture is held at
 * its host, and a tap only opens it once it is saved. The others build the view directly in a
 * blank activity to check how SD card, resource and asset pictures are sized. They also check that
 * an option label with no asset is drawn as a text badge.
 */
package com.RenriRel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.android.draremex.activity.ExamDetailActivity;
import com.draremex.android.draremex.activity.ImageActivity;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/** Question HTML with its pictures, as the exam screen shows it, and the other picture sources. */
@RunWith(RobolectricTestRunner.class)
public class TiikuDataViewTest extends AppTest {
    private static final String PICTURE = "http://img.coursehub.example/exam/q1001.png";

    @Test
    public void aQuestionsPictureComesFromTheImageHostAndATapOpensItOnceStored() throws Exception {
        HomeActivity home = home();
        // Responses from the image host are held partway, so the picture cannot finish downloading
        // until releaseFiles is called.
        server.holdFilesHalfway("img.coursehub.example");
        final File stored;
        try {
            ExamDetailActivity detail = openFirstChapter(home).get();
            waitForQuestion(detail);
            TextView title = (TextView) page(detail).findViewById(R.id.tv_exam_title);
            // The saved copy is named by the MD5 of the picture URL, under a folder named after
            // the package in external storage.
            stored = new File(Environment.getExternalStorageDirectory(),
                    detail.getPackageName() + "/" + Common.md5(PICTURE) + ".png");
            // the picture is still on its way: a tap opens nothing
            tap(title, picture(title));
            // No activity may start while the file is incomplete.
            assertNull(shadowOf(detail).getNextStartedActivity());

            server.releaseFiles();
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Polls until the released picture has been written to disk.
                    return stored.length() > 0;
                }
            });
            tap(title, picture(title));
            Intent intent = shadowOf(detail).getNextStartedActivity();
            assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
            // The image screen gets the stored file's URI, not the remote URL.
            assertEquals(Uri.fromFile(stored), intent.getData());
            ImageActivity image = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
            assertEquals(16, ((ImageView) image.findViewById(R.id.iv_photo)).getDrawable().getIntrinsicWidth());
        } finally {
            // Releasing again in finally keeps held requests from blocking later tests when an
            // assertion fails earlier.
            server.releaseFiles();
        }
    }

    @Test
    public void picturesFromTheSdCardAndFromResourcesAreSizedByTheirRules() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // External storage must be reported as mounted before the file can be written and read
        // there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(Environment.getExternalStorageDirectory(), "q.png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(300, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        TiikuDataView view = new TiikuDataView(activity);
        activity.setContentView(view);
        view.setImageSource(TiikuDataView.IMAGE_SOURCE.SDCARD);
        // Caps the width at 200 px for the 300 by 20 bitmap written above.
        view.setMaxImageWidth(200);
        // full-width quotes around the source are mended before parsing
        view.setText("<img src=“file://" + file.getAbsolutePath() + "”/>");
        // Scaled down to the maximum width while keeping the aspect ratio: 20 * 200 / 300 = 13.33,
        // truncated to 13.
        assertEquals(new Rect(0, 0, 200, 13), picture(view).getDrawable().getBounds());

        view.setImageSource(TiikuDataView.IMAGE_SOURCE.RES);
        // A resource source is the drawable id written as a decimal string.
        view.setText("a<img src=\"" + R.drawable.defualt_image + "\"/>");
        int size = (int) view.getTextSize();
        // Resource pictures are drawn as squares whose side is the text size.
        assertEquals(new Rect(0, 0, size, size), picture(view).getDrawable().getBounds());
    }

    @Test
    public void anAssetPictureIsLookedUpUnderImagesAndAMissingOptionLabelDrawsAsABadge() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TiikuDataView view = new TiikuDataView(activity);
        view.setImageSource(TiikuDataView.IMAGE_SOURCE.ASSERT);
        view.setText("<img src=\"image1.png\"/><img src=\"[A]\"/>");
        ImageSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.getText().length(), ImageSpan.class);
        // Asset sources are looked up with "images/" put in front.
        assertEquals("images/image1.png", spans[0].getSource());
        // "[A]" has no asset, so it is drawn as a TextDrawable badge, a square whose side is the
        // category width dimension.
        assertTrue(spans[1].getDrawable() instanceof TextDrawable);
        int side = activity.getResources().getDimensionPixelSize(R.dimen.tiiku_category_width);
        assertEquals(new Rect(0, 0, side, side), spans[1].getDrawable().getBounds());
    }

    /** Logs in at the start, as the program does, and returns the home screen. */
    private static HomeActivity home() throws Exception {
        loggedIn();
        // Turning off the first-exam guide lets the exam screen open straight to a question.
        prefs().setFirstInExam(false);
        return launch(HomeActivity.class);
    }

    private static ImageSpan picture(TextView view) {
        ImageSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.getText().length(), ImageSpan.class);
        // Each caller expects exactly one picture in the text.
        assertEquals(1, spans.length);
        return spans[0];
    }

    /** A finger down and up on the middle of the picture. */
    private static void tap(TextView view, ImageSpan picture) throws Exception {
        int offset = ((Spanned) view.getText()).getSpanStart(picture);
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // x is the left padding, plus the span start's horizontal position, plus half the picture
        // width. y is the top padding plus the middle of the picture's line, so the touch lands on
        // the picture's centre.
        float x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset)
                + picture.getDrawable().getBounds().width() / 2f;
        float y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // idle runs the click handling posted by the touch before the caller checks for a started
        // activity.
        idle();
    }
}
