/*
 * Shows a modal loading dialog holding an animated ring and a text label, built fresh on each
 * show. Message and cancelable settings are stored so they apply at the next show, and are also
 * pushed to a dialog already on screen. The showing flag and the dialog reference are set together
 * in show and cleared together in dismiss.
 */
package com.evreza.baselib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evreza.baselib.R;

/**
 * <pre>
 *     desc   : 加载对话框帮助类
 * </pre>
 */
public class LoadingDialogHelper {

    private Context context;
    private Dialog dialog;
    private boolean showing;

    private String message;
    private boolean cancelable;
    private TextView loadingText;
    private LVCircularRing loadingView;

    public LoadingDialogHelper(Context context) {
        this.context = context;
        message = "加载中···";
        cancelable = true;
    }

    public void dismiss() {
        if (dialog != null && showing) {
            loadingView.stopAnim();
            dialog.dismiss();
            // Clearing the reference stops setCancelable from touching a closed dialog.
            dialog = null;
            showing = false;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public LoadingDialogHelper setCancelable(boolean flag) {
        cancelable = flag;
        if (dialog != null) {
            dialog.setCancelable(flag);
        }
        return this;
    }

    public LoadingDialogHelper setMessage(String message) {
        this.message = message;
        // loadingText survives dismiss, so this may update the label of a closed dialog; show
        // reapplies the stored message anyway.
        if (loadingText != null) {
            loadingText.setText(message);
        }
        return this;
    }

    public void show() {
        // Closes any earlier dialog first, so repeated calls leave only one on screen.
        dismiss();
        View view = View.inflate(context, R.layout.dialog_loading, null);
        LinearLayout layout = view.findViewById(R.id.dialog_view);
        loadingView = view.findViewById(R.id.lvcr_loading);
        loadingText = view.findViewById(R.id.loading_text);
        loadingText.setText(message);

        dialog = new Dialog(context, R.style.LoadingDialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();

        loadingView.startAnim();

        showing = true;
    }

}
