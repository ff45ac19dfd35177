package com.talvalia.serve.ui.widget

/** Reorders an AudioView's files (MediaTouchCallback: the add row stays last). */
class AudioItemTouchCallback(val audioView: AudioView, adapter: AudioAdapter) : MediaTouchCallback(adapter)
