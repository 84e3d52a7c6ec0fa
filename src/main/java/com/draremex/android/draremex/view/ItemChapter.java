/*
 * A horizontal row for one exam chapter. Each constructor calls init, which inflates item_chapter
 * into this layout and binds the title, three hint texts and a status icon. setData then fills
 * these from an ExamChapterInfo.DataEntity and picks an up or down icon from the caller's flag.
 */
package com.draremex.android.draremex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draremex.android.draremex.domain.ExamChapterInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemChapter extends LinearLayout {

  @Bind(R.id.tv_chapter_title)
  TextView tvChapterTitle;
  @Bind(R.id.tv_chapter_hint1)
  TextView tvChapterHint1;
  @Bind(R.id.tv_chapter_hint2)
  TextView tvChapterHint2;
  @Bind(R.id.tv_chapter_hint3)
  TextView tvChapterHint3;
  @Bind(R.id.iv_chapter_status)
  ImageView ivChapterStatus;

  public ItemChapter(Context context) {
    super(context);
    init();
  }

  private void init() {

    // Orientation is set in code, so the inflated children are laid out side by side whatever the
    // attributes say.
    setOrientation(LinearLayout.HORIZONTAL);
    // Inflates with this as the parent, so the layout's views become children of this LinearLayout
    // and can be found from this.
    View.inflate(getContext(), R.layout.item_chapter, this);
    // Binding must follow inflation; before this line the annotated fields are still null.
    ButterKnife.bind(this, this);
  }

  public ItemChapter(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }


  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public ItemChapter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ItemChapter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * Relies on init having bound the fields, which every constructor ensures. Null data throws at
   * the first getter.
   */
  public void setData(ExamChapterInfo.DataEntity data, boolean isUp) {
    //@formatter:off
    tvChapterTitle.setText(data.getName());
    //如果正确率没值
    if (TextUtils.isEmpty(data.getCorrectRate())) {
      // With no correct rate, exam_hint3 gets only the test count. Otherwise exam_hint1 gets the
      // test count and the rate string as given.
      tvChapterHint1.setText(getResources().getString(R.string.exam_hint3, data.getTestCusNum()));
    } else {
      tvChapterHint1.setText(
          getResources().getString(R.string.exam_hint1, data.getTestCusNum(), data.getCorrectRate()));
    }
    tvChapterHint3.setText(getResources().getString(R.string.exam_hint2, data.getExamNum()));
    // hint2 shows the bare done count with no format string, e.g. 12 becomes "12".
    tvChapterHint2.setText(String.valueOf(data.getHasdoneNum()));
    //@formatter:on

    if (isUp) {
      ivChapterStatus.setImageResource(R.drawable.exam_up);
    } else {
      ivChapterStatus.setImageResource(R.drawable.exam_down);
    }
  }
}
