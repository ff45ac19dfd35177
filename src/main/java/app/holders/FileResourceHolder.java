/*
 * Holds one shared FileDecoder, created once at class initialization, for callers to reuse.
 */
package app.holders;

import com.bumptech.glide.load.resource.file.FileDecoder;

public abstract class FileResourceHolder {
    public static final FileDecoder resourceDecoder = new FileDecoder();
}
