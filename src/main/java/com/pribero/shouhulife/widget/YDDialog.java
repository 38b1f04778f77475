package com.pribero.shouhulife.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribero.shouhulife.R;

/**
 * The app's confirm dialog (layout R.layout.dialog): a title, a message and up to two buttons.
 * Built only through {@link Builder}; a button click calls its listener, then closes the dialog.
 */
public class YDDialog extends Dialog {

    public YDDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /** The confirm button sits left of the other one unless a caller turns this off. */
        private boolean leftOk = true;
        private boolean cancel = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** A null listener just closes the dialog. */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /** Without a negative text the dialog shows only the positive button. */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setLeftOk(boolean leftOk) {
            this.leftOk = leftOk;
            return this;
        }

        /** false: back key and outside touches no longer close the dialog. */
        public Builder setCancel(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public YDDialog create() {
            // Each call to create builds a new dialog from the builder's current values.
            final YDDialog dialog = new YDDialog(context, R.style.Dialog);
            View view = View.inflate(context, R.layout.dialog, null);
            TextView tvTitle = view.findViewById(R.id.dialog_title);
            TextView tvContent = view.findViewById(R.id.dialog_content);
            TextView tvPositive = view.findViewById(R.id.dialog_positive);
            TextView tvNegative = view.findViewById(R.id.dialog_nagetive);

            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            tvContent.setText(message);

            // An empty positive text gets a default label; the positive button is always shown.
            tvPositive.setText(TextUtils.isEmpty(positiveText) ? "确定" : positiveText);
            tvPositive.setOnClickListener(v -> {
                if (positiveListener != null) {
                    // The listener runs before dismiss, so it can still use the dialog it is
                    // given.
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                dialog.dismiss();
            });
            if (TextUtils.isEmpty(negativeText)) {
                // A hidden negative button gets no click listener.
                tvNegative.setVisibility(View.GONE);
            } else {
                tvNegative.setText(negativeText);
                tvNegative.setOnClickListener(v -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                    dialog.dismiss();
                });
            }

            // Orders the two buttons in their shared row: confirm first when leftOk, else last.
            if (tvPositive.getParent() == tvNegative.getParent()) {
                ViewGroup row = (ViewGroup) tvPositive.getParent();
                int p = row.indexOfChild(tvPositive);
                int n = row.indexOfChild(tvNegative);
                // Moves only when out of order: with [negative, positive] and leftOk, p=1 and n=0,
                // so positive goes in at index 0.
                if (leftOk == p > n) {
                    // Removed first, so the negative button's index below is read after removal:
                    // [positive, negative] with leftOk false becomes [negative, positive].
                    row.removeView(tvPositive);
                    row.addView(tvPositive, row.indexOfChild(tvNegative) + (leftOk ? 0 : 1));
                }
            }

            dialog.setContentView(view);
            // Both the back key and outside touches follow the one cancel flag.
            dialog.setCancelable(cancel);
            dialog.setCanceledOnTouchOutside(cancel);
            return dialog;
        }

        public YDDialog show() {
            // The shown dialog is returned so the caller can dismiss it later.
            YDDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
