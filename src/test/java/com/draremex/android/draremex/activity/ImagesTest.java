package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The images the screens show: each has a size and a colour, a control's states and the tabs differ. */
@RunWith(RobolectricTestRunner.class)
public class ImagesTest extends AppTest {

    @Test
    public void theHomeTheExamScreenAndItsMenuShowEveryImage() throws Exception {
        HomeActivity home = homePastTheGuides();
        waitForExamTab(home);
        assertImagesShow(home.getWindow().getDecorView());  // the title bar's menu and arrow, the chapters' arrows, the tabs
        TabHost tabs = (TabHost) home.findViewById(android.R.id.tabhost);
        List<ImageView> tabIcons = new ArrayList<ImageView>();
        collect(tabs, R.id.imageview, tabIcons);
        Set<String> looks = new HashSet<String>();
        for (ImageView icon : tabIcons) {
            looks.add(look(icon.getDrawable()));
        }
        // Four distinct looks among the tab icons mean that no two tabs share an icon.
        assertEquals(4, looks.size());  // each tab's icon differs from the others

        ExamDetailActivity detail = openFirstChapter(home).get();
        waitForQuestion(detail);
        // A chosen option puts its letter in the chosen state that is checked below.
        choose(detail, 1);
        assertImagesShow(detail.getWindow().getDecorView());  // back and menu
        TextView letter = (TextView) ((ViewGroup) page(detail).findViewById(R.id.ov_option)).getChildAt(1)
                .findViewById(R.id.tv_option_icon);
        // The letter's text colour must differ from the fill behind it.
        assertNotEquals(colour(letter.getBackground()), letter.getCurrentTextColor());  // the chosen option's letter reads

        View menu = menu(detail);
        String day = look(compoundShown(menu, R.id.tv_day));
        String night = look(compoundShown(menu, R.id.tv_night));
        // The day and night entries must not share an icon.
        assertNotEquals(day, night);
        compoundShown(menu, R.id.tv_collection);
        compoundShown(menu, R.id.tv_share);
    }

    /** Every image shown below the root has a size and a colour that can be seen. */
    private static void assertImagesShow(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getId() == R.id._iv_right_image1) {  // a slot the code never fills
            return;
        }
        if (view instanceof ImageView) {
            shows(((ImageView) view).getDrawable());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertImagesShow(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The views of that id below the parent, in order. */
    private static void collect(View view, int id, List<ImageView> found) {
        // The search stops at a match and casts it, so the id must mark ImageViews only.
        if (view.getId() == id) {
            found.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The menu entry's icon, checked to show. */
    private static Drawable compoundShown(View menu, int id) {
        // Index 0 is the start (left) compound drawable.
        Drawable icon = ((TextView) menu.findViewById(id)).getCompoundDrawables()[0];
        shows(icon);
        return icon;
    }

    private static void shows(Drawable image) {
        assertNotNull(image);
        assertTrue(image.getIntrinsicWidth() > 0 && image.getIntrinsicHeight() > 0);
        // getCurrent picks the state's own drawable out of a state list.
        if (image.getCurrent() instanceof BitmapDrawable) {
            assertNotNull(((BitmapDrawable) image.getCurrent()).getBitmap());
        } else {
            // A drawable that is not a bitmap must have a colour that is not fully transparent.
            assertTrue(Color.alpha(colour(image)) > 0);
        }
    }

    /** What the eye tells a shape by: its kind, size and colour. */
    private static String look(Drawable image) {
        // A drawable that is not a shape fails here with a ClassCastException.
        GradientDrawable shape = (GradientDrawable) image.getCurrent();
        return shape.getShape() + " " + shape.getIntrinsicWidth() + "x" + shape.getIntrinsicHeight() + " " + colour(image);
    }
}
