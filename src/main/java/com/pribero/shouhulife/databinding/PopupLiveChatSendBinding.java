/*
 * Wraps the popup_live_chat_send layout so callers reach its message EditText and send TextView as
 * typed fields instead of repeating lookups. Both inflate overloads lead to bind. bind looks up
 * each child once, checks that it exists and builds an immutable holder. getRoot returns the
 * layout root, which the caller places in a window or parent.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class PopupLiveChatSendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etMsg;

    @NonNull
    public final TextView tvSend;

    /**
     * Private, so bind is the only way to build an instance, and every field has been null-checked
     * before it is stored.
     */
    private PopupLiveChatSendBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etMsg, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.etMsg = etMsg;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupLiveChatSendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupLiveChatSendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false still lets the inflater use viewGroup to derive the root's layout params.
        // Attachment happens only through the explicit addView below, so attachToParent true needs
        // a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.popup_live_chat_send, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PopupLiveChatSendBinding bind(@NonNull View view) {
        // id tracks the child currently being looked up, so a failed lookup names that child in
        // the exception. For example, a missing send view leaves id at R.id.tv_send.
        int id = R.id.et_msg;
        EditText et_msg = (EditText) view.findViewById(R.id.et_msg);
        if (et_msg != null) {
            id = R.id.tv_send;
            TextView tv_send = (TextView) view.findViewById(R.id.tv_send);
            if (tv_send != null) {
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // type throws ClassCastException here.
                return new PopupLiveChatSendBinding((ConstraintLayout) view, et_msg, tv_send);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
