/*
 * Top-level helpers that set an ImageView's picture. A null url shows the default drawable and
 * clears the view's tag; any other url is loaded resized, with the same drawable as placeholder.
 */
@file:JvmName("ImageLoaderKt")

package com.evreza.baselib.widget

import android.widget.ImageView
import com.evreza.baselib.R
import com.evreza.baselib.util.image.ImageLoader

fun loadImage(imageView: ImageView, url: String?) {
    if (url == null) {
        imageView.setImageResource(R.drawable.baselib_default_pic)
        imageView.setTag(R.id.tag_data, null)
    } else {
        // The load is skipped only when the view's tag already holds this same url.
        if (imageView.getTag(R.id.tag_data) == null || imageView.getTag(R.id.tag_data) != url) {
            ImageLoader.loadImageResized(
                imageView.context,
                url,
                imageView,
                4,
                R.drawable.baselib_default_pic
            )
        }
    }
}

fun setImageRes(view: ImageView, res: Int) {
    view.setImageResource(res)
}
