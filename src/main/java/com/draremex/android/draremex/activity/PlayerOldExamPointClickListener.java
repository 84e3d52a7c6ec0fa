/*
 * Gives exam points held in CourseModuleInfo data the same jump behaviour: tapping one shows a
 * toast, then seeks PlayerVideoActivity to that point.
 */
package com.draremex.android.draremex.activity;

import cn.jiajixin.nuwa.Hack;

import com.draremex.android.draremex.domain.CourseModuleInfo;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.android.draremex.view.ViewUtils;

import java.util.List;

class PlayerOldExamPointClickListener implements ViewUtils.OnItemClickListener {
  final PlayerVideoActivity activity;

  /**
   * A raw list whose elements are cast to CourseModuleInfo.DataEntity.ExamPointsEntity; any other
   * element type throws ClassCastException when its row is clicked.
   */
  final List items;

  PlayerOldExamPointClickListener(PlayerVideoActivity activity, List items) {
    this.activity = activity;
    this.items = items;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void onItemClick(int position) {
    AppContextHolder.showToast("播放页_旧视频考点点击");
    // Scales the point's position by 1000 before seekTo, so 30 becomes 30000. position must be a
    // valid index into items.
    activity.seekTo(((CourseModuleInfo.DataEntity.ExamPointsEntity) items.get(position)).getPointPosition() * 1000);
  }
}
