/*
 * Shows a photo list and an audio list of media entries, set up from XML attributes, and collects
 * their paths. The isEditMode setter copies edit mode to both lists. Picks from the picture
 * selector arrive through onActivityResult and are added to the photo list, and every result is
 * also passed on to the audio list. setData sorts a flat list of paths into the two lists by
 * extension, and getData joins them back with photos first.
 */
package com.talvalia.serve.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.media.ItemEntity
import app.ui.util.hide
import app.ui.util.show
import com.talvalia.serve.R
import com.talvalia.serve.databinding.ViewMediaBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import mime.MediaPathUtils
import mime.MimeType
import app.account.FileUploadHelper
import java.util.Locale

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = ViewMediaBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Setting this pushes the same flag to both lists; init assigns it from the JIsEditMode
     * attribute, which defaults to true.
     */
    var isEditMode = false
        set(value) {
            field = value
            binding.audioRecyclerView.setEditMode(value)
            binding.photoRecyclerView.setEditMode(value)
        }

    init {
        binding.apply {
            // Each list takes the next free request code.
            photoRecyclerView.setDefaultResult(FileUploadHelper.limit++)
            audioRecyclerView.setDefaultResult(FileUploadHelper.limit++)
            // Grid spacing for three columns, using mmToPx(18) as the gap.
            photoRecyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    com.bumptech.glide.CommonUtils.mmToPx(18),
                    false
                )
            )

            context.obtainStyledAttributes(attrs, R.styleable.MediaView).apply {
                val photoNum = getInt(R.styleable.MediaView_JPhotoNum, 9)
                val audioNum = getInt(R.styleable.MediaView_JAudioNum, 3)
                val isEditMode = getBoolean(R.styleable.MediaView_JIsEditMode, true)
                // Style 0 (the default) shows only photos, 1 only audio and 2 both; any other
                // value leaves both lists as they were inflated.
                when (getInt(R.styleable.MediaView_JShowStyle, 0)) {
                    0 -> {
                        photoRecyclerView.show()
                        audioRecyclerView.hide()
                    }

                    1 -> {
                        photoRecyclerView.hide()
                        audioRecyclerView.show()
                    }

                    2 -> {
                        photoRecyclerView.show()
                        audioRecyclerView.show()
                    }
                }
                recycle()

                // The local isEditMode shadows the property, so the qualified name is needed to
                // reach the setter.
                this@MediaView.isEditMode = isEditMode
                audioRecyclerView.setMaxNumber(audioNum)
                photoRecyclerView.setMaxNumber(photoNum)
            }
        }
    }

    /**
     * Photo paths come first, in list order, followed by audio paths; each call returns a new
     * list.
     */
    fun getData(): List<String> {
        val list = binding.photoRecyclerView.data.toMutableList()
        list.addAll(binding.audioRecyclerView.data)
        return list
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Photo items are added only for the photo list's request code with RESULT_OK and non-null
        // data; other results skip this block.
        if (binding.photoRecyclerView.requestCode == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val selectList = PictureSelector.obtainSelectorList(data)
            for (localMedia in selectList) {
                val value = localMedia.availablePath
                // item types: 1 = picture, 3 = video
                if (MediaPathUtils.isVideo(value)) {
                    binding.photoRecyclerView.addData(ItemEntity(3, value))
                } else {
                    binding.photoRecyclerView.addData(ItemEntity(1, value))
                }
            }
        }
        // Runs for every result, whatever the request code.
        binding.audioRecyclerView.onActivityResult(requestCode, resultCode, data)
    }

    fun setData(url: List<String>) {
        val photoList = mutableListOf<ItemEntity>()
        val audioList = mutableListOf<ItemEntity>()
        for(value in url){
            if (MediaPathUtils.isVideo(value)) {
                photoList.add(ItemEntity(3, value))
                continue
            }
            // A path is classified by the text after its last dot, upper-cased for the map lookup;
            // for example "clip.mp3" looks up "MP3", while "notes" has no dot and skips the
            // lookup.
            val dotIndex = value.lastIndexOf(".")
            val mimeType: MimeType? = if (dotIndex < 0) {
                null
            } else {
                MediaPathUtils.fileTypeMap[value.substring(dotIndex + 1).uppercase(Locale.getDefault())]
            }
            if (mimeType != null) {
                val fileType = mimeType.fileType
                // file types that go to the audio list
                if (fileType in 1..7 || fileType in 11..13) {
                    audioList.add(ItemEntity(2, value))
                    continue
                }
            }
            // Reached for unknown extensions and for types outside the audio ranges, so those
            // paths become type 1 photo items.
            photoList.add(ItemEntity(1, value))
        }

        binding.photoRecyclerView.setData(photoList)
        binding.audioRecyclerView.setData(audioList)
    }

}
