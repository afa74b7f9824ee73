/*
 * Gives the note game screen typed access to its layout. inflate builds the layout, looks up the
 * note view, the time text and the image once by id, and keeps them in final fields beside the
 * root that getRoot returns.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

/** View binding for {@code layout/education_activity_step_active.xml}. */
public final class EducationActivityStepActiveBinding implements ViewBinding {
    private final View rootView;
    public final NoteFallingView nodeView;
    public final TextView time;
    public final ImageView img;

    private EducationActivityStepActiveBinding(View rootView, NoteFallingView nodeView, TextView time, ImageView img) {
        this.rootView = rootView;
        this.nodeView = nodeView;
        this.time = time;
        this.img = img;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EducationActivityStepActiveBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, not yet attached.
        // The caller must add it, for example through setContentView.
        View root = inflater.inflate(R.layout.education_activity_step_active, null, false);
        // Each field holds whatever findViewById returns for its id; an id the layout lacks gives
        // null.
        return new EducationActivityStepActiveBinding(root, root.findViewById(R.id.node_view), root.findViewById(R.id.time), root.findViewById(R.id.img));
    }
}
