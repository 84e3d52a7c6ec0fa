/*
 * Html tag handler that lays a click span over each image in parsed text. Clicking opens an image
 * activity on the locally cached copy of that image. The cache path is rebuilt with the same
 * package-folder, MD5 and suffix scheme as the HTTP image getter, so only images that getter has
 * saved can be opened.
 */
package com.RenriRel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.activity.ImageActivity;

import java.io.File;

import org.xml.sax.XMLReader;

public class MyTagHandler implements Html.TagHandler {
	private Context context;
	public MyTagHandler(Context c) {
		this.context = c;
	}
	@Override
	public void handleTag(boolean opening, String tag, Editable output,XMLReader xmlReader) {
		if (tag.toLowerCase().equals("img")) {
			int len = output.length();
			// Html has just appended the image span on the last character, so the span over len-1
			// to len gives the image source.
			ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);
			String imgURL = images[0].getSource();
			System.out.println("imgURL"+imgURL);
			// Exclusive span flags keep the click area from growing when text is inserted at its
			// edges.
			output.setSpan(new ImageClick(context, imgURL), len - 1, len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	private class ImageClick extends ClickableSpan {
		private Context context;
		private String url;
		public ImageClick(Context c, String url) {
			this.context = c;
			this.url = url;
		}
		@Override
		public void onClick(View view) {
			LogUtils.logDebug("1102testsettset");
			String md5name = Common.md5(url);
			String path = Environment.getExternalStorageDirectory().toString();
			String[] images = url.split("\\.");
			// A URL with no dot has no suffix to build the file name from, so the click does
			// nothing.
			if (images.length == 1)
				return;
			String suffix = images[images.length - 1];
			path = path + "/" + this.context.getPackageName();
			File dirs = new File(path);
			if (!dirs.exists())
				dirs.mkdirs();
			String strFile = path + "/" + md5name + "." + suffix;
			File strFiles = new File(strFile);
			// An image not yet cached only logs; the activity starts only when the file exists.
			if(!strFiles.exists())
			{
				LogUtils.logDebug("14102testsettset");
			}
			else if (strFiles.exists()) {
				Intent intent = new Intent(context, ImageActivity.class);
				// The activity receives the cached file as a file Uri in the intent data.
				intent.setData(Uri.fromFile(strFiles));
				context.startActivity(intent);
			}		
		}

	}
}
