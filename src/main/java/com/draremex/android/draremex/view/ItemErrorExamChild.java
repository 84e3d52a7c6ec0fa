/*
 * A list child row showing one record's part title, built on AbsLinearLayout with the
 * item_download_content_white layout. Three setters fill the title and an info line formatted with
 * unit_exam and a count. setCustomData and setCollectionData hide the info line after setting it,
 * while setCustomData1 leaves its visibility as it is.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.AbsLinearLayout;

import com.draremex.android.draremex.domain.CollectionInfo;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemErrorExamChild extends AbsLinearLayout<ExamRecord> {
  @Bind(R.id.tv_download_title)
  TextView tvDownloadTitle;
  @Bind(R.id.tv_download_info)
  TextView tvDownloadInfo;
  @Bind(R.id.iv_download_check)
  ImageView ivDownloadCheck;

  public ItemErrorExamChild(Context context) {
    super(context);
  }

  public ItemErrorExamChild(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ItemErrorExamChild(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ItemErrorExamChild(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Tells the base class which layout to use. tv_download_title, tv_download_info and
   * iv_download_check must all exist in it, because the binder requires each one.
   */
  @Override
  protected int getLayoutId() {
    return R.layout.item_download_content_white;
  }

  public void setCustomData(ExamRecord depository, int count) {
    tvDownloadTitle.setText(depository.getPartTitle());
    // The info text is set before being hidden, so making the view visible again later would show
    // this count without a new call.
    tvDownloadInfo.setText(
        getContext().getString(R.string.unit_exam, count));
    tvDownloadInfo.setVisibility(View.GONE);

  }

  /**
   * Takes the title directly and a long count. It never changes visibility, so an instance hidden
   * earlier by setCustomData or setCollectionData keeps its info line hidden.
   */
  public void setCustomData1(String outLine, long count) {
    tvDownloadTitle.setText(outLine);
    tvDownloadInfo.setText(
        getContext().getString(R.string.unit_exam, count));

  }

  /**
   * Same display as setCustomData, but reads the part title from a CollectionInfo instead of an
   * ExamRecord.
   */
  public void setCollectionData(CollectionInfo depository, int count) {
    tvDownloadTitle.setText(depository.getPartTitle());
    tvDownloadInfo.setText(
        getContext().getString(R.string.unit_exam, count));
    tvDownloadInfo.setVisibility(View.GONE);

  }
}
