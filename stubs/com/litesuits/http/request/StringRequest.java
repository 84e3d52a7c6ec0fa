// Replacement for litesuits-http: a request whose result is the body text.
package com.litesuits.http.request;

import java.io.IOException;
import java.io.InputStream;

public class StringRequest extends AbstractRequest<String> {

    public StringRequest(String url) {
        super(url);
    }

    @Override
    public String readBody(InputStream in) throws IOException {
        return readString(in);
    }
}
