/*
 * A drop-down year picker laid over the previous screen. The list slides in from above while the
 * root layout fades in; years come from the static Consts.goodsYearData and the title from
 * Consts.goodsMenuData using the saved goods and subject indexes. Picking a year saves its
 * position and value in spUtils and returns RESULT_OK with "year" and "index". A tap on the root
 * layout, the right button or the title runs hideMenu, which plays the exit animations, with the
 * title click first setting result -152.
 */
package com.draremex.android.draremex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.adapter.SelectYearAdapter;
import com.draremex.android.draremex.domain.GoodsEntity;
import com.draremex.android.draremex.view.TitleBar;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import java.util.List;

/**
 * @className CourseSelectYearActivity
 * @packageName com.draremex.android.draremex.activity
 * @description 课程年份选择界面
 */
public class CourseSelectYearActivity extends BaseTitleActivity implements TitleBar.OnTitleListener {
    @Bind(R.id.lv_select_year)
    ListView lv;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    private List<String> years;
    public SelectYearAdapter adapter;
    private TranslateAnimation slideInAnim,slideOutAnim;
    private AlphaAnimation fadeInAnim,fadeOutAnim;

    public static String EXTRA_GOODS_INDEX ="SELECT_GOODS_INDEX";
    public static String EXTRA_CATEGORY_INDEX="SELECT_CAREGORY_INDEX";
    public List<GoodsEntity> goodsMenus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_select_year);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showSelectYearTitle();

        //listview进入动画
        slideInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        slideInAnim.setInterpolator(new DecelerateInterpolator());
        slideInAnim.setDuration(300);

        //listview退出动画
        slideOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        slideOutAnim.setDuration(300);
        slideOutAnim.setFillEnabled(true);
        slideOutAnim.setFillAfter(true);

        //背景淡入
        fadeInAnim = new AlphaAnimation(0, 1);
        fadeInAnim.setDuration(300);
        fadeInAnim.setFillEnabled(true);
        fadeInAnim.setFillAfter(true);

        //背景淡出
        fadeOutAnim = new AlphaAnimation(1, 0);
        fadeOutAnim.setDuration(300);
        fadeOutAnim.setFillEnabled(true);
        fadeOutAnim.setFillAfter(true);
    }

    @Override
    protected void initDatas() {
        // The "index" extra marks the highlighted row and defaults to 0.
        int index = getIntent().getIntExtra("index", 0);
        years = Consts.goodsYearData;
        // The adapter is only created when years exist, but the entry animations run either way.
        if (years != null && years.size() > 0) {
            adapter = new SelectYearAdapter(this);
            lv.setAdapter(adapter);
            adapter.setSelectedIndex(index);
            adapter.setDatas(years);
        } else {
            LogUtils.logDebug("没有获取到dataList");
        }

        lv.startAnimation(slideInAnim);
        llRoot.startAnimation(fadeInAnim);

        goodsMenus = Consts.goodsMenuData;

        updateTitle(spUtils.getSubjectIndex());
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    private void updateTitle(int position){
        if (goodsMenus!=null && goodsMenus.size()>0){
            // The saved goods index picks the goods and position picks its subject, so both must
            // be in range.
            GoodsEntity goods = goodsMenus.get(spUtils.getGoodsIndex());
            List<GoodsEntity.SubjectsEntity> subjectList = goods.getSubjects();
            tb.setTitle(subjectList.get(position).getSubjectName());
        }else {
            // Without menu data, the stored subject name is shown instead.
            tb.setTitle(spUtils.getSubjectName());
        }

        tb.setRightButtonTextForS(spUtils.getYear());
    }

    @OnClick(R.id.ll_root)
    public void closeMenu2() {
        hideMenu();
    }

    private void hideMenu(){
        // Stops any running entry animation so the exit starts from where the views are now.
        lv.clearAnimation();
        llRoot.clearAnimation();

        // The listener is attached before the animation starts, so it is in place when the slide
        // ends.
        slideOutAnim.setAnimationListener(new MenuSlideOutListener(this));
        lv.startAnimation(slideOutAnim);

        llRoot.startAnimation(fadeOutAnim);
    }

    @Override
    public void onCenterTitleClick() {
        // The caller receives -152 instead of RESULT_OK.
        setResult(-152);
        hideMenu();
    }

    @Override
    public void onRightButtonClick() {
        hideMenu();
    }

    @OnItemClick(R.id.lv_select_year)
    public void onYearClick(int position) {
        spUtils.setYearIndex(position);
        // position indexes Consts.goodsYearData directly, the same list the adapter was given.
        String year=Consts.goodsYearData.get(position);
        spUtils.setYear(year);
        Intent intent = new Intent();
        intent.putExtra("year",year);
        intent.putExtra("index", position);
        // The result is set before the exit animation starts.
        setResult(Activity.RESULT_OK, intent);
        hideMenu();
    }
}
