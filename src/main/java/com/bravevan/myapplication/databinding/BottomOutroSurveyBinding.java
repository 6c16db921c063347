package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bravevan.myapplication.R;

/**
 * The views of layout bottom_outro_survey, as view binding generates them.
 */
public final class BottomOutroSurveyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button actionButton;
    public final Button closeButton;

    private BottomOutroSurveyBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.title_text);
        this.descriptionText = rootView.findViewById(R.id.description_text);
        this.actionButton = rootView.findViewById(R.id.action_button);
        this.closeButton = rootView.findViewById(R.id.close_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomOutroSurveyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_outro_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BottomOutroSurveyBinding((LinearLayout) root);
    }
}
