package com.talvalia.lib.ui.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Adds nothing to BaseMultiItemAdapter; it only bounds T to non-null types.
 */
abstract class JMultiItemAdapter<T : Any> : BaseMultiItemAdapter<T>() {}
