/*
 * A child row for one outline entry of an exam chapter, built on AbsLinearLayout with the
 * item_download_content_white layout. setCustomData shows the entry's name and a unit_exam line
 * with an int count. setCustomData1 shows a caller-given title with a long count and then hides
 * that line.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.AbsLinearLayout;

import com.draremex.android.draremex.domain.ExamChapterInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemExamCacheChild extends AbsLinearLayout<ExamChapterInfo.DataEntity.OutlineTreeVosEntity> {
  @Bind(R.id.tv_download_title)
  TextView tvDownloadTitle;
  @Bind(R.id.tv_download_info)
  TextView tvDownloadInfo;
  @Bind(R.id.iv_download_check)
  ImageView ivDownloadCheck;

  public ItemExamCacheChild(Context context) {
    super(context);
  }

  public ItemExamCacheChild(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ItemExamCacheChild(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ItemExamCacheChild(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected int getLayoutId() {
    // Shares its layout with ItemErrorExamChild, so both rows bind the same three ids.
    return R.layout.item_download_content_white;
  }

  public void setCustomData(ExamChapterInfo.DataEntity.OutlineTreeVosEntity depository, int count) {
    // Leaves visibility unchanged, so an instance hidden earlier by setCustomData1 keeps its info
    // line hidden even though the text is updated.
    tvDownloadTitle.setText(depository.getName());
    tvDownloadInfo.setText(
        getContext().getString(R.string.unit_exam, count));
  }

  public void setCustomData1(String outLine, long count) {
    tvDownloadTitle.setText(outLine);
    tvDownloadInfo.setText(
        getContext().getString(R.string.unit_exam, count));
    // The count text is still set first, so it is ready if the line is shown again.
    tvDownloadInfo.setVisibility(View.GONE);
  }
}
