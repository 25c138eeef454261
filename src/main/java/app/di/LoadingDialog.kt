package app.di

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The blocking progress dialog a screen shows while a request runs: a spinner on a transparent,
 * non-cancelable window. [ViewUtils] keeps one per activity.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    init {
        setCancelable(false)
        val frame = FrameLayout(context)
        frame.addView(
            ProgressBar(context),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        setContentView(frame)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showLoading() {
        if (!isShowing) show()
    }

    fun hideLoading() {
        if (isShowing) dismiss()
    }
}
