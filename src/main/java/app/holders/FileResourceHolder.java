package app.holders;

import codec.FileResourceDecoder;

/**
 * Holds one shared resource decoder, created when this class first initializes.
 */
public abstract class FileResourceHolder {
    public static final FileResourceDecoder resourceDecoder = new FileResourceDecoder();
}
