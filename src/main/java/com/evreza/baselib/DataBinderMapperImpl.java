/*
 * Maps the library's layout resource ids to binding classes, and layout tags and binding variable
 * ids to names, for the data binding runtime. A static block fills three tables once, when the
 * class loads. getLayoutId turns a root view's tag into a layout id through LAYOUT_IDS.
 * getDataBinder looks the id up in LAYOUT_NAMES, checks the view's tag against it and builds the
 * binding for that layout. Ids and tags that are not the library's give null or 0.
 */
package com.evreza.baselib;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.binding.CarSelectorBinding;
import com.evreza.baselib.binding.ListBinding;
import com.evreza.baselib.binding.TitleBarBinding;
import com.evreza.baselib.databinding.ActivityWebViewBinding;
import com.evreza.baselib.databinding.FragmentList2Binding;
import com.evreza.baselib.databinding.ListHeaderBinding;
import com.evreza.baselib.databinding.ViewNoDataBinding;

import java.util.HashMap;

/**
 * Resolves the library's data-bound layouts to their binding classes. A layout's root carries the
 * tag "layout/<name>_0", and the binding is built only when the tag names the layout asked for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by R.layout id; the values are the layout names that the tags are built from.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
    /**
     * The reverse lookup used by getLayoutId; for example, "layout/view_no_data_0" maps to
     * R.layout.view_no_data.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        LAYOUT_NAMES.put(R.layout.activity_web_view, "activity_web_view");
        LAYOUT_NAMES.put(R.layout.base_layout_search_title_truck_link, "base_layout_search_title_truck_link");
        LAYOUT_NAMES.put(R.layout.base_layout_title, "base_layout_title");
        LAYOUT_NAMES.put(R.layout.base_layout_title_truck_link, "base_layout_title_truck_link");
        LAYOUT_NAMES.put(R.layout.fragment_list2, "fragment_list2");
        LAYOUT_NAMES.put(R.layout.fragment_list_padding, "fragment_list_padding");
        LAYOUT_NAMES.put(R.layout.view_no_data, "view_no_data");
        // Deriving the tag table from LAYOUT_NAMES keeps the two in step, so this loop must follow
        // every LAYOUT_NAMES put.
        for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
            LAYOUT_IDS.put("layout/" + LAYOUT_NAMES.valueAt(i) + "_0", LAYOUT_NAMES.keyAt(i));
        }
        // Each constant of BindingVariables gets its name here, for convertBrIdToString.
        BR_NAMES.put(BindingVariables._all, "_all");
        BR_NAMES.put(BindingVariables.click, "click");
        BR_NAMES.put(BindingVariables.hint, "hint");
        BR_NAMES.put(BindingVariables.item, "item");
        BR_NAMES.put(BindingVariables.leftTitle, "leftTitle");
        BR_NAMES.put(BindingVariables.position, "position");
        BR_NAMES.put(BindingVariables.rightText, "rightText");
        BR_NAMES.put(BindingVariables.rightTitle, "rightTitle");
        BR_NAMES.put(BindingVariables.searchText, "searchText");
        BR_NAMES.put(BindingVariables.searchTitle, "searchTitle");
        BR_NAMES.put(BindingVariables.tag, "tag");
        BR_NAMES.put(BindingVariables.title, "title");
        BR_NAMES.put(BindingVariables.value, "value");
    }

    /**
     * Returns null for a layout that is not the library's. Throws RuntimeException for an untagged
     * view and IllegalArgumentException for a tag that names another layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = LAYOUT_NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must be exactly "layout/<name>_0"; for example, a view_no_data root must carry
        // "layout/view_no_data_0".
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Two list layouts map to different classes here: fragment_list2 to FragmentList2Binding
        // and fragment_list_padding to ListBinding.
        if (layoutId == R.layout.activity_web_view) {
            return new ActivityWebViewBinding(bindingComponent, view);
        } else if (layoutId == R.layout.base_layout_search_title_truck_link) {
            return new CarSelectorBinding(bindingComponent, view);
        } else if (layoutId == R.layout.base_layout_title) {
            return new TitleBarBinding(bindingComponent, view);
        } else if (layoutId == R.layout.base_layout_title_truck_link) {
            return new ListHeaderBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_list2) {
            return new FragmentList2Binding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_list_padding) {
            return new ListBinding(bindingComponent, view);
        }
        // Only view_no_data gets here: a non-null name means one of the seven layouts, and the
        // other six return above.
        return new ViewNoDataBinding(bindingComponent, view);
    }

    /**
     * None of the library's layouts has a merge root, so there is never more than one root view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, meaning no layout of this library.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids not in the table, such as 5, give null.
        return BR_NAMES.get(localId);
    }
}
