// Small stand-in for ConvenientBanner (com.bigkoo:convenientbanner, not served by any registry),
// written from the app's calls: creates the page holders.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

@SuppressWarnings("rawtypes")
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
