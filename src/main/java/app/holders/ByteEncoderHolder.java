/*
 * Holds one shared ByteBufferEncoder, created when this class initializes, for callers to reuse.
 */
package app.holders;

import com.bumptech.glide.load.model.ByteBufferEncoder;

public abstract class ByteEncoderHolder {
    public static final ByteBufferEncoder encoder = new ByteBufferEncoder();
}
