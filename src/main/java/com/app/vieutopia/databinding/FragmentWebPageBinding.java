/*
 * Gives typed access to the web page layout: a back arrow, a title TextView and a WebView under a
 * ConstraintLayout root. inflate builds the tree from fragment_web_page and hands the root to
 * bind. bind resolves the three children by id, so WebPageFragment can set the title, load the
 * page into the WebView and wire the arrow. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.app.vieutopia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.vieutopia.R;

/**
 * Typed handles to the views of fragment_web_page.
 */
public final class FragmentWebPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftArrowIv;

    @NonNull
    public final TextView pageTitleTv;

    /**
     * The field is named webview after the view's id, and it is the same WebView instance that
     * WebPageFragment configures and loads.
     */
    @NonNull
    public final WebView webview;

    /**
     * This is only called from bind, once every lookup has produced a view. That is why all the
     * fields are non-null.
     */
    private FragmentWebPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView leftArrowIv, @NonNull TextView pageTitleTv,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.leftArrowIv = leftArrowIv;
        this.pageTitleTv = pageTitleTv;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attachment, when requested, is done by the
        // addView that follows.
        View root = inflater.inflate(R.layout.fragment_web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebPageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block. id then still holds the id that
        // was being searched for, and the error below uses it.
        missingId: {
            // The order of lookups is arrow, title, WebView. If several views are missing, the
            // earliest in this order is the one named in the error.
            id = R.id.left_arrow_iv;
            ImageView leftArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (leftArrowIv == null) {
                break missingId;
            }

            id = R.id.page_title_tv;
            TextView pageTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleTv == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout unchecked, so the layout's root element must be
            // of that type.
            return new FragmentWebPageBinding((ConstraintLayout) rootView, leftArrowIv, pageTitleTv,
                    webview);
        }
        // For example, a layout without the WebView ends here with id set to R.id.webview. The
        // message then carries its package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
