/*
 * Holds typed references to the root and ten child views of the image_of_day_page layout, so
 * callers reach them through fields instead of repeated id lookups. Instances come from the
 * inflate methods, which inflate the layout and pass its root to bind, or from calling bind
 * directly on an already inflated view. bind resolves each child by id in a fixed order and builds
 * the binding only when all are found; otherwise it throws a NullPointerException naming the first
 * id it could not find.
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
import com.google.android.material.card.MaterialCardView;
import com.jsibbold.zoomage.ZoomageView;

public final class ImageOfDayPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView dayOfWeekTv;

    @NonNull
    public final TextView dayTv;

    @NonNull
    public final TextView forwardSlashTv;

    @NonNull
    public final TextView monthTv;

    @NonNull
    public final ZoomageView resultIv;

    @NonNull
    public final MaterialCardView tryThisPromptCv;

    @NonNull
    public final TextView tryThisPromptTv;

    @NonNull
    public final ImageView waitingGifIv;

    @NonNull
    public final TextView yearTv;

    /**
     * Private, so each instance comes from bind, which has already checked that none of the
     * arguments is null.
     */
    private ImageOfDayPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
            @NonNull TextView dayOfWeekTv, @NonNull TextView dayTv, @NonNull TextView forwardSlashTv,
            @NonNull TextView monthTv, @NonNull ZoomageView resultIv,
            @NonNull MaterialCardView tryThisPromptCv, @NonNull TextView tryThisPromptTv,
            @NonNull ImageView waitingGifIv, @NonNull TextView yearTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.dayOfWeekTv = dayOfWeekTv;
        this.dayTv = dayTv;
        this.forwardSlashTv = forwardSlashTv;
        this.monthTv = monthTv;
        this.resultIv = resultIv;
        this.tryThisPromptCv = tryThisPromptCv;
        this.tryThisPromptTv = tryThisPromptTv;
        this.waitingGifIv = waitingGifIv;
        this.yearTv = yearTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view given to bind, typed as ConstraintLayout rather than plain View.
        return rootView;
    }

    @NonNull
    public static ImageOfDayPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageOfDayPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root layout params suited to
        // parent while keeping it detached, so the inflated root, not parent, is what reaches
        // bind.
        View root = inflater.inflate(R.layout.image_of_day_page, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageOfDayPageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor and
        // landing on the error code below with id still set to the missing view.
        missingId: {
            // Lookups run in this order, so when several views are absent only the earliest here
            // is reported, e.g. close_iv before day_of_week_tv.
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.day_of_week_tv;
            TextView dayOfWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (dayOfWeekTv == null) {
                break missingId;
            }

            id = R.id.day_tv;
            TextView dayTv = ViewBindings.findChildViewById(rootView, id);
            if (dayTv == null) {
                break missingId;
            }

            id = R.id.forward_slash_tv;
            TextView forwardSlashTv = ViewBindings.findChildViewById(rootView, id);
            if (forwardSlashTv == null) {
                break missingId;
            }

            id = R.id.month_tv;
            TextView monthTv = ViewBindings.findChildViewById(rootView, id);
            if (monthTv == null) {
                break missingId;
            }

            id = R.id.result_iv;
            ZoomageView resultIv = ViewBindings.findChildViewById(rootView, id);
            if (resultIv == null) {
                break missingId;
            }

            id = R.id.try_this_prompt_cv;
            MaterialCardView tryThisPromptCv = ViewBindings.findChildViewById(rootView, id);
            if (tryThisPromptCv == null) {
                break missingId;
            }

            id = R.id.try_this_prompt_tv;
            TextView tryThisPromptTv = ViewBindings.findChildViewById(rootView, id);
            if (tryThisPromptTv == null) {
                break missingId;
            }

            id = R.id.waiting_gif_iv;
            ImageView waitingGifIv = ViewBindings.findChildViewById(rootView, id);
            if (waitingGifIv == null) {
                break missingId;
            }

            id = R.id.year_tv;
            TextView yearTv = ViewBindings.findChildViewById(rootView, id);
            if (yearTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child was found.
            return new ImageOfDayPageBinding((ConstraintLayout) rootView, closeIv, dayOfWeekTv,
                    dayTv, forwardSlashTv, monthTv, resultIv, tryThisPromptCv, tryThisPromptTv,
                    waitingGifIv, yearTv);
        }
        // getResourceName gives the package:type/entry form, so a missing year_tv is reported as
        // "...:id/year_tv" rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
