/*
 * Acts as a SourceLoaderFactory whose build step asks the registry for a File loader and a Uri
 * loader for the same model class. It then combines both, with the stored context, into a
 * UriModelLoader.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import model.LoaderRegistry;
import model.SourceLoader;
import model.SourceLoaderFactory;

public abstract class ModelFactory implements SourceLoaderFactory {
    public final Context context;
    public final Class modelClass;

    public ModelFactory(Context context, Class modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    @Override
    public final SourceLoader build(LoaderRegistry factories) {
        Class<File> fileClass = File.class;

        return new UriModelLoader(
                context,
                factories.build(fileClass, modelClass),
                factories.build(Uri.class, modelClass),
                modelClass
        );
    }
}
