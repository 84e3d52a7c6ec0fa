// Stand-in for the vudroid PDF renderer: a decode service over a codec context; renders nothing.
package org.vudroid.core;

import org.vudroid.pdfdroid.codec.PdfContext;

public class DecodeServiceBase implements DecodeService {

    public DecodeServiceBase(PdfContext codecContext) {
    }
}
