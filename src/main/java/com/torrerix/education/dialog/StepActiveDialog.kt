/*
 * Shows the end of a note game. onCreate fills the count text from the step_active_result string
 * with checkedNumber and tints it with the theme color. It wires the restart and finish buttons so
 * each dismisses the dialog and then calls its listener method.
 */
package com.torrerix.education.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.torrerix.education.R
import com.torrerix.education.data.StepActiveViewData

/** Shows how many notes were hit in a game and offers to restart or finish. */
class StepActiveDialog(
    context: Context,
    private val viewData: StepActiveViewData,
    private val checkedNumber: Int,
    private val listener: OnActionListener
) : Dialog(context) {

    interface OnActionListener {
        fun onRestart()
        fun onFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.education_dialog_step_active)
        // Back and outside taps cannot close the dialog, so the only way out is restart or finish.
        setCancelable(false)
        val count = requireViewById<TextView>(R.id.count)
        count.text = context.getString(R.string.step_active_result, checkedNumber)
        // parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts, such as #RRGGBB.
        count.setTextColor(Color.parseColor(viewData.themeColor))
        requireViewById<TextView>(R.id.restart).setOnClickListener {
            // Dismissing first means the listener always runs after the dialog is gone.
            dismiss()
            listener.onRestart()
        }
        requireViewById<TextView>(R.id.finish).setOnClickListener {
            dismiss()
            listener.onFinish()
        }
    }
}
