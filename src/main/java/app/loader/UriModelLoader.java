/*
 * Loads content for Uri models by wrapping each request in a MediaStoreUriFetcher, which receives
 * both the File-based and the Uri-based loader along with the requested size, options and data
 * class. A Uri is claimed only on API 29 and up, and only when CommonUtils.t accepts it. Each load
 * is keyed by an ObjectKey built from the Uri itself.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import options.LoadOptions;

import model.LoadEntry;
import model.SourceLoader;

public final class UriModelLoader implements SourceLoader {
    public final Context context;
    public final SourceLoader fileLoader;
    public final SourceLoader uriLoader;
    public final Class dataClass;

    public UriModelLoader(
            Context context,
            SourceLoader fileLoader,
            SourceLoader uriLoader,
            Class dataClass) {
        // Keeps the application context, which outlives any single activity or view context passed
        // in.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object model) {
        // A model that is not a Uri throws ClassCastException here.
        Uri uri = (Uri) model;
        // Below API 29 this is always false, and CommonUtils.t is never called.
        return Build.VERSION.SDK_INT >= 29
                && com.bumptech.glide.CommonUtils.t(uri);
    }

    @Override
    public final LoadEntry buildLoadData(
            Object model,
            int width,
            int height,
            LoadOptions options) {
        Uri uri = (Uri) model;
        return new LoadEntry(
                new keys.ObjectKey(uri), new MediaStoreUriFetcher(context,
                fileLoader,
                uriLoader,
                uri,
                width,
                height,
                options,
                dataClass));
    }
}
