package app.click

import app.account.DialogClickListener
import app.account.AppCache
import app.account.WeChatHelper
import android.app.Activity
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.h_2
import com.google.android.material.textfield.t
import com.talvalia.lib.ui.widget.AddPhotoView
import com.talvalia.lib.ui.widget.JImageView
import com.talvalia.lib.ui.widget.JRadioGroup
import com.talvalia.lib.ui.widget.PhotoItemDelegate
import com.talvalia.serve.ui.MainActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.lxj.xpopup.util.g_2
import com.luck.lib.camerax.CustomCameraView
import com.vanniktech.emoji.internal.EmojiImageView
import app.emoji.view.EmojiViewPickListener
import imageloader.MediaPickerConfig
import pictureselector.PictureHelper
import popup.ActivityRefs
import app.ui.util.setSelectedRecursive

/**
 * One listener class serves many views. kind picks the branch, and target must be the type that
 * branch casts to, or the click throws ClassCastException.
 */
class ClickHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dialog = target as CancelableDialog
                if (dialog.cancelable && dialog.isShowing) {
                    // The theme attribute is read once per dialog and cached.
                    // closeOnTouchOutsideSet marks the cache as filled, and the value is true when
                    // the theme leaves it unset.
                    if (!dialog.closeOnTouchOutsideSet) {
                        val typedArray = dialog.context.obtainStyledAttributes(
                            intArrayOf(android.R.attr.windowCloseOnTouchOutside)
                        )
                        dialog.closeOnTouchOutside = typedArray.getBoolean(0, true)
                        // Recycle only after getBoolean, because a recycled TypedArray must not be
                        // read.
                        typedArray.recycle()
                        dialog.closeOnTouchOutsideSet = true
                    }
                    if (dialog.closeOnTouchOutside) {
                        dialog.cancel()
                    }
                }
            }
            1 -> {
                val clearable = target as c_2
                val editText = clearable.i
                // With no edit text nothing happens, and q runs only after the text is cleared.
                if (editText != null) {
                    editText.text?.clear()
                    clearable.q()
                }
            }
            2 -> {
                (target as h_2).u()
            }
            3 -> {
                // 密码可见切换
                val tog = target as t
                // Returns silently when f is null, so q is not called either.
                val edittext = tog.f ?: return
                // Swapping the transformation method can move the cursor, so its position is saved
                // first and restored below. selectionEnd is negative when there is no selection,
                // and that case is skipped.
                val pos = edittext.selectionEnd
                if (tog.f.transformationMethod is PasswordTransformationMethod) {
                    // 可见
                    tog.f.setTransformationMethod(null)
                } else {
                    // 不可见
                    tog.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (pos >= 0) {
                    tog.f.setSelection(pos);
                }

                tog.q()
            }
            4 -> {
                val callback = target as Function0<Unit>
                callback()
            }
            5 -> {
                val callback = target as Function1<View, Unit>
                callback(v)
            }
            6 -> {
                val delegate = target as PhotoItemDelegate
                val adapter = delegate.adapter
                // The third argument is current count minus item count plus one. With 3 current
                // and 4 items it is 0. The adapter context must be an Activity.
                val config = MediaPickerConfig(
                    AddPhotoView.getMaxCount(adapter.photoView),
                    1,
                    AddPhotoView.getCurrentCount(adapter.photoView) - adapter.itemCount + 1,
                    1,
                    true,
                    1,
                    1,
                    1,
                    1,
                    false
                )
                PictureHelper.openPictureSelector(adapter.context as Activity, config)
            }
            7 -> {
                // JImageView 
                val jImageView = target as JImageView
                // A URL wins over a resource id. Resource id 0 means there is no image, so nothing
                // is shown.
                if (!TextUtils.isEmpty(jImageView.imageUrl)) {
                    ActivityRefs(jImageView.context)
                        .setup(jImageView, jImageView.imageUrl, g_2())
                        .show()
                } else {
                    if (jImageView.resourceId != 0)
                        ActivityRefs(jImageView.context)
                            .setup(jImageView, jImageView.resourceId, g_2())
                            .show()
                }
            }
            8 -> {
                val jRadioGroup = target as JRadioGroup
                val views = jRadioGroup.views;
                // Clear every entry, skipping nulls, then select the clicked view, even if it is
                // not in views.
                views?.forEach {
                    if (it != null)
                        it.isSelected = false
                }
                v.isSelected = true
                jRadioGroup.onSelected(v)
            }
            9 -> {
                val activity = target as MainActivity
                // Child index 2 requires login. Without it only the dialog appears and the page
                // does not change.
                if (activity.binding.navigation.navigationGroup.indexOfChild(v) == 2 &&
                    !AppCache.isLogin
                ) {
                    WeChatHelper.api
                    MessageDialog
                        .show(
                            "提示", "您还没登录, 请先登录",
                            "确认", "取消"
                        ).setOkButtonClickListener(DialogClickListener(activity, 2))
                } else {
                    // A click on the navigation group itself is ignored.
                    if (activity.binding.navigation.navigationGroup != v) {
                        activity.binding.navigation.navigationGroup.setSelectedRecursive(
                            true,
                            true,
                            false
                        )
                        // Clear the whole group before marking the clicked view, because the scan
                        // below takes the first selected child as the page index.
                        v.setSelectedRecursive(true, false, true)
                        val viewPager2 = activity.binding.viewPager2
                        // 父布局
                        val parent = v.parent as View
                        // The value stays -1 when the parent is not a ViewGroup or no child is
                        // selected, and it is passed to setCurrentItem as is.
                        var selectedIndex = -1
                        if (parent is ViewGroup) {
                            for (index in 0 until parent.childCount) {
                                if (parent.getChildAt(index).isSelected) {
                                    selectedIndex = index
                                    break
                                }
                            }
                        }
                        viewPager2.setCurrentItem(selectedIndex, false)
                    }
                }
            }
            10 -> {
                val careView = target as CustomCameraView
                // The value cycles 33, 34, 35, then 33 again. For example, 35 becomes 36 and is
                // reset to 33. A start below 33 climbs one per click.
                careView.a++
                if (careView.a > 35) {
                    careView.a = 33
                }
                careView.o()
            }
            else -> {
                // 表情点击
                val v = target as EmojiImageView
                // Without a listener the click is ignored. With one, a must be set, or the
                // non-null assertion throws.
                val listener = v.b
                if (listener != null) {
                    val emoji = v.a!!
                    (listener as EmojiViewPickListener).onEmojiPicked(emoji)
                }
            }
        }
    }

}
