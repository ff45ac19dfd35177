package com.talvalia.lib.ui.widget

/** Item click listener type of AddPhotoView; it declares no member of its own. */
interface MarkerInterfaceH
