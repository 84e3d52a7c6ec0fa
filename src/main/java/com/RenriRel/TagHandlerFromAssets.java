/*
 * Tag handler that does nothing: unknown tags that Html passes to it are dropped, and the
 * constructor keeps no context.
 */
package com.RenriRel;

import android.content.Context;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class TagHandlerFromAssets implements Html.TagHandler {

	public TagHandlerFromAssets(Context context){
		
	}
	@Override
	public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
	}

}
