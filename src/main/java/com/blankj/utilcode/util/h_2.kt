package com.blankj.utilcode.util

import java.io.File

/** Folder helpers. */
@Suppress("ClassName")
object h_2 {
    /** Makes dir (and its parents) unless it is there; false if it can't be a folder. */
    @JvmStatic
    fun a(dir: File?): Boolean = FileUtils.createOrExistsDir(dir)
}
