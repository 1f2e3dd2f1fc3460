/*
 * Binding base for a car list screen with an included title bar, a list and a header layout. It
 * holds five protected values (primary text, secondary text, name, count and date), which the
 * subclass sets through the abstract setters and which plain getters read back.
 */
package com.evreza.hqcustomer.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.binding.TitleBarBinding;

public abstract class CarListBinding extends ViewDataBinding {

    public final RecyclerView list;

    /**
     * Binding of the included title layout. The subclass passes the name to its title and runs the
     * title's bindings alongside its own.
     */
    public final TitleBarBinding titleLayout;

    public final LinearLayout firstLayout;

    protected String primaryText;

    protected String secondaryText;

    protected String name;

    protected Integer countValue;

    protected String date;

    public abstract void setSecondaryText(String secondaryText);

    public abstract void setPrimaryText(String primaryText);

    public abstract void setCount(Integer count);

    public abstract void setDate(String date);

    public abstract void setName(String name);

    public String getPrimaryText() { return primaryText; }
    public String getSecondaryText() { return secondaryText; }
    public String getName() { return name; }
    /**
     * Reads countValue, the field that the subclass's setCount writes.
     */
    public Integer getCount() { return countValue; }
    public String getDate() { return date; }

    protected CarListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list, TitleBarBinding titleLayout,

                               LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.titleLayout = titleLayout;
        this.firstLayout = firstLayout;
    }

}
