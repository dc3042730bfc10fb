package app.upload2;

import java.io.InputStream;

/** A named, sized source of bytes. */
public interface InputSource {
    /**
     * FileInputSource opens a fresh stream per call, which the caller closes.
     */
    InputStream open();

    String getName();

    long getSize();
}
