/*
 * Links the comment dialog to its hosting screen, which supplies the activity to show over and
 * takes the result callback.
 */
package result

import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.CommentPickerLambda

/**
 * A screen that hosts the comment dialog: the dialog is shown over its activity, and the
 * activity hands its activity results (the picked photo) to the one callback set last.
 */
interface ResultHost {
    fun getActivity(): AppCompatActivity

    fun setOnResult(onResult: CommentPickerLambda)
}
