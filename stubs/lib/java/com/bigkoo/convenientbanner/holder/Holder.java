// Small stand-in for ConvenientBanner (com.bigkoo:convenientbanner, not served by any registry),
// written from the app's calls: the holder of one banner page.
package com.bigkoo.convenientbanner.holder;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
