// Stand-in for the Gensee SDK: the handout (document) view; shows no document, so its listener never fires.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gensee.pdu.GSDocView;

public class GSDocViewGx extends View {

    public GSDocViewGx(Context context) {
        super(context);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDocViewClickedListener(GSDocView.OnDocViewEventListener listener) {
    }
}
