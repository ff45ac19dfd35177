/*
 * Runs PathHelper.c on task providers 5, 2, 3 and 4, in that order, during static initialization.
 * Only the tasks for providers 2 and 3 are kept. CodecConfig is forced to initialize before the
 * last call.
 */
package app.holders;

import codec.CodecConfig;

import taskproviders.TaskProvider;

import tasks.Task;

public abstract class ModuleRegistry {

    public static final Task primaryTask;

    public static final Task secondaryTask;

    static {
        com.bumptech.glide.PathHelper.c(new TaskProvider(5));
        primaryTask = com.bumptech.glide.PathHelper.c(new TaskProvider(2));
        secondaryTask = com.bumptech.glide.PathHelper.c(new TaskProvider(3));
        // Reading the field forces the codec configuration class to initialize.
        int flags = CodecConfig.flags;
        com.bumptech.glide.PathHelper.c(new TaskProvider(4));
    }

}
