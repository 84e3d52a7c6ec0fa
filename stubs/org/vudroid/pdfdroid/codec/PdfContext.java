// Stand-in for the vudroid PDF renderer: the (native MuPDF) PDF codec context; holds nothing.
package org.vudroid.pdfdroid.codec;

public class PdfContext {
}
