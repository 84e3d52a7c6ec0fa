// Stand-in for the Gensee SDK: document view type, only used for its event-listener interface.
package com.gensee.pdu;

public class GSDocView {

    public interface OnDocViewEventListener {
        boolean onDoubleClicked(GSDocView docView);

        boolean onSingleClicked(GSDocView docView);

        boolean onEndHDirection(GSDocView docView, int direction);
    }
}
