/*
 * Holds a single InputStreamBitmapImageDecoderResourceDecoder, built once when the class
 * initializes and shared by every reader of decoder.
 */
package app.holders;

import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder;

public abstract class StreamDecoderHolder {
    public static final InputStreamBitmapImageDecoderResourceDecoder decoder = new InputStreamBitmapImageDecoderResourceDecoder();
}
