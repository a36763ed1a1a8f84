/*
 * Wraps an inflated fragment_ai_home_page layout in one object with a final field per required
 * view. inflate inflates the layout and hands its root to bind. bind looks each id up in turn and
 * also binds the layout pulled in as poster_include through a nested PosterBinding. It either
 * returns a binding with every field set or throws NullPointerException naming the first id it did
 * not find, so no field is left null.
 */
package com.app.vieutopia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.vieutopia.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Typed handles to the views of fragment_ai_home_page; poster_include is bound as a PosterBinding.
 */
public final class FragmentAiHomePageBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so the layout's root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteIconIv;

    @NonNull
    public final TextView enterPromptHintTv;

    @NonNull
    public final TextView enterPromptTitleTv;

    @NonNull
    public final Button generateAiBt;

    /**
     * Typed as plain View, so any view class may carry guide_background_view in the layout.
     */
    @NonNull
    public final View guideBackgroundView;

    @NonNull
    public final ImageView menuTriggerIv;

    /**
     * A binding for the layout included under poster_include rather than a view; the poster's
     * views are reached through its own fields.
     */
    @NonNull
    public final PosterBinding posterInclude;

    /**
     * Typed as the Material TextInputEditText, so prompt_input_tiet must be of that class in the
     * layout, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TextInputEditText promptInputTiet;

    @NonNull
    public final ImageView selectedStyleIv;

    @NonNull
    public final ImageView step1GuideDownArrowIv;

    @NonNull
    public final ImageView step1GuideInputPartIv;

    @NonNull
    public final TextView step1GuideText1Tv;

    @NonNull
    public final TextView step1GuideText2Tv;

    @NonNull
    public final ImageView step2GuideDownArrowIv;

    @NonNull
    public final TextView step2GuideText1Tv;

    @NonNull
    public final ImageView step3GuideCreateButtonIv;

    @NonNull
    public final ImageView step3GuideDownArrowIv;

    @NonNull
    public final TextView step3GuideText1Tv;

    @NonNull
    public final ImageView styleIntroductionIv;

    @NonNull
    public final RecyclerView stylesRv;

    /**
     * Private, so bind is the one way to build an instance, and bind passes only views it has
     * checked for null.
     */
    private FragmentAiHomePageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView deleteIconIv, @NonNull TextView enterPromptHintTv,
            @NonNull TextView enterPromptTitleTv, @NonNull Button generateAiBt,
            @NonNull View guideBackgroundView, @NonNull ImageView menuTriggerIv,
            @NonNull PosterBinding posterInclude, @NonNull TextInputEditText promptInputTiet,
            @NonNull ImageView selectedStyleIv, @NonNull ImageView step1GuideDownArrowIv,
            @NonNull ImageView step1GuideInputPartIv, @NonNull TextView step1GuideText1Tv,
            @NonNull TextView step1GuideText2Tv, @NonNull ImageView step2GuideDownArrowIv,
            @NonNull TextView step2GuideText1Tv, @NonNull ImageView step3GuideCreateButtonIv,
            @NonNull ImageView step3GuideDownArrowIv, @NonNull TextView step3GuideText1Tv,
            @NonNull ImageView styleIntroductionIv, @NonNull RecyclerView stylesRv) {
        this.rootView = rootView;
        this.deleteIconIv = deleteIconIv;
        this.enterPromptHintTv = enterPromptHintTv;
        this.enterPromptTitleTv = enterPromptTitleTv;
        this.generateAiBt = generateAiBt;
        this.guideBackgroundView = guideBackgroundView;
        this.menuTriggerIv = menuTriggerIv;
        this.posterInclude = posterInclude;
        this.promptInputTiet = promptInputTiet;
        this.selectedStyleIv = selectedStyleIv;
        this.step1GuideDownArrowIv = step1GuideDownArrowIv;
        this.step1GuideInputPartIv = step1GuideInputPartIv;
        this.step1GuideText1Tv = step1GuideText1Tv;
        this.step1GuideText2Tv = step1GuideText2Tv;
        this.step2GuideDownArrowIv = step2GuideDownArrowIv;
        this.step2GuideText1Tv = step2GuideText1Tv;
        this.step3GuideCreateButtonIv = step3GuideCreateButtonIv;
        this.step3GuideDownArrowIv = step3GuideDownArrowIv;
        this.step3GuideText1Tv = step3GuideText1Tv;
        this.styleIntroductionIv = styleIntroductionIv;
        this.stylesRv = stylesRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAiHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the root for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, because the inflater would then return the
        // parent; bind needs the layout root, so the root is added to the parent separately.
        View root = inflater.inflate(R.layout.fragment_ai_home_page, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAiHomePageBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at the moment, so after a break the throw below can name
        // it.
        int id;
        // Each break leaves this labelled block and skips the return, falling through to the throw
        // after it.
        missingId: {
            id = R.id.delete_icon_iv;
            // findChildViewById searches the views below rootView for the id; ids are checked in
            // this fixed order, so the error names the first one that is absent.
            ImageView deleteIconIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIconIv == null) {
                break missingId;
            }

            id = R.id.enter_prompt_hint_tv;
            TextView enterPromptHintTv = ViewBindings.findChildViewById(rootView, id);
            if (enterPromptHintTv == null) {
                break missingId;
            }

            id = R.id.enter_prompt_title_tv;
            TextView enterPromptTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (enterPromptTitleTv == null) {
                break missingId;
            }

            id = R.id.generate_ai_bt;
            Button generateAiBt = ViewBindings.findChildViewById(rootView, id);
            if (generateAiBt == null) {
                break missingId;
            }

            id = R.id.guide_background_view;
            View guideBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (guideBackgroundView == null) {
                break missingId;
            }

            id = R.id.menu_trigger_iv;
            ImageView menuTriggerIv = ViewBindings.findChildViewById(rootView, id);
            if (menuTriggerIv == null) {
                break missingId;
            }

            id = R.id.poster_include;
            // The id set on the include tag finds the included layout's root, taken here as a
            // plain View.
            View posterInclude = ViewBindings.findChildViewById(rootView, id);
            if (posterInclude == null) {
                break missingId;
            }
            // That root is bound at once, before prompt_input_tiet is looked up, so any exception
            // from PosterBinding.bind comes up ahead of the remaining ids.
            PosterBinding binding_posterInclude = PosterBinding.bind(posterInclude);

            id = R.id.prompt_input_tiet;
            TextInputEditText promptInputTiet = ViewBindings.findChildViewById(rootView, id);
            if (promptInputTiet == null) {
                break missingId;
            }

            id = R.id.selected_style_iv;
            ImageView selectedStyleIv = ViewBindings.findChildViewById(rootView, id);
            if (selectedStyleIv == null) {
                break missingId;
            }

            id = R.id.step_1_guide_down_arrow_iv;
            ImageView step1GuideDownArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (step1GuideDownArrowIv == null) {
                break missingId;
            }

            id = R.id.step_1_guide_input_part_iv;
            ImageView step1GuideInputPartIv = ViewBindings.findChildViewById(rootView, id);
            if (step1GuideInputPartIv == null) {
                break missingId;
            }

            id = R.id.step_1_guide_text_1_tv;
            TextView step1GuideText1Tv = ViewBindings.findChildViewById(rootView, id);
            if (step1GuideText1Tv == null) {
                break missingId;
            }

            id = R.id.step_1_guide_text_2_tv;
            TextView step1GuideText2Tv = ViewBindings.findChildViewById(rootView, id);
            if (step1GuideText2Tv == null) {
                break missingId;
            }

            id = R.id.step_2_guide_down_arrow_iv;
            ImageView step2GuideDownArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (step2GuideDownArrowIv == null) {
                break missingId;
            }

            id = R.id.step_2_guide_text_1_tv;
            TextView step2GuideText1Tv = ViewBindings.findChildViewById(rootView, id);
            if (step2GuideText1Tv == null) {
                break missingId;
            }

            id = R.id.step_3_guide_create_button_iv;
            ImageView step3GuideCreateButtonIv = ViewBindings.findChildViewById(rootView, id);
            if (step3GuideCreateButtonIv == null) {
                break missingId;
            }

            id = R.id.step_3_guide_down_arrow_iv;
            ImageView step3GuideDownArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (step3GuideDownArrowIv == null) {
                break missingId;
            }

            id = R.id.step_3_guide_text_1_tv;
            TextView step3GuideText1Tv = ViewBindings.findChildViewById(rootView, id);
            if (step3GuideText1Tv == null) {
                break missingId;
            }

            id = R.id.style_introduction_iv;
            ImageView styleIntroductionIv = ViewBindings.findChildViewById(rootView, id);
            if (styleIntroductionIv == null) {
                break missingId;
            }

            id = R.id.styles_rv;
            RecyclerView stylesRv = ViewBindings.findChildViewById(rootView, id);
            if (stylesRv == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; every other argument has
            // already been checked for null.
            return new FragmentAiHomePageBinding((ConstraintLayout) rootView, deleteIconIv,
                    enterPromptHintTv, enterPromptTitleTv, generateAiBt, guideBackgroundView,
                    menuTriggerIv, binding_posterInclude, promptInputTiet, selectedStyleIv,
                    step1GuideDownArrowIv, step1GuideInputPartIv, step1GuideText1Tv,
                    step1GuideText2Tv, step2GuideDownArrowIv, step2GuideText1Tv,
                    step3GuideCreateButtonIv, step3GuideDownArrowIv, step3GuideText1Tv,
                    styleIntroductionIv, stylesRv);
        }
        // getResourceName gives package:type/name, for example com.app.vieutopia:id/styles_rv,
        // which names the missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, matching the null that the lookup
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
