/*
 * Gives typed access to the style introduction layout: a title TextView, an ImageView and an
 * introduction TextView inside a ConstraintLayout root. inflate creates the view tree from
 * fragment_style_introduction and passes it to bind. bind finds the three children by id and
 * either returns them bundled with the root, or throws for the first one it cannot find.
 * StyleIntroductionBottomSheetFragment inflates it in onCreateView and later fills the three views
 * from the shared view model.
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
 * Typed handles to the views of fragment_style_introduction.
 */
public final class FragmentStyleIntroductionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView styleIntroductionTv;

    @NonNull
    public final ImageView styleIv;

    @NonNull
    public final TextView styleTitleTv;

    /**
     * This is private, so bind is the only way a binding comes into existence. bind only reaches
     * it after all three lookups succeed.
     */
    private FragmentStyleIntroductionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView styleIntroductionTv, @NonNull ImageView styleIv,
            @NonNull TextView styleTitleTv) {
        this.rootView = rootView;
        this.styleIntroductionTv = styleIntroductionTv;
        this.styleIv = styleIv;
        this.styleTitleTv = styleTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStyleIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStyleIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. Even with a parent given, the root joins it only
        // through the explicit addView, so bind always receives the layout root and not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_style_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStyleIntroductionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block works as a single exit for failures: each null lookup breaks out,
        // leaving id set to the missing view's id.
        missingId: {
            // The lookup order is introduction text, image, title. This decides which id is
            // reported when more than one view is missing.
            id = R.id.style_introduction_tv;
            TextView styleIntroductionTv = ViewBindings.findChildViewById(rootView, id);
            if (styleIntroductionTv == null) {
                break missingId;
            }

            id = R.id.style_iv;
            ImageView styleIv = ViewBindings.findChildViewById(rootView, id);
            if (styleIv == null) {
                break missingId;
            }

            id = R.id.style_title_tv;
            TextView styleTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (styleTitleTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast here fails with a ClassCastException
            // if the layout's root is some other type.
            return new FragmentStyleIntroductionBinding((ConstraintLayout) rootView,
                    styleIntroductionTv, styleIv, styleTitleTv);
        }
        // The int id is resolved back to its resource name, so the NullPointerException message
        // points at the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
