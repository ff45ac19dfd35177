/*
 * Adapts a FileMatcher by forwarding each matches call unchanged to the wrapped delegate, adding
 * no filtering of its own.
 */
package app.filter;

import java.io.File;

public final class DelegatingFileFilter implements files.FileMatcher {
    public final files.FileMatcher delegate;

    public DelegatingFileFilter(files.FileMatcher delegate) {
        this.delegate = delegate;
    }


    @Override
    public final boolean matches(File file) {
        return delegate.matches(file);
    }
}
