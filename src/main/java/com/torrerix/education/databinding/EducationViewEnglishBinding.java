/*
 * Gives the English component typed access to its three image views. inflate builds the layout
 * once, finds each child by id and keeps it with the root. Callers then use the fields directly
 * instead of searching the view tree again.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;

/** View binding for {@code layout/education_view_english.xml}. */
public final class EducationViewEnglishBinding implements ViewBinding {
    private final View rootView;
    public final ImageView footEnglishRoot;
    public final ImageView fillBlankRoot;
    public final ImageView translateRoot;

    private EducationViewEnglishBinding(View rootView, ImageView footEnglishRoot, ImageView fillBlankRoot, ImageView translateRoot) {
        this.rootView = rootView;
        this.footEnglishRoot = footEnglishRoot;
        this.fillBlankRoot = fillBlankRoot;
        this.translateRoot = translateRoot;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EducationViewEnglishBinding inflate(LayoutInflater inflater) {
        // The root comes back detached because no parent is given, so whoever calls inflate
        // decides where it is attached.
        View root = inflater.inflate(R.layout.education_view_english, null, false);
        // The constructor is private, so this lookup is the only way to create the binding; a
        // missing id leaves its field null.
        return new EducationViewEnglishBinding(root, root.findViewById(R.id.foot_english_root), root.findViewById(R.id.fill_blank_root), root.findViewById(R.id.translate_root));
    }
}
