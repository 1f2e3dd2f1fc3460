/*
 * Abstract data-binding base that holds a SuperPlayerView and an included TitleBarBinding, both
 * handed in by the subclass constructor and kept in final public fields for the screen code.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.binding.TitleBarBinding;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public abstract class SuperPlayerBaseBinding extends ViewDataBinding {

    public final SuperPlayerView playerView;
    public final TitleBarBinding titleInclude;

    protected SuperPlayerBaseBinding(Object bindingComponent, View root, int localFieldCount, TitleBarBinding titleInclude, SuperPlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleInclude = titleInclude;
        this.playerView = playerView;
    }
}
