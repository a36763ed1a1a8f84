/*
 * Gives typed access to the recents page layout: a root ConstraintLayout holding a back-arrow
 * image and a RecyclerView. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id and returns a binding only when every child is found. Otherwise it
 * throws, naming the first id it could not find. Fragments call inflate in onCreateView and return
 * getRoot as their view.
 */
package com.app.vieutopia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.vieutopia.R;

/**
 * Typed handles to the views of fragment_recents_page.
 */
public final class FragmentRecentsPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftArrowIv;

    @NonNull
    public final RecyclerView recentsRv;

    private FragmentRecentsPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView leftArrowIv, @NonNull RecyclerView recentsRv) {
        this.rootView = rootView;
        this.leftArrowIv = leftArrowIv;
        this.recentsRv = recentsRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecentsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecentsPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but attaching is left to
        // the addView below. That way the inflated root itself is always the view handed to bind.
        View root = inflater.inflate(R.layout.fragment_recents_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecentsPageBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id looked up, so a break leaves it at the view that was not found. The
        // lookups run in field order, so if both views are missing the back arrow is the one
        // reported.
        missingId: {
            id = R.id.left_arrow_iv;
            ImageView leftArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (leftArrowIv == null) {
                break missingId;
            }

            id = R.id.recents_rv;
            RecyclerView recentsRv = ViewBindings.findChildViewById(rootView, id);
            if (recentsRv == null) {
                break missingId;
            }

            // The root is cast without a check, so it has to be the ConstraintLayout that the
            // layout declares.
            return new FragmentRecentsPageBinding((ConstraintLayout) rootView, leftArrowIv,
                    recentsRv);
        }
        // getResourceName turns the int id into its package:id/name form. A missing recents_rv is
        // therefore reported by its name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
