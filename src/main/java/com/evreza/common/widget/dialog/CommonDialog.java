/*
 * Wraps an Android Dialog built from one inflated layout, whose sections are shown or hidden
 * according to an integer type fixed at construction. Setters store text, callbacks and list rows
 * and return the same instance for chaining. The title and the type-specific visibility are
 * applied only when show() runs, so setTitle must come before show. Clicks on the two buttons, the
 * close icon and the cancel text all go to onClick, which either calls handleConfirm or just
 * closes the dialog. handleConfirm passes the trimmed input text (type 1) or the content text to
 * the chosen callback and then dismisses.
 */
package com.evreza.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evreza.common.R;
import com.evreza.common.util.DensityUtils;
import com.evreza.common.util.KeyboardUtils;

import java.util.List;

/**
 * 通用对话框
 *
 */
public class CommonDialog implements View.OnClickListener {

    //对话框布局
    LinearLayout llCenter;
    TextView titleView;
    //居中显示
    TextView contentView;
    //输入框
    EditText inputEdit;
    //数字加减布局
    LinearLayout countLayout;

    //底部居中
    Button leftButton;
    Button rightButton;

    //两按钮间隔
    View lineView;

    //底部显示
    LinearLayout bottomLayout;
    LinearLayout listLayout;
    ScrollView contentScroll;
    TextView bottomTitle;
    TextView cancelView;

    LinearLayout imageLayout;
    ImageView closeButton;

    private Context context;
    private Dialog dialog;

    /**
     * Picks the layout variant: applyType handles 0 through 6, and the constructor also uses 4 to
     * pick the bottom sheet style and gravity. Any other value leaves the layout defaults.
     */
    private int type;
    /**
     * Kept until show(), because applyType reads it there; type 4 writes it to bottomTitle instead
     * of titleView.
     */
    private String titleText;
    private TextCallback leftListener;
    private TextCallback rightListener;
    /**
     * Shared by every list row and read at tap time, so a later setListItems or setArrayItems call
     * also changes where earlier rows report.
     */
    private OnItemClickListener itemClickListener;


    public CommonDialog(Context context) {
        this(context, 0);
    }

    public CommonDialog(Context context, int type) {
        this.context = context;
        this.type = type;

        View view = View.inflate(context, R.layout.dialog_app, null);
        int resource = R.style.DialogStyle;

        // Type 4 uses the action sheet style and a minimum width equal to the screen width, so the
        // sheet spans the full screen.
        if (type == 4) {
            resource = R.style.ActionSheetDialogStyle;
            view.setMinimumWidth(DensityUtils.getScreenWidth(this.context));
        }

        initViews(view);

        dialog = new Dialog(this.context, resource);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();

        // getWindow() can return null, so window placement is skipped in that case.
        if (dialogWindow != null) {
            if (type == 4) {
                dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
                // Gravity is set on the attributes object first, then the x and y offsets are
                // zeroed and written back, so the sheet sits flush against the bottom edge.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.x = 0;
                lp.y = 0;
                dialogWindow.setAttributes(lp);
            } else {
                dialogWindow.getAttributes().gravity = Gravity.CENTER;
            }
        }

        // Touching outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
    }

    private void initViews(View view) {
        LinearLayout dialogLayout = view.findViewById(R.id.dialog_layout);

        llCenter = view.findViewById(R.id.ll_center);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        inputEdit = view.findViewById(R.id.edt_input);
        ImageView minusButton = view.findViewById(R.id.iv_minus);
        EditText countEdit = view.findViewById(R.id.edt_count);
        ImageView plusButton = view.findViewById(R.id.iv_plus);

        countLayout = view.findViewById(R.id.ll_count_view);

        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);

        lineView = view.findViewById(R.id.btn_line);
        LinearLayout btnLayout = view.findViewById(R.id.ll_content_layout);
        bottomLayout = view.findViewById(R.id.ll_bottom);
        bottomTitle = view.findViewById(R.id.tv_bottom_title);
        listLayout = view.findViewById(R.id.ll_context);
        contentScroll = view.findViewById(R.id.sLayout_content);
        cancelView = view.findViewById(R.id.tv_cancel);

        imageLayout = view.findViewById(R.id.ll_img_center);
        ImageView imageView = view.findViewById(R.id.iv_hint_img);
        TextView imageTextView = view.findViewById(R.id.tv_img_hint);
        closeButton = view.findViewById(R.id.iv_close);

