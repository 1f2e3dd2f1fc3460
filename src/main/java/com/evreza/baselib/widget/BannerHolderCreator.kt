/*
 * Supplies the banner widget with its item views. The creator names the banner layout and wraps
 * each inflated item in a holder. The holder looks up the image view once, then fills it for each
 * entity, either from a drawable resource or by loading an image path.
 */
package com.evreza.baselib.widget

import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.evreza.baselib.R
import com.evreza.baselib.data.BaseBannerEntity
import com.evreza.baselib.util.image.ImageLoader

class BannerHolderCreator<T : BaseBannerEntity> :
    CBViewHolderCreator {
    override fun getLayoutId(): Int {
        return R.layout.layout_banner_view
    }

    override fun createHolder(itemView: View): Holder<T> {
        return BannerViewHolder(itemView, itemView)
    }

    class BannerViewHolder<T : BaseBannerEntity>(private val rootView: View, itemView: View) :
        Holder<T>(itemView) {
        private var imageView: ImageView? = null

        override fun initView(itemView: View?) {
            itemView?.let { imageView = it.findViewById(R.id.iv_banner) }
        }

        override fun updateUI(data: T?) {
            // Nothing happens until initView has found the image view, or when the data is null.
            if (data != null && imageView != null) {
                // 2: drawable resource, 1: image path
                when (data.getBannerImageType()) {
                    BaseBannerEntity.BANNER_TYPE_IMAGE_RESOURCE -> imageView!!.setImageResource(data.getBannerImageRes())
                    BaseBannerEntity.BANNER_TYPE_IMAGE_NET -> ImageLoader.loadImage(imageView!!.context,data.getBannerImagePath(),imageView!!)
                }
            }
        }
    }
}
