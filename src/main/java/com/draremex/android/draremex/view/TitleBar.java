/*
 * Builds a white, horizontal title bar by inflating a layout and keeping references to its left,
 * center and right sub-views. Public preset methods switch those regions between VISIBLE and GONE
 * for different screens. Clicks on five of the sub-views are routed by view id through onClick to
 * one OnTitleListener, and nothing is reported until a listener is set. nowStatu tracks whether
 * the center arrow is open or closed and starts closed. Every constructor calls init, which must
 * run before any other method because it fills the view fields.
 */
package com.draremex.android.draremex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gensee.rtmpresourcelib.R;

public class TitleBar extends LinearLayout implements View.OnClickListener {

    private RelativeLayout _ll_title_bar_root;
    private RelativeLayout _rl_title_left, _rl_title_right, _rl_title_right1;
    private LinearLayout _ll_center_common_title;
    private ImageView _iv_left_image, _iv_center_icon, _iv_right_image, _iv_right_image1,
            _iv_right_image_point;
    private TextView _tv_center_title, _tv_right_text;
    private OnTitleListener titleListener;


    /**
     * Arrow state; init sets it to LIST_CLOSED, so the first setArrowStatus(LIST_OPEN) plays the
     * open animation.
     */
    private LIST_STATU nowStatu;

    /**
     * Returns early when the state is unchanged, so repeated calls never replay an animation. Only
     * a CLOSED to OPEN or OPEN to CLOSED change animates the center icon and updates nowStatu; a
     * null argument matches neither branch and changes nothing.
     */
    public void setArrowStatus(LIST_STATU statu) {
        if (nowStatu == statu) {
            return;
        } else {
            if (nowStatu == LIST_STATU.LIST_CLOSED && statu == LIST_STATU.LIST_OPEN) {
                nowStatu = statu;
                Animation animation = AnimationUtils.loadAnimation(getContext(),
                        R.anim.animation_rotate_open);
                // Fill-after keeps the icon at the end of the rotation instead of snapping back,
                // so the arrow stays pointing the new way.
                animation.setFillEnabled(true);
                animation.setFillAfter(true);
                _iv_center_icon.startAnimation(animation);
            }
            // This check reads nowStatu after the first branch may have changed it, but it cannot
            // also match then, because statu was LIST_OPEN.
            if (nowStatu == LIST_STATU.LIST_OPEN && statu == LIST_STATU.LIST_CLOSED) {
                nowStatu = statu;
                Animation animation = AnimationUtils.loadAnimation(getContext(),
                        R.anim.animation_rotate_closed);
                animation.setFillEnabled(true);
                animation.setFillAfter(true);
                _iv_center_icon.startAnimation(animation);
            }
        }
    }

    public boolean isOpen() {
        return this.nowStatu == LIST_STATU.LIST_OPEN;
    }

    /**
     * The preset methods only change the views they touch and never restore the others, so what is
     * visible depends on which presets ran before.
     */
    public void showSelectCategoryTitle() {
        hiddenRight();
        hiddenLeft();
    }

    /**
     * Leaves the right container's visibility as it was and only swaps the right text for the
     * right image inside it.
     */
    public void showSelectCategoryRightImageTitle() {
        hiddenLeft();
        hiddenRightText();
        _iv_right_image.setVisibility(View.VISIBLE);
    }

    public void showSelectYearTitle() {
        hiddenRightImageButton();
        hiddenLeft();
    }

    public void shoBackSelectCategoryTitle() {
        hiddenRight();
    }

    public void showBackCategoryTitle() {
        hiddenRight();
    }

    public void showCacheTitle() {
        hiddenArrow();
        showRightTextButton();
    }

    public void showVideoCacheTitle() {
        showRightTextButton();
    }

    public void showBackTitle() {
        hiddenRight();
        hiddenArrow();
    }

    public static enum LIST_STATU {
        LIST_OPEN, LIST_CLOSED
    }

    /**
     * GONE rather than INVISIBLE, so the left region also gives up its space in the layout.
     */
    public void hiddenLeft() {
        _rl_title_left.setVisibility(View.GONE);
    }

    private void showLeft() {
        _rl_title_left.setVisibility(View.VISIBLE);
    }

    private void hiddenLeftImage() {
    }

    public void setRightButtonText(int resid) {
        _tv_right_text.setText(resid);
    }

    public void setRightButtonTextForS(String right) {
        _tv_right_text.setText(right);
    }

    /**
     * Same visible result as showRightTextButton: the right image and the right text never show
     * together through these two.
     */
    public void showRightButton() {
        _iv_right_image.setVisibility(GONE);
        _tv_right_text.setVisibility(VISIBLE);
    }

    public void showLeftTitle() {
        showLeft();
    }

    public void showUserInfoTitle() {
        hiddenArrow();
    }

    public void showExamDetail() {
        hiddenArrow();
    }