        // All four clickable controls share this object as their listener, so onClick tells them
        // apart by view id.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * Runs on every show(). Because the type never changes, repeated calls give the same
     * visibility. It only switches sections on or off relative to the layout defaults.
     */
    private void applyType() {
        switch (type) {
            case 0:
                applyTitle();
                break;
            case 1:
                applyTitle();
                inputEdit.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                countLayout.setVisibility(View.GONE);
                // Keeps the soft keyboard up when the window gets focus, so the input field can be
                // typed into at once.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                break;
            case 2:
                applyTitle();
                inputEdit.setVisibility(View.GONE);
                contentView.setVisibility(View.GONE);
                countLayout.setVisibility(View.VISIBLE);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                break;
            // Type 3 hides only the title and keeps the content and the buttons.
            case 3:
                titleView.setVisibility(View.GONE);
                break;
            case 4:
                bottomTitle.setText(titleText);
                llCenter.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                // Types 5 and 6 both hide the centre and bottom sections; only type 5 then shows
                // the image section.
                llCenter.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.VISIBLE);
                break;
            case 6:
                llCenter.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Example: type 1 with input "  abc " gives "abc" to the callback and hides the keyboard.
     * Other types pass the content text as set by setContent or setRichContent, with spans dropped
     * by toString(). The dialog is dismissed even when the listener is null.
     */
    private void handleConfirm(TextCallback listener) {
        if (type == 1) {
            if (listener != null) listener.onConfirm(inputEdit.getText().toString().trim());
            KeyboardUtils.hideSoftInput(inputEdit);
        } else {
            if (listener != null) listener.onConfirm(contentView.getText().toString());
        }

        dismiss();
    }

    /**
     * A null or empty title leaves the layout's default title text in place.
     */
    private void applyTitle() {
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 设置取消按钮文字
     *
     */
    public CommonDialog setCancelText(String cancelText) {
        // A null or empty argument keeps the layout's default cancel label.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        return this;
    }

    /**
     * 设置列表数据
     *
     */
    public CommonDialog setListItems(List<String> list, OnItemClickListener listener) {
        // The listener is stored before the rows are added. Rows are appended to listLayout, so
        // calling this twice adds to the earlier rows rather than replacing them.
        this.itemClickListener = listener;

        addListItems(list);
        return this;
    }

    public CommonDialog setArrayItems(String[] list, OnItemClickListener listener) {
        this.itemClickListener = listener;

        addArrayItems(list);
        return this;
    }

    private void addListItems(List<String> list) {
        // A null or empty list returns before touching the height or the rows, but the listener
        // has already been replaced.
        if (null == list || list.size() <= 0) return;

        int cnt = list.size();
        // The height is limited before any rows are added, based on the full count.
        adjustListHeight(cnt);

        for (int i = 0; i <= cnt - 1; i++) {
            View childView = View.inflate(context, R.layout.layout_item_of_dialog_bottom_in, null);

            TextView textView = childView.findViewById(R.id.tv_text);
            textView.setText(list.get(i));
            // The tag holds the row index as a boxed Integer, which the click handler casts back.
            // For example, tapping the third item reports position 2.
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick((Integer) v.getTag());
                    }
                    // Every row tap closes the dialog, whether or not a listener is set.
                    dismiss();
                }
            });

            listLayout.addView(childView);
        }
    }

    private void addArrayItems(String[] list) {
        // Same as addListItems but for an array; a null or zero-length array adds nothing.
        if (null == list || list.length <= 0) return;

        int cnt = list.length;
        adjustListHeight(cnt);

        for (int i = 0; i <= cnt - 1; i++) {
            View childView = View.inflate(context, R.layout.layout_item_of_dialog_bottom_in, null);

            TextView textView = childView.findViewById(R.id.tv_text);
            textView.setText(list[i]);
            textView.setTag(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick((Integer) v.getTag());
                    }
                    dismiss();
                }
            });

            listLayout.addView(childView);
        }
    }

    /**
     * Example: with 6 items the scroll view keeps its layout height. With 7 items on a screen 1920
     * px high it becomes 960 px. The cast requires the scroll view's parent to be a LinearLayout.
     */
    private void adjustListHeight(int cnt) {
        if (cnt < 7) return;
        //7个及以上，限制为屏幕一半高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentScroll.getLayoutParams();
        params.height = DensityUtils.getScreenHeight(context) / 2;
        contentScroll.setLayoutParams(params);
    }

    /**
     * 设置内容
     *
     */
    public CommonDialog setRichContent(CharSequence charSequence) {
        // LinkMovementMethod makes clickable spans in the text respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(charSequence);
        return this;
    }

    public CommonDialog setContent(String contentText) {
        contentView.setText(contentText);
        return this;
    }

    /**
     * 设置左边文字及监听
     *
     */
    public CommonDialog setLeftButton(String btnText, TextCallback callback) {
        // The callback is replaced even when btnText is empty; a null or empty text keeps the
        // current label.
        leftListener = callback;

        if (!TextUtils.isEmpty(btnText)) {
            leftButton.setText(btnText);
        }

        return this;
    }


    /**
     * 设置右边监听
     *
     */
    public CommonDialog setRightListener(TextCallback callback) {
        // Passing null text swaps only the callback and keeps the right button's label.
        setRightButton(null, callback);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            handleConfirm(leftListener);
        } else if (v.getId() == R.id.btn_right) {
            handleConfirm(rightListener);
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            // The close icon takes the same path as the right button: rightListener gets the
            // content or input text and the dialog closes. The cancel text only closes the dialog,
            // with no callback.
            handleConfirm(rightListener);
        }
    }

    /**
     * 设置右边文字及监听
     *
     */
    public CommonDialog setRightButton(String btnText, TextCallback callback) {
        rightListener = callback;

        if (!TextUtils.isEmpty(btnText)) {
            rightButton.setText(btnText);
        }

        return this;
    }

    /**
     * Only stored here; it reaches a view when show() calls applyType.
     */
    public CommonDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }


    /**
     * 显示
     */
    public void show() {
        // applyType runs before the window appears, so the visibility and title are already right
        // when it is first drawn.
        applyType();
        dialog.show();
    }

    /**
     * 点击文本回调
     */
    public interface TextCallback {
        void onConfirm(String content);
    }

    /**
     * 点击
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
