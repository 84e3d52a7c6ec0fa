/*
 * Base for LinearLayout item views that inflate their own layout and bind annotated fields when
 * they are built. Each constructor calls init, which inflates the subclass's getLayoutId layout
 * into this view and lets ButterKnife fill the subclass fields. Subclasses then render a data item
 * of type T through setData.
 */
package cn.dalmevia.android.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public abstract class AbsLinearLayout<T> extends LinearLayout {

	private LayoutInflater inflater;

	public AbsLinearLayout(Context context) {
		super(context);
		init();
	}

	/**
	 * Runs inside the base constructor, so subclass field initializers run afterwards and would
	 * overwrite any bound field they also assign.
	 */
	protected void init() {
		inflater = LayoutInflater.from(getContext());
		ButterKnife.bind(this, getLayout(inflater));
	}

	protected View getLayout(LayoutInflater inflater) {
		// With a non-null root the inflated views are attached to this view, and this view is what
		// gets returned, so binding searches this view's children.
		return inflater.inflate(getLayoutId(), this);
	}

	protected int getLayoutId() {
		// Subclasses override this with a real layout id, because 0 names no layout.
		return 0;
	}

	public AbsLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public AbsLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public AbsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * No-op by default; subclasses override it to fill their views.
	 */
	public void setData(T data) {

	}
}
