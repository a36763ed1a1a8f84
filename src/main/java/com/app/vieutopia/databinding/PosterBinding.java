/*
 * Binds the poster layout, whose ConstraintLayout root holds two required children found by id, a
 * TextView and an ImageView. inflate builds the layout and hands its root to bind, which returns
 * the binding or throws a NullPointerException naming the first missing child.
 */
package com.app.vieutopia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.vieutopia.R;

public final class PosterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView closeTv;

    @NonNull
    public final ImageView posterIv;

    @NonNull
    public final ConstraintLayout posterLayoutFl;

    private PosterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeTv,
            @NonNull ImageView posterIv, @NonNull ConstraintLayout posterLayoutFl) {
        this.rootView = rootView;
        this.closeTv = closeTv;
        this.posterIv = posterIv;
        this.posterLayoutFl = posterLayoutFl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; the root is added to it afterwards
        // and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PosterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block, so control falls to the error code with id
        // naming the missing view.
        missingId: {
            id = R.id.close_tv;
            TextView closeTv = ViewBindings.findChildViewById(rootView, id);
            if (closeTv == null) {
                break missingId;
            }

            id = R.id.poster_iv;
            ImageView posterIv = ViewBindings.findChildViewById(rootView, id);
            if (posterIv == null) {
                break missingId;
            }

            // The root layout is itself the poster layout.
            ConstraintLayout posterLayoutFl = (ConstraintLayout) rootView;

            // posterLayoutFl and rootView are one object, so getRoot and posterLayoutFl give the
            // same view; the cast throws ClassCastException if the root is not a ConstraintLayout.
            return new PosterBinding((ConstraintLayout) rootView, closeTv, posterIv, posterLayoutFl);
        }
        // Only close_tv or poster_iv can be reported, since the root itself is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
