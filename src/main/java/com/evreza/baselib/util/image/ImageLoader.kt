/*
 * Loads URLs into ImageViews through Glide, decoded as Bitmap. Each method builds a request from
 * Glide.with(context), applies options and calls into, which starts the load. loadImageResized
 * adds rounded corners, a placeholder and error drawable, and no animation.
 */
package com.evreza.baselib.util.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ImageLoader {
    companion object {
        fun loadImage(context: Context, url: String, imageView: ImageView) {
            val builder: RequestBuilder<Bitmap> = Glide.with(context).asBitmap()
            builder.load(url)
            // Center-crop fills the view and trims the overflow; no placeholder or error image is
            // set on this path.
            builder.apply(RequestOptions.centerCropTransform())
            builder.into(imageView)
        }

        fun loadImageResized(
            context: Context,
            url: String,
            imageView: ImageView,
            radius: Int,
            placeholderRes: Int
        ) {
            val builder: RequestBuilder<Bitmap> = Glide.with(context).asBitmap()
            builder.load(url)
            // The same drawable is passed to both placeholder and error, and radius is passed as
            // given with no range check.
            val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .dontAnimate()
            options.autoClone()
            builder.apply(options)
            // Called last so the request carries the URL and options set above.
            builder.into(imageView)
        }
    }
}
