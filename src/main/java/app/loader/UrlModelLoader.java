/*
 * Turns ImageUrl models into HTTP loads with a timeout taken from the load options. When a
 * ConfigManager is given, each url is interned through its memory cache, so equal urls share the
 * first stored instance.
 */
package app.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import options.LoadOption;
import options.LoadOptions;

import java.util.ArrayDeque;

import model.ImageUrl;
import model.LoadEntry;
import model.SourceLoader;
import model.UrlKey;

import util.MemoryCache;

import config.ConfigManager;

public final class UrlModelLoader implements SourceLoader {
    public final ConfigManager cache;
    /**
     * Timeout option with a default of 2500, looked up by its string key.
     */
    public static final LoadOption TIMEOUT = LoadOption.withDefault(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public UrlModelLoader(ConfigManager cache) {
        this.cache = cache;
    }

    @Override
    public final boolean handles(Object model) {
        ImageUrl url = (ImageUrl) model;
        return true;
    }

    @Override
    public final LoadEntry buildLoadData(Object source, int width, int height, LoadOptions options) {
        ImageUrl model = (ImageUrl) source;
        ImageUrl url = model;
        ConfigManager manager = cache;
        if (manager != null) {
            // The lookup key is borrowed from UrlKey.obtain and returned to POOL, under the pool
            // lock, right after the get. On a miss, a fresh key is obtained for the put, because
            // the borrowed key may already be handed out again.
            UrlKey key = UrlKey.obtain(model);
            url = (ImageUrl) ((MemoryCache) manager.entries).get(key);
            ArrayDeque pool = UrlKey.POOL;
            synchronized (pool) {
                pool.offer(key);
            }

            if (url == null) {
                UrlKey q = UrlKey.obtain(model);
                ((MemoryCache) manager.entries).put(q, model);
                url = model;
            }
        }

        int timeout = (Integer) options.get(TIMEOUT);
        return new LoadEntry(url, new HttpUrlFetcher(url, timeout));
    }
}
