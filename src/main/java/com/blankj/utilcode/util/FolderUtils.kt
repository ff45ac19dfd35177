package com.blankj.utilcode.util

import java.io.File

/** Folder helpers. */

object FolderUtils {
    /** Makes dir (and its parents) unless it is there; false if it can't be a folder. */
    @JvmStatic
    fun createOrExistsDir(dir: File?): Boolean = FileUtils.createOrExistsDir(dir)
}
