package imageloader

import com.luck.picture.lib.config.SelectMimeType

/**
 * What PictureHelper.openPictureSelector opens: the picked media come back to onActivityResult
 * with request code defaultResult; type is a SelectMimeType; at most maxNumber items.
 */
class MediaPickerConfig @JvmOverloads constructor(
    @JvmField val defaultResult: Int,
    @JvmField val type: Int = SelectMimeType.TYPE_ALL,
    @JvmField val maxNumber: Int = 1,
    @JvmField val isCrop: Boolean = false,
)
