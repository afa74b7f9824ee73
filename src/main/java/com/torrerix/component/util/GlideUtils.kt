/*
 * Lets Glide load an image into a view's background rather than into an ImageView's content, by
 * handing Glide a CustomViewTarget bound to that view.
 */
package com.torrerix.component.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

object GlideUtils {

    /** Loads the image at [url] as the background of [view]. */
    fun loadBackground(url: String, view: View) {
        // A loaded drawable becomes the background. A failed load leaves the current background as
        // it was. When Glide clears the request, the placeholder it passes, which may be null,
        // replaces the background.
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {
                view.background = placeholder
            }
        })
    }
}
