// Stand-in for the vudroid PDF renderer: the decode-service type the viewer activity creates.
package org.vudroid.core;

public interface DecodeService {
}
