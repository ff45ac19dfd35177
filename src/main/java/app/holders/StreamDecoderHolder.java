package app.holders;

import codec.StreamDecoder;

/**
 * Holds one shared decoder, created when this class first initializes.
 */
public abstract class StreamDecoderHolder {
    public static final StreamDecoder decoder = new StreamDecoder();
}
