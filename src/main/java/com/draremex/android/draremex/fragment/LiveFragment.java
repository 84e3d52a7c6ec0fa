/*
 * Shows the live-class schedule as a day-by-day list next to a calendar, keeps the two in step,
 * and opens a chosen class in LiveActivity. initData sets up the adapter and calls
 * dispatchLoginState. For a logged-in customer, onTMCustomerLoggedIn requests lives from time 0,
 * and pull-to-refresh repeats the request from lastLiveTime. bindLiveList groups the results by
 * calendar day and then scrolls to today. A touch move on the list or on the calendar resizes the
 * calendar and sets isDateScrolling, which decides whether list scrolling may change the
 * calendar's selected date.
 */
package com.draremex.android.draremex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.activity.LiveActivity;
import cn.dalmevia.android.common.adapter.LiveAdapter;
import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.activity.LiveGestureGuideActivity;
import com.draremex.android.draremex.activity.LoginActivity;
import com.draremex.android.draremex.domain.Live;
import com.draremex.android.draremex.domain.LiveData;
import com.draremex.android.draremex.params.LiveParams;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.android.draremex.util.ToastUtils;
import com.draremex.android.draremex.view.CalcView;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.pullableview.PullDownLinearLayoutView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LiveFragment extends BaseNotLoginFragment implements View.OnTouchListener, AbsListView.OnScrollListener,
		AdapterView.OnItemClickListener, LiveAdapter.ChildItemClickListener, CalcView.OnDateSelectListener,
		PullToRefreshLayout.OnRefreshListener, PullDownLinearLayoutView.OnPullListener {

	@Bind(R.id.include_no_exam_view_root)
	View include_no_exam_view_root;

	@Bind(R.id.ll_root_no_download)
	View ll_root_no_download;

	@Bind(R.id.lv_live)
	ListView lvLive;
	@Bind(R.id.tv_day)
	TextView tvDay;
	@Bind(R.id.rl_list_box)
	RelativeLayout rl_list_box;

	@Bind(R.id.ll_calc_box)
	LinearLayout ll_calc_box;

	@Bind(R.id.plv)
	PullDownLinearLayoutView plv;

	@Bind(R.id.refresh_view)
	PullToRefreshLayout refreshView;

	private boolean initialized;

	/**
	 * Filled in by other screens; when non-null, each one is told to re-check login after a
	 * successful return with request code 400.
	 */
	public static CourseFragment courseFragment;
	public static ExamFragment examFragment;

	CalcView calcView;
	LiveAdapter liveAdapter;

	Calendar calendar;

	int pullOffset;
	/**
	 * Holds this fragment; bindLiveList posts its delayed scroll-to-today through it.
	 */
	final Handler handler = new LiveHandler(this);

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_live, null);
	}

	@Override
	protected void initViews() {
		super.initViews();
		AppContextHolder.showToast("直播");
		// Puts this instance into the sibling fragments' static fields so they can reach it.
		CourseFragment.liveFragment = this;
		ExamFragment.liveFragment = this;

		tb.showCenterTitle();
		tb.setTitle(appConfig.getCategoryName());
	}

	@Override
	protected void initData() {
		super.initData();
		liveAdapter = new LiveAdapter(getActivity());
		liveAdapter.setOnChildItemClickListener(this);
		lvLive.setAdapter(liveAdapter);

		dispatchLoginState();

		lvLive.setOnScrollListener(new LiveScrollListener(this));
	}

	@Override
	protected void onTMCustomerLoggedIn() {
		super.onTMCustomerLoggedIn();
		if (!appConfig.isLogin()) {
			onNotLoggedIn();
		} else {
			// The first request passes 0 as the since-time, while onRefresh passes lastLiveTime
			// instead.
			liteHttp.executeAsync(new LiveParams(appConfig.getUid(), appConfig.getCategoryId(), 0L).setHttpListener(new LiveDataListener(this, self())));
		}
	}

	@Override
	protected void onNotLoggedIn() {
		if (appConfig.isLogin()) {
			ll_root_no_download.setVisibility(View.VISIBLE);
			include_no_exam_view_root.setVisibility(View.GONE);
		} else {
			include_no_exam_view_root.setVisibility(View.VISIBLE);
			ll_root_no_download.setVisibility(View.GONE);
			updateNoCourseHint();
		}
	}

	@Override
	protected void onLoggedInNormal() {
		if (appConfig.isLogin()) {
			include_no_exam_view_root.setVisibility(View.VISIBLE);
		} else {
			include_no_exam_view_root.setVisibility(View.GONE);
			ll_root_no_download.setVisibility(View.VISIBLE);
			updateNoCourseHint();
		}
	}

	void bindLiveList(List<Live.DataEntity> data) {
		// calculate live list
		List<Date> days = calcView.getDays();
		// With no calendar days, nothing is bound, selected or scrolled.
		if (days != null && days.size() > 0) {
			int size = days.size();
			int len = data.size();
			ArrayList<LiveData> liveList = new ArrayList<LiveData>();
			Calendar calendar = Calendar.getInstance(Locale.getDefault());
			// Every entry is checked against every day, so the work grows as days times entries,
			// and an entry whose start time falls in none of the days is left out.
			for (int i = 0; i < size; i++) {
				Date day = days.get(i);
				calendar.setTime(day);
				ArrayList<Live.DataEntity> liveData = new ArrayList<Live.DataEntity>();
				liveList.add(new LiveData(day, liveData));
				for (int j = 0; j < len; j++) {
					Live.DataEntity live = data.get(j);
					if (isInDay(calendar, live.getStartTime()))
						liveData.add(live);
				}
			} // for
			// a refresh adds only the earlier days, the later ones are listed already
			liveAdapter.addDatas(0, liveList.subList(0, size - liveAdapter.getCount()));
			// programmaticSelect is raised before the delayed ScrollToTodayTask so that the coming
			// list movement counts as code-driven.
			calcView.withSelectedDate(new Date());
			programmaticSelect = true;
			handler.postDelayed(new ScrollToTodayTask(this), 100);
		}
	}

	/**
	 * Reads t1's time after each TimeUtils call and uses the two values as inclusive bounds, so a
	 * start time exactly on either bound counts as inside the day.
	 */
	private boolean isInDay(Calendar t1, long t2) {
		TimeUtils.setToStartOfDay(t1);
		long start = t1.getTime().getTime();
		TimeUtils.setToEndOfDay(t1);
		long end = t1.getTime().getTime();

		return t2 >= start && t2 <= end;
	}

	/**
	 * Raised whenever code moves the list, so that movement can be told apart from a user scroll.
	 */
	boolean programmaticSelect;

	private boolean isDateScrolling = false;

	/**
	 * Ignored while the user is dragging the calendar, so list movement does not take the
	 * selection away from the user.
	 */
	void selectDate(Date date) {
		if (!isDateScrolling) {
			calcView.setselect(date);
		}
	}

	void showDayTitle(int position) {
		// A position past the adapter's end leaves the title unchanged.
		if (liveAdapter.getCount() > position) {
			tvDay.setText(TimeUtils.formatRelativeDate(liveAdapter.getData(position).getDate().getTime(), TimeUtils.startOfToday()));
		}
	}

	@Override
	protected void loadData() {
		super.loadData();

		lvLive.setOnItemClickListener(this);
		plv.setOnPullListener(this);
		refreshView.setOnRefreshListener(this);

		// Set only after the listeners above are attached.
		initialized = true;

		lvLive.setOnTouchListener(this);

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_MOVE does anything; every other action goes straight to return false.
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			switch (v.getId()) {
			case R.id.lv_live:
				AppContextHolder.showToast("直播首页_直播滑动");
				isDateScrolling = false;
				adjustCalendarHeight();
				break;
			default:
				AppContextHolder.showToast("直播首页_日历滑动");
				isDateScrolling = true;
				// Example: a row count of 3 gives 3 × d_50, while 4 or more rows are capped at
				// d_200.
				int row = calcView.getRow();
				LinearLayout.LayoutParams layoutParams;
				if (row >= 4) {
					layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(
							com.gensee.rtmpresourcelib.R.dimen.d_200));
				} else {
					layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, row
							* getResources().getDimensionPixelSize(com.gensee.rtmpresourcelib.R.dimen.d_50));
				}
				calcView.setLayoutParams(layoutParams);
				break;
			}
			break;

		}

		// Returning false leaves the event unconsumed, so the list and the calendar still scroll.
		return false;
	}

	/**
	 * Shrinks the calendar to d_100 for two or more rows and to d_50 otherwise; does nothing
	 * before calcView exists.
	 */
	final void adjustCalendarHeight() {
		if (calcView != null) {
			LinearLayout.LayoutParams layoutParams;
			if (calcView.getRow() >= 2) {
				layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(
						com.gensee.rtmpresourcelib.R.dimen.d_100));
			} else {
				layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(com.gensee.rtmpresourcelib.R.dimen.d_50));
			}
			calcView.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Row taps do nothing here; taps on a class arrive from the adapter through onChildItemClick.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Only request code 400 with RESULT_OK refreshes login state here and in the course and
		// exam fragments; super runs in every case.
		case 400:
			if (resultCode == Activity.RESULT_OK) {
				dispatchLoginState();
				if (courseFragment != null) {
					courseFragment.dispatchLoginState();
				}
				if (examFragment != null) {
					examFragment.dispatchLoginState();
				}
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onDateSelect(Date item, int position) {
		// The flag is raised before setSelection so that the resulting scroll is marked as
		// code-driven; the calendar position is used directly as the list position.
		programmaticSelect = true;
		lvLive.setSelection(position);
		String date = TimeUtils.formatRelativeDate(item.getTime(), TimeUtils.startOfToday());
		LogUtils.logDebugWithArgs("onDateSelect:{},{}", date, position);
		tvDay.setText(date);
	}

	final void openGestureGuide() {
		// Clears the show flag first so the guide appears only once; overridePendingTransition(0,
		// 0) turns off the opening animation.
		appConfig.setShowLiveGuide(false);
		startActivity(new Intent(getActivity(), LiveGestureGuideActivity.class));
		getActivity().overridePendingTransition(0, 0);
	}

	@OnClick(R.id.iv_today_live)
	public void iv_today_live(View v) {
		AppContextHolder.showToast("直播首页_回到今日按钮");
		calcView.selectToday();
		scrollToToday();
	}

	final void scrollToToday() {
		// A value of -1 means today is not among the calendar days, so the list stays where it is.
		if (calcView.getTodayPosition() != -1) {
			programmaticSelect = true;
			lvLive.setSelection(calcView.getTodayPosition());
		}
	}

	@OnClick(R.id.tv_buy_course)
	public void tv_buy_course(View v) {
		// Logged-out users are sent to LoginActivity instead.
		if (appConfig.isLogin()) {
			AppContextHolder.showToast("课程首页_查看更多课程按钮");
			openZXActivity();
		} else {
			openActivity(LoginActivity.class);
		}
	}

	@Override
	public void onChildItemClick(int groupPosition, int childPosition) {
		Live.DataEntity live = liveAdapter.getChild(groupPosition, childPosition);
		// Status 3 only shows a toast; any other status opens LiveActivity with request code 110.
		if (live.getCustomStatus() == 3) {
			ToastUtils.showShortResToast(getActivity(), com.gensee.rtmpresourcelib.R.string.not_play);
		} else {
			Intent intent = new Intent(getActivity(), LiveActivity.class);
			intent.putExtra("data", (Parcelable) live);
			launchForResult(intent, 110);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	private static List cachedLiveList = new ArrayList<>();

	/**
	 * The since-time that onRefresh sends; it starts at 0.
	 */
	long lastLiveTime;

	@Override
	public boolean isPull() {
		// Because && binds tighter than ||, an empty list counts as being at the top without
		// calling getChildAt(0); otherwise the first row must be position 0 and must not be
		// scrolled above the top edge.
		boolean top = lvLive.getCount() == 0 || lvLive.getFirstVisiblePosition() == 0
				&& lvLive.getChildAt(0).getTop() >= 0;
		// A pull is allowed only for a non-null user who is a TM customer.
		return appConfig.getUser() != null && appConfig.getUser().isTMCustomer() && top;
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// Sends a request only when the user is logged in and the no-download view is hidden;
		// otherwise it only schedules RefreshDoneCallback, 1000 ms later.
		if (appConfig.isLogin() && this.ll_root_no_download.getVisibility() == View.GONE) {
			liteHttp.executeAsync(new LiveParams(appConfig.getUid(), appConfig.getCategoryId(), lastLiveTime).setHttpListener(new LiveRefreshListener(this, self())));
		} else {
			TimeUtils.startDelayedCallback(1000L, new RefreshDoneCallback(this));
		}
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
	}

}
