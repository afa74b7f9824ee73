/*
 * Gives the search component typed access to its two image views. inflate builds the layout
 * without a parent, then resolves each child by id a single time and stores it next to the root,
 * which getRoot returns.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

/** View binding for {@code layout/education_view_search_questions.xml}. */
public final class EducationViewSearchQuestionsBinding implements ViewBinding {
    private final View rootView;
    public final ImageView captureSearchRoot;
    public final ImageView textSearchRoot;

    private EducationViewSearchQuestionsBinding(View rootView, ImageView captureSearchRoot, ImageView textSearchRoot) {
        this.rootView = rootView;
        this.captureSearchRoot = captureSearchRoot;
        this.textSearchRoot = textSearchRoot;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EducationViewSearchQuestionsBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means layout parameters from the XML root are not applied until
        // the caller adds the root to a parent.
        View root = inflater.inflate(R.layout.education_view_search_questions, null, false);
        // The fields follow the id lookups in order; an id absent from the layout yields null.
        return new EducationViewSearchQuestionsBinding(root, root.findViewById(R.id.capture_search_root), root.findViewById(R.id.text_search_root));
    }
}
