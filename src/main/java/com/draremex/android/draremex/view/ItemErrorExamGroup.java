/*
 * A group header row above exam records or collections, built on AbsLinearLayout with the
 * item_cache_title_white layout. Both setters write the subject title into tv_header_title and
 * hide the info text. The check icon and header box are bound but left as the layout defines them.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.AbsLinearLayout;

import com.draremex.android.draremex.domain.CollectionInfo;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemErrorExamGroup extends AbsLinearLayout<ExamRecord> {
  @Bind(R.id.tv_header_title)
  TextView tv_header_title;
  @Bind(R.id.tv_header_info)
  TextView tvHeaderInfo;
  @Bind(R.id.iv_header_check)
  ImageView ivHeaderCheck;
  @Bind(R.id.ll_download_header_box)
  LinearLayout llDownloadHeaderBox;

  public ItemErrorExamGroup(Context context) {
    super(context);
  }

  public ItemErrorExamGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ItemErrorExamGroup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ItemErrorExamGroup(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_cache_title_white;
  }

  public void setCustomData(ExamRecord depository, boolean isGroupExpanded) {
    // Null depository throws here, before the info line is hidden.
    tv_header_title.setText(depository.getSubjectTitle());
    tvHeaderInfo.setVisibility(View.GONE);
  }


  /**
   * Same display as setCustomData but reads the subject title from a CollectionInfo, so both data
   * kinds share one header look.
   */
  public void setCollectionData(CollectionInfo depository, boolean isGroupExpanded) {
    tv_header_title.setText(depository.getSubjectTitle());
    tvHeaderInfo.setVisibility(View.GONE);
  }

}
