/*
 * Sets the contract for home screen components. The owning screen hands them JSON through the
 * three setters and forwards onCreate, onResume, onPause and onDestroy to them. requireActivity
 * finds the activity that hosts the view.
 */
package com.torrerix.component.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout

/** A home screen component that is fed JSON and follows its screen's lifecycle. */
abstract class JsonBaseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    abstract fun onCreate()

    abstract fun setViewJson(viewJson: String)

    abstract fun setDataJson(dataJson: String)

    abstract fun setDataListJson(dataListJson: String)

    abstract fun onResume()

    abstract fun onPause()

    abstract fun onDestroy()

    /** The activity that shows this view. */
    fun requireActivity(): Activity {
        // Unwraps baseContext one level at a time, because a view's context may be a wrapper
        // around the activity. Reaching a context that is neither an activity nor a wrapper ends
        // the loop and throws.
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("$this is not shown in an activity")
    }
}
