/*
 * Builds a small popup menu once, at construction, with three fixed rows in a RecyclerView:
 * position, movement and trajectory, in that order. show() drops it from the anchor view, shifted
 * to the left. Tapping a row passes only its position (0, 1 or 2) to the ItemClickListener, so the
 * caller must match positions to that order.
 */
package com.evreza.hqcustomer.ui.monitor.car.details;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.adapter.BaseListAdapter;
import com.evreza.baselib.adapter.BaseViewHolder;
import com.evreza.hqcustomer.R;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsPopup {

    private Context context;
    private PopupWindow popupWindow;
    private View anchor;
    private ItemClickListener listener;

    public CarDetailsPopup(Context context, View anchor, ItemClickListener clickListener) {
        this.context = context;
        this.anchor = anchor;
        this.listener = clickListener;
        initPopup();
    }

    private void initPopup() {
        // The content view is inflated with no parent, so the PopupWindow becomes its container.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_car_details_menu, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.menu_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<MenuItem> items = new ArrayList<>();
        items.add(new MenuItem(R.mipmap.icon_car_details_location, context.getString(R.string.car_details_position)));
        items.add(new MenuItem(R.mipmap.icon_car_details_track, context.getString(R.string.car_details_movement)));
        items.add(new MenuItem(R.mipmap.icon_car_details_trajectory, context.getString(R.string.car_details_trajectory)));
        // The adapter gets the listener from the constructor, so the listener must be passed in
        // before initPopup runs.
        MenuAdapter adapter = new MenuAdapter(context, listener);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        // The transparent drawable gives the popup a background without hiding the layout's own
        // look, alongside the outside-touch setting below.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public void dismiss() {
        // It is safe to call this when the popup isn't showing. In that case it does nothing.
        if (null != popupWindow && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    public void show() {
        if (null != popupWindow) {
            // The offset is the anchor's measured width plus 30, negated. For example, a 100px
            // anchor gives -130, so the popup starts 130px left of the anchor's left edge. If the
            // anchor hasn't been measured, its width is 0 and the shift is just -30.
            int xOffset = -anchor.getMeasuredWidth() - 30;
            popupWindow.showAsDropDown(anchor, xOffset, 0);
        }
    }

    private static class MenuAdapter extends BaseListAdapter<MenuItem, BaseViewHolder<MenuItem>> {

        private ItemClickListener listener;

        public MenuAdapter(Context context, ItemClickListener listener) {
            super(context, false);
            this.listener = listener;
        }

        @Override
        public BaseViewHolder<MenuItem> createViewHolder(ViewDataBinding binding) {
            return new BaseViewHolder<MenuItem>(binding) {
                @Override
                public void doClick(View v) {
                    super.doClick(v);
                    // The row's bound position is reported. A null listener is allowed, and the
                    // click then does nothing beyond the base handling.
                    if (null != listener)
                        listener.onItemClick(getBindingPosition());
                }
            };
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_pop_car_details_more_function;
        }
    }

    public static class MenuItem {
        int iconRes;
        String text;

        public MenuItem(int iconRes, String text) {
            this.iconRes = iconRes;
            this.text = text;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getText() {
            return text;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
