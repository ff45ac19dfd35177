/*
 * Dispatches a view click to one of several behaviours chosen by kind, casting target to the type
 * that behaviour needs: a plain or view-taking callback, a photo-grid add cell, an image viewer, a
 * radio-style group, main navigation, or a camera view. The caller must pair each kind with a
 * target of the matching class, since a target of another class fails its cast at click time.
 * Kinds outside 4 to 10 do nothing.
 */
package app.click

import app.account.AppCache
import app.account.DialogClickListener
import app.account.WeChatHelper
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.ui.util.setSelectedRecursive
import com.talvalia.lib.ui.widget.AddPhotoView
import com.talvalia.lib.ui.widget.JImageView
import com.talvalia.lib.ui.widget.JRadioGroup
import com.talvalia.lib.ui.widget.PhotoItemDelegate
import com.talvalia.serve.ui.MainActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.lib.camerax.CustomCameraView
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.g_2
import imageloader.MediaPickerConfig
import pictureselector.PictureHelper

class ClickHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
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
                // The picker may add the max count minus item count plus one (the add cell is an
                // item). With 3 max and 4 items it is 0. The result comes back under the view's
                // request code. The adapter context must be an Activity.
                val config = MediaPickerConfig(
                    AddPhotoView.getDefaultResult(adapter.photoView),
                    SelectMimeType.TYPE_IMAGE,
                    AddPhotoView.getMaxCount(adapter.photoView) - adapter.itemCount + 1,
                )
                PictureHelper.openPictureSelector(adapter.context as Activity, config)
            }
            7 -> {
                // JImageView 
                val jImageView = target as JImageView
                // The URL wins when it is non-empty; otherwise a non-zero resource id is shown,
                // and with neither the click does nothing.
                if (!TextUtils.isEmpty(jImageView.imageUrl)) {
                    XPopup.Builder(jImageView.context)
                        .asImageViewer(jImageView, jImageView.imageUrl, g_2())
                        .show()
                } else {
                    if (jImageView.resourceId != 0)
                        XPopup.Builder(jImageView.context)
                            .asImageViewer(jImageView, jImageView.resourceId, g_2())
                            .show()
                }
            }
            8 -> {
                val jRadioGroup = target as JRadioGroup
                // Every non-null view in the group is deselected before the clicked one is
                // selected, so the clicked view ends up selected when onSelected is notified.
                val views = jRadioGroup.getViews();
                views?.forEach {
                    if (it != null)
                        it.isSelected = false
                }
                v.isSelected = true
                jRadioGroup.onSelected(v)
            }
            9 -> {
                val activity = target as MainActivity
                // Child index 2 of the navigation group needs a login. While AppCache.isLogin is
                // false, a dialog ("Notice: you are not logged in, please log in first", with
                // Confirm and Cancel) is shown, and its OK button gets
                // DialogClickListener(activity, 2) instead of the page switching.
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
                    if (activity.binding.navigation.navigationGroup != v) {
                        // The whole navigation group goes through setSelectedRecursive before the
                        // clicked view does, so the clicked view's state is applied last.
                        activity.binding.navigation.navigationGroup.setSelectedRecursive(
                            true,
                            true,
                            false
                        )
                        v.setSelectedRecursive(true, false, true)
                        val viewPager2 = activity.binding.viewPager2
                        // 父布局
                        val parent = v.parent as View
                        var selectedIndex = -1
                        if (parent is ViewGroup) {
                            for (index in 0 until parent.childCount) {
                                if (parent.getChildAt(index).isSelected) {
                                    selectedIndex = index
                                    break
                                }
                            }
                        }
                        // false switches pages without a smooth scroll.
                        viewPager2.setCurrentItem(selectedIndex, false)
                    }
                }
            }
            10 -> {
                val careView = target as CustomCameraView
                // From 34 the counter becomes 35; from 35 it goes to 36 and is reset to 33, all
                // before o() runs.
                careView.a++
                if (careView.a > 35) {
                    careView.a = 33
                }
                careView.o()
            }
        }
    }

}
