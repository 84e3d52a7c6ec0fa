/*
 * Makes each exam point in a video's list a jump target: tapping one shows a toast and seeks
 * PlayerVideoActivity to that point.
 */
package com.draremex.android.draremex.activity;

import cn.jiajixin.nuwa.Hack;

import com.draremex.android.draremex.domain.VideosEntity;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.android.draremex.view.ViewUtils;

import java.util.List;

class PlayerNewExamPointClickListener implements ViewUtils.OnItemClickListener {
  final PlayerVideoActivity activity;

  /**
   * A raw list whose elements onItemClick casts to VideosEntity.ExamPointsEntity, so it must hold
   * only those.
   */
  final List items;

  PlayerNewExamPointClickListener(PlayerVideoActivity activity, List items) {
    this.activity = activity;
    this.items = items;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void onItemClick(int position) {
    AppContextHolder.showToast("播放页_新视频考点点击");
    // The point's position is multiplied by 1000 before seekTo, so a point at 75 seeks to 75000. A
    // position outside the list throws.
    activity.seekTo(((VideosEntity.ExamPointsEntity) items.get(position)).getPointPosition() * 1000);
  }
}
