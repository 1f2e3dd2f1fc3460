// Small stand-in for SuperAdapter (org.byteam.superadapter:superadapter, not served by any
// registry), written from the app's calls: a holder that caches child views by id.
package org.byteam.superadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class SuperViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) views.put(id, view);
        }
        return (T) view;
    }

    public <T extends View> T getView(int id) {
        return findViewById(id);
    }

    public SuperViewHolder setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        return this;
    }

    public SuperViewHolder setTextColor(int id, int color) {
        TextView view = findViewById(id);
        view.setTextColor(color);
        return this;
    }

    public SuperViewHolder setBackgroundResource(int id, int resId) {
        findViewById(id).setBackgroundResource(resId);
        return this;
    }

    public SuperViewHolder setImageResource(int id, int resId) {
        ImageView view = findViewById(id);
        view.setImageResource(resId);
        return this;
    }

    public SuperViewHolder setVisibility(int id, int visibility) {
        findViewById(id).setVisibility(visibility);
        return this;
    }
}
