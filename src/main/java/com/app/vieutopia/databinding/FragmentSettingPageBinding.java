/*
 * Gives typed access to the settings page layout: a back arrow, one MaterialCardView and six
 * ConstraintLayout rows under a ConstraintLayout root. inflate builds the tree from
 * fragment_setting_page and defers to bind. bind resolves all eight children by id before
 * constructing anything. As soon as one is absent it stops and throws a NullPointerException
 * naming that id, so a binding that exists always has every view. The fragment that uses it
 * returns getRoot from onCreateView and reads the public fields to set up each entry.
 */
package com.app.vieutopia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.vieutopia.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed handles to the views of fragment_setting_page.
 */
public final class FragmentSettingPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout faqCl;

    @NonNull
    public final ConstraintLayout followUsOnTwitterCl;

    @NonNull
    public final ConstraintLayout imageOfTheDayCl;

    @NonNull
    public final ConstraintLayout leaveFeedbackCl;

    @NonNull
    public final ImageView leftArrowIv;

    @NonNull
    public final ConstraintLayout privacyAndPolicyCl;

    /**
     * Unlike the six rows, this handle is typed as a MaterialCardView. Its view in the layout must
     * be that kind of card, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final MaterialCardView rencentsCv;

    @NonNull
    public final ConstraintLayout termsAndConditionsCl;

    /**
     * The constructor is private, so instances only come from bind. That is why every field can be
     * declared non-null.
     */
    private FragmentSettingPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout faqCl, @NonNull ConstraintLayout followUsOnTwitterCl,
            @NonNull ConstraintLayout imageOfTheDayCl, @NonNull ConstraintLayout leaveFeedbackCl,
            @NonNull ImageView leftArrowIv, @NonNull ConstraintLayout privacyAndPolicyCl,
            @NonNull MaterialCardView rencentsCv, @NonNull ConstraintLayout termsAndConditionsCl) {
        this.rootView = rootView;
        this.faqCl = faqCl;
        this.followUsOnTwitterCl = followUsOnTwitterCl;
        this.imageOfTheDayCl = imageOfTheDayCl;
        this.leaveFeedbackCl = leaveFeedbackCl;
        this.leftArrowIv = leftArrowIv;
        this.privacyAndPolicyCl = privacyAndPolicyCl;
        this.rencentsCv = rencentsCv;
        this.termsAndConditionsCl = termsAndConditionsCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_setting_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingPageBinding bind(@NonNull View rootView) {
        int id;
        // The block is labelled so that any failed lookup can jump straight to the error report
        // below. id is reassigned before each lookup, so it always names the view being searched
        // for at that moment.
        missingId: {
            // The lookups run in alphabetical order of id name, from faq_cl to
            // terms_and_conditions_cl. If several views are missing, faq_cl is the first candidate
            // reported.
            id = R.id.faq_cl;
            ConstraintLayout faqCl = ViewBindings.findChildViewById(rootView, id);
            if (faqCl == null) {
                break missingId;
            }

            id = R.id.follow_us_on_twitter_cl;
            ConstraintLayout followUsOnTwitterCl = ViewBindings.findChildViewById(rootView, id);
            if (followUsOnTwitterCl == null) {
                break missingId;
            }

            id = R.id.image_of_the_day_cl;
            ConstraintLayout imageOfTheDayCl = ViewBindings.findChildViewById(rootView, id);
            if (imageOfTheDayCl == null) {
                break missingId;
            }

            id = R.id.leave_feedback_cl;
            ConstraintLayout leaveFeedbackCl = ViewBindings.findChildViewById(rootView, id);
            if (leaveFeedbackCl == null) {
                break missingId;
            }

            id = R.id.left_arrow_iv;
            ImageView leftArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (leftArrowIv == null) {
                break missingId;
            }

            id = R.id.privacy_and_policy_cl;
            ConstraintLayout privacyAndPolicyCl = ViewBindings.findChildViewById(rootView, id);
            if (privacyAndPolicyCl == null) {
                break missingId;
            }

            id = R.id.rencents_cv;
            MaterialCardView rencentsCv = ViewBindings.findChildViewById(rootView, id);
            if (rencentsCv == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions_cl;
            ConstraintLayout termsAndConditionsCl = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsCl == null) {
                break missingId;
            }

            // The eight views reach the constructor in the same order as its parameters. The root
            // is cast directly, so the layout's root must be a ConstraintLayout.
            return new FragmentSettingPageBinding((ConstraintLayout) rootView, faqCl,
                    followUsOnTwitterCl, imageOfTheDayCl, leaveFeedbackCl, leftArrowIv,
                    privacyAndPolicyCl, rencentsCv, termsAndConditionsCl);
        }
        // This is reached only through a break, when id holds the absent view. For example, if
        // follow_us_on_twitter_cl is missing, the message ends with that id's package:id/name
        // string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
