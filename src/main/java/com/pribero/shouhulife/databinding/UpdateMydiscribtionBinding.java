/*
 * Wraps the update_mydiscribtion layout, a LinearLayout root with an EditText, an ImageButton and
 * a TextView found by the IDs deliver_activity_edit_text, deliver_bakc and deliver_send. The
 * inflate overloads build the tree and pass it to bind, which checks the three views in that order
 * and only then creates the holder. Callers therefore get all fields non-null, or an exception
 * naming the first absent ID.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribero.shouhulife.R;

public final class UpdateMydiscribtionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText deliverActivityEditText;

    @NonNull
    public final ImageButton deliverBakc;

    @NonNull
    public final TextView deliverSend;

    private UpdateMydiscribtionBinding(@NonNull final LinearLayout rootView,
            @NonNull final EditText deliverActivityEditText,
            @NonNull final ImageButton deliverBakc, @NonNull final TextView deliverSend) {
        this.rootView = rootView;
        this.deliverActivityEditText = deliverActivityEditText;
        this.deliverBakc = deliverBakc;
        this.deliverSend = deliverSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateMydiscribtionBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no layout params built from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateMydiscribtionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that root is the LinearLayout itself; attaching is done by hand
        // below when asked.
        final View root = inflater.inflate(R.layout.update_mydiscribtion, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateMydiscribtionBinding bind(@NonNull final View rootView) {
        // Looks up each required view; a missing one breaks out and is reported by its ID.
        int id;
        // CHECKSTYLE:OFF
        missingId: {
            id = R.id.deliver_activity_edit_text;
            // findViewById's result is cast to EditText on assignment, so a differently typed view
            // with this ID throws ClassCastException.
            final EditText deliverActivityEditText = rootView.findViewById(id);
            if (deliverActivityEditText == null) {
                break missingId;
            }

            id = R.id.deliver_bakc;
            final ImageButton deliverBakc = rootView.findViewById(id);
            if (deliverBakc == null) {
                break missingId;
            }

            id = R.id.deliver_send;
            final TextView deliverSend = rootView.findViewById(id);
            if (deliverSend == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root view is a LinearLayout.
            return new UpdateMydiscribtionBinding((LinearLayout) rootView, deliverActivityEditText,
                    deliverBakc, deliverSend);
        }
        // CHECKSTYLE:ON
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
