/*
 * Type 0 closes the screen, and any other type asks for confirmation before marking all messages
 * read.
 */
package app.msg.ui

import com.talvalia.serve.ui.msg.MessageActivity
import com.kongzue.dialogx.dialogs.MessageDialog

fun messageBackAction(activity: MessageActivity, type: Int): Function0<Unit> = when (type) {
    0 -> { -> activity.finish() }
    else -> { ->
        MessageDialog.show("提示", "是否全部已读", "确认", "取消").setOkButtonClickListener(DialogConfirmListener(activity, 0))
    }
}
