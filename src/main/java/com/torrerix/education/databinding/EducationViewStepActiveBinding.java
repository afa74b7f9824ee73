/*
 * Gives the home screen's note component typed access to its layout. inflate builds the layout and
 * keeps the NoteFallingView and the start text found by id, together with the root, in final
 * fields for direct use.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.torrerix.education.view.NoteFallingView;

/** View binding for {@code layout/education_view_step_active.xml}. */
public final class EducationViewStepActiveBinding implements ViewBinding {
    private final View rootView;
    public final NoteFallingView nodeView;
    public final TextView start;

    private EducationViewStepActiveBinding(View rootView, NoteFallingView nodeView, TextView start) {
        this.rootView = rootView;
        this.nodeView = nodeView;
        this.start = start;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EducationViewStepActiveBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.education_view_step_active, null, false);
        // The node_view id also appears in the game screen's layout, but each binding looks it up
        // only inside its own inflated root.
        return new EducationViewStepActiveBinding(root, root.findViewById(R.id.node_view), root.findViewById(R.id.start));
    }
}
