/*
 * Binds the rate_layout layout by resolving five required children of its ConstraintLayout root:
 * an ImageView, a Button, a LinearLayout and two TextViews. Callers go through inflate, which
 * delegates to bind, or call bind on a view they inflated themselves. bind checks the children in
 * a fixed order and builds the binding only once all five are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.app.vieutopia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.vieutopia.R;

public final class RateLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final Button laterBt;

    @NonNull
    public final LinearLayout rateStarLl;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    /**
     * Private, so every instance has passed bind's null checks and all five fields are set.
     */
    private RateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
            @NonNull Button laterBt, @NonNull LinearLayout rateStarLl, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.laterBt = laterBt;
        this.rateStarLl = rateStarLl;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is left detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rate_layout, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking from this labeled block skips the constructor; id then holds the lookup that
        // failed.
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.later_bt;
            Button laterBt = ViewBindings.findChildViewById(rootView, id);
            if (laterBt == null) {
                break missingId;
            }

            id = R.id.rate_star_ll;
            LinearLayout rateStarLl = ViewBindings.findChildViewById(rootView, id);
            if (rateStarLl == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new RateLayoutBinding((ConstraintLayout) rootView, imageView2, laterBt,
                    rateStarLl, textView, textView2);
        }
        // getResourceName turns the integer id into a readable name such as "...:id/later_bt" for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
