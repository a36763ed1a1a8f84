/*
 * Holds typed references to the required views of fragment_aigc_result_page. inflate creates the
 * layout and passes its root to bind. bind looks up the seven ids in order and either returns a
 * binding with all fields set or throws NullPointerException naming the first id that is missing.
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
import com.jsibbold.zoomage.ZoomageView;

/**
 * Typed handles to the views of fragment_aigc_result_page.
 */
public final class FragmentAigcResultPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView downloadIv;

    @NonNull
    public final ImageView homeIv;

    @NonNull
    public final ImageView leftArrowIv;

    /**
     * Typed as ZoomageView from the zoomage library, so result_iv must be of that class in the
     * layout.
     */
    @NonNull
    public final ZoomageView resultIv;

    /**
     * A nested ConstraintLayout found by its id, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout resultOthersCl;

    @NonNull
    public final TextView resultTitleTv;

    @NonNull
    public final ImageView shareIv;

    private FragmentAigcResultPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView downloadIv, @NonNull ImageView homeIv,
            @NonNull ImageView leftArrowIv, @NonNull ZoomageView resultIv,
            @NonNull ConstraintLayout resultOthersCl, @NonNull TextView resultTitleTv,
            @NonNull ImageView shareIv) {
        this.rootView = rootView;
        this.downloadIv = downloadIv;
        this.homeIv = homeIv;
        this.leftArrowIv = leftArrowIv;
        this.resultIv = resultIv;
        this.resultOthersCl = resultOthersCl;
        this.resultTitleTv = resultTitleTv;
        this.shareIv = shareIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAigcResultPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAigcResultPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout root; with attachToParent true,
        // the caller's parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_aigc_result_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAigcResultPageBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the return and reaches the throw, with id still holding
        // the lookup that failed.
        missingId: {
            id = R.id.download_iv;
            ImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
            if (downloadIv == null) {
                break missingId;
            }

            id = R.id.home_iv;
            ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
            if (homeIv == null) {
                break missingId;
            }

            id = R.id.left_arrow_iv;
            ImageView leftArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (leftArrowIv == null) {
                break missingId;
            }

            id = R.id.result_iv;
            ZoomageView resultIv = ViewBindings.findChildViewById(rootView, id);
            if (resultIv == null) {
                break missingId;
            }

            id = R.id.result_others_cl;
            ConstraintLayout resultOthersCl = ViewBindings.findChildViewById(rootView, id);
            if (resultOthersCl == null) {
                break missingId;
            }

            id = R.id.result_title_tv;
            TextView resultTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (resultTitleTv == null) {
                break missingId;
            }

            id = R.id.share_iv;
            ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIv == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so the layout's root must be one.
            return new FragmentAigcResultPageBinding((ConstraintLayout) rootView, downloadIv,
                    homeIv, leftArrowIv, resultIv, resultOthersCl, resultTitleTv, shareIv);
        }
        // Names the missing view as package:type/name, for example com.app.vieutopia:id/share_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