    public void showExamDetailAndRightImage() {
        hiddenArrow();
        _iv_right_image.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the arrow, the left region and the right region, including its text, leaving the
     * center title.
     */
    public void showCenterTitle() {
        hiddenArrow();
        hiddenLeft();
        hiddenRight();
    }

    public void showImageTitle() {
        hiddenArrow();
        showRightImageButton();
    }

    public void setTextCorolor(int val) {
        _tv_center_title.setTextColor(val);
    }

    public TitleBar(Context context) {
        super(context);
        init(context);
    }

    /**
     * The layout is inflated without a parent and added with explicit params, so its width is
     * MATCH_PARENT and its height comes from the title_bar_height dimension. findViews must run
     * before initListener, which dereferences the fields it sets. Layout and ids come from the
     * app's R, while dimens, colors and animations come from the resource library's R.
     */
    private void init(Context context) {
        setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params;
        setOrientation(LinearLayout.HORIZONTAL);
        View root = inflate(context, com.draremex.app.android.DraremexAcademy.h4exam.R.layout.layout_title_bar, null);
        int height = getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        findViews(root);
        initListener();
        addView(root, params);
        nowStatu = LIST_STATU.LIST_CLOSED;
        setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Registers this bar as the click handler; onClick tells the sources apart by view id.
     */
    private void initListener() {
        _ll_center_common_title.setOnClickListener(this);
        _iv_left_image.setOnClickListener(this);
        _tv_right_text.setOnClickListener(this);
        _iv_right_image.setOnClickListener(this);
        _iv_right_image.setOnClickListener(this);
        _rl_title_right1.setOnClickListener(this);
    }

    /**
     * Each cast must match the view type used in layout_title_bar, or a ClassCastException is
     * thrown here during construction.
     */
    private void findViews(View root) {
        _ll_title_bar_root = (RelativeLayout) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._ll_title_bar_root);
        _rl_title_left = (RelativeLayout) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._rl_title_left);
        _iv_left_image = (ImageView) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._iv_left_image);
        _ll_center_common_title = (LinearLayout) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._ll_center_common_title);
        _tv_center_title = (TextView) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._tv_center_title);
        _iv_center_icon = (ImageView) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._iv_center_icon);
        _rl_title_right = (RelativeLayout) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._rl_title_right);
        _tv_right_text = (TextView) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._tv_right_text);
        _iv_right_image = (ImageView) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._iv_right_image);
        _iv_right_image1 = (ImageView) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._iv_right_image1);
        _iv_right_image_point = (ImageView) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._iv_right_image_point);
        _rl_title_right1 = (RelativeLayout) root.findViewById(com.draremex.app.android.DraremexAcademy.h4exam.R.id._rl_title_right1);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * TargetApi only silences lint; this super constructor exists from API 11, so the bar must not
     * be built this way on older versions.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument super constructor exists only from API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setTitle(String titlename) {
        _tv_center_title.setText(titlename);
    }

    /**
     * Resolves the string through Resources, which throws Resources.NotFoundException for an
     * unknown id.
     */
    public void setTitle(int resId) {
        _tv_center_title.setText(getResources().getString(resId));
    }

    /**
     * Passing null turns every click into a no-op, because onClick returns early.
     */
    public void setOnTitleListener(OnTitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void showRightImageButton() {
        _iv_right_image.setVisibility(View.VISIBLE);
        _tv_right_text.setVisibility(View.GONE);
    }

    public void showRightTextButton() {
        _tv_right_text.setVisibility(View.VISIBLE);
        _iv_right_image.setVisibility(View.GONE);
    }

    /**
     * Shows the small dot on the right image; hiddenMessagePoint removes it again.
     */
    public void showMessagePoint() {
        _iv_right_image_point.setVisibility(View.VISIBLE);
    }

    public void hiddenMessagePoint() {
        _iv_right_image_point.setVisibility(View.GONE);
    }

    public void hiddenRightImageButton() {
        _iv_right_image.setVisibility(View.GONE);
    }

    public void setRightImageButton(int resId) {
        _iv_right_image.setImageResource(resId);
    }

    public void setLeftImageButton(int resId) {
        _iv_left_image.setImageResource(resId);
    }

    public void showLeftImageButton() {
        _iv_left_image.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the background and title text to the skin colors and sets the back drawable on the
     * left image, then hides the arrow and the right region.
     */
    public void showLoginTitle() {
        _ll_title_bar_root.setBackgroundColor(getResources().getColor(R.color.white_skin));
        _tv_center_title.setTextColor(getResources().getColor(R.color.title_text_color_skin));
        _iv_left_image.setImageResource(R.drawable.back);
        hiddenArrow();

        hiddenRight();
    }


    /**
     * Hides the right text separately from its container; none of the methods shown here makes the
     * container visible again.
     */
    private void hiddenRight() {
        hiddenRightText();
        _rl_title_right.setVisibility(View.GONE);
    }

    public void hiddenArrow() {
        _iv_center_icon.setVisibility(View.GONE);
    }

    private void showRightText() {
        _tv_right_text.setVisibility(View.VISIBLE);
    }

    public void hiddenRightText() {
        _tv_right_text.setVisibility(View.GONE);
    }


    /**
     * Clicks from views without a matching case are ignored.
     */
    @Override
    public void onClick(View v) {
        if (titleListener == null) {
            return;
        }
        switch (v.getId()) {
            case com.draremex.app.android.DraremexAcademy.h4exam.R.id._ll_center_common_title:
                titleListener.onCenterTitleClick();
                break;
            case com.draremex.app.android.DraremexAcademy.h4exam.R.id._iv_left_image:
                titleListener.onLeftImageClick();
                break;
            case com.draremex.app.android.DraremexAcademy.h4exam.R.id._tv_right_text:
                titleListener.onRightButtonClick();
                break;
            case com.draremex.app.android.DraremexAcademy.h4exam.R.id._iv_right_image:
                titleListener.onRightImageClick();
                break;
            case com.draremex.app.android.DraremexAcademy.h4exam.R.id._rl_title_right1:
                titleListener.onRightMoreClick();
                break;
        }
    }

    /**
     * Callbacks for the title bar regions; an implementer must supply all six methods.
     */
    public interface OnTitleListener {
        void onLeftButtonClick();

        void onCenterTitleClick();

        void onRightButtonClick();

        void onRightImageClick();

        void onRightMoreClick();

        void onLeftImageClick();
    }
}
