package com.evreza.baselib.util.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.c
import com.bumptech.glide.i_2
import com.bumptech.glide.n.q.c.t
import com.bumptech.glide.r.e_2

class ImageLoader {
    companion object {
        fun loadImage(context: Context, url: String, imageView: ImageView) {
            // A new request is built on every call; nothing is cached here.
            val builder: i_2<Bitmap> = c.t(context).j()
            builder.n(url)
            builder.a(e_2.O())
            builder.k(imageView)
        }

        fun loadImageResized(
            context: Context,
            url: String,
            imageView: ImageView,
            radius: Int,
            size: Int
        ) {
            val builder: i_2<Bitmap> = c.t(context).j()
            builder.n(url)
            // The same size value is passed to both V and k, and radius is passed as given with no
            // range check.
            val options = e_2.c(t(radius))
                .V(size)
                .k(size)
                .i()
            options.b()
            builder.a(options)
            builder.k(imageView)
        }
    }
}
