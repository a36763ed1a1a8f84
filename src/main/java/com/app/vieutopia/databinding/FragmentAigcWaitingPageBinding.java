/*
 * Holds typed references to the four required views of fragment_aigc_waiting_page. inflate creates
 * the layout and passes its root to bind. bind looks up waiting_gif_iv, waiting_iv, waiting_tip_tv
 * and waiting_title_tv in that order and throws NullPointerException naming the first one it does
 * not find.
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

/**
 * Typed handles to the views of fragment_aigc_waiting_page.
 */
public final class FragmentAigcWaitingPageBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView waitingGifIv;

    @NonNull
    public final ImageView waitingIv;

    @NonNull
    public final TextView waitingTipTv;

    @NonNull
    public final TextView waitingTitleTv;

    private FragmentAigcWaitingPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView waitingGifIv, @NonNull ImageView waitingIv,
            @NonNull TextView waitingTipTv, @NonNull TextView waitingTitleTv) {
        this.rootView = rootView;
        this.waitingGifIv = waitingGifIv;
        this.waitingIv = waitingIv;
        this.waitingTipTv = waitingTipTv;
        this.waitingTitleTv = waitingTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAigcWaitingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAigcWaitingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled here rather than by the inflater, so bind receives the layout
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_aigc_waiting_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAigcWaitingPageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the throw, with id still holding the id
        // that was not found.
        missingId: {
            id = R.id.waiting_gif_iv;
            ImageView waitingGifIv = ViewBindings.findChildViewById(rootView, id);
            if (waitingGifIv == null) {
                break missingId;
            }

            id = R.id.waiting_iv;
            ImageView waitingIv = ViewBindings.findChildViewById(rootView, id);
            if (waitingIv == null) {
                break missingId;
            }

            id = R.id.waiting_tip_tv;
            TextView waitingTipTv = ViewBindings.findChildViewById(rootView, id);
            if (waitingTipTv == null) {
                break missingId;
            }

            id = R.id.waiting_title_tv;
            TextView waitingTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (waitingTitleTv == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views.
            return new FragmentAigcWaitingPageBinding((ConstraintLayout) rootView, waitingGifIv,
                    waitingIv, waitingTipTv, waitingTitleTv);
        }
        // getResourceName turns the id into package:type/name, for example
        // com.app.vieutopia:id/waiting_tip_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
