package app.holders;

import codec.ByteEncoder;

/**
 * Holds one shared encoder, created when this class first initializes.
 */
public abstract class ByteEncoderHolder {
    public static final ByteEncoder encoder = new ByteEncoder();
}
