/*
 * TextView that renders HTML content, picking an image getter by the selected image source and
 * optionally making images clickable. setText stores the raw content, patches malformed img tags,
 * and parses the result with Html.fromHtml. Options set later only take effect on the next setText
 * or reloadData.
 */
package com.RenriRel;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressWarnings("deprecation")
public class TiikuDataView extends TextView {
	protected static final String TAG = "TiikuDataView";
	public enum IMAGE_SOURCE {
		SDCARD, ASSERT, HTTP,RES
	}
	/**
	 * Defaults are HTTP images capped at 100px wide.
	 */
	private IMAGE_SOURCE source=IMAGE_SOURCE.HTTP;
	private int maxImageWidth = 100;
	private String content=null;
	private boolean imageClickable=false;
	private boolean isNotChange=false;
	private Spanned spanned;
	public TiikuDataView(Context context) {
		super(context);
	}
	public TiikuDataView(Context context, AttributeSet attrs){
		super(context,attrs);
	}
	public TiikuDataView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public void setImageSource(IMAGE_SOURCE source){
		this.source = source;
	}
	public void setImageClickable(boolean imageClickable){
		this.imageClickable=imageClickable;
	}
	public void setMaxImageWidth(int maxWidth) {
		this.maxImageWidth = maxWidth;
	}
	public void setIsNotChange(boolean isNotChange){
		this.isNotChange=isNotChange;
	}
	/**
	 * Re-parses the stored content with the current settings; null or empty content is left alone.
	 */
	public void reloadData(){
		if(content!=null&&!content.equals(""))
			this.setText(content);
	}
	/**
	 * This String overload shadows TextView's own for String arguments. The final setText(spanned)
	 * takes a Spanned, so it reaches TextView's CharSequence version and does not recurse.
	 */
	public void setText(String content) {
		this.content=content;
	
		if(content!=null){
			// 修正图片标签中的全角引号、句点和缺少的引号
			content = content.replaceAll("png”", "png\"")
					.replaceAll("src=“", "src=\"");
			// With the next two replaces, src=images/a.png/ becomes src="images/a.png"/, so Html
			// can read the attribute.
			content = content.replaceAll("src=i", "src=\"i");
			content = content.replace("．png", ".png");
			content = content.replace(".png/", ".png\"/");
			BaseImageGetter g = null;
			if(this.isNotChange){
				// With isNotChange, each image starts on a new line.
				content=content.replace("<img", "\n<img");
			}
			System.out.print(content);
			if (source == IMAGE_SOURCE.SDCARD) {
				g = new ImageGetterFromSDCard(this.getContext());
			} else if (source == IMAGE_SOURCE.ASSERT) {
				g = new ImageGetterFromAssets(this.getContext());
				// Asset sources beginning with "image" are moved under the images/ folder.
				content = content.replace("src=\"image", "src=\"images/image");
			} else if (source == IMAGE_SOURCE.HTTP) {
				g = new ImageGetterFromHTTP(this.getContext(), this);
			}else if(source == IMAGE_SOURCE.RES){
				g = new ImageGetterFromRes(this.getContext(), this);
			}
			// Only the width cap and the isNotChange flag pass to the getter; the source choice
			// above decides which getter is used.
			g.setMaxImageWidth(this.maxImageWidth);
			g.setIsNotChange(this.isNotChange);
			if (this.imageClickable) {
				spanned = Html.fromHtml(content, g,new MyTagHandler(this.getContext()));
				// LinkMovementMethod is needed for the image click spans to receive touches.
				setMovementMethod(LinkMovementMethod.getInstance());
			} else {
				spanned = Html.fromHtml(content, g, null);
			}
			setText(spanned);
		}
	}
}
