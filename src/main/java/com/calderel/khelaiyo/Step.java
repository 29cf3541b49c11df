/*
 * A Fragment that shows a single picture and no layout file. newInstance stores the drawable
 * resource id in the arguments bundle, and onCreateView reads it back to build an ImageView.
 */
package com.calderel.khelaiyo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One pager page: shows the step picture whose drawable id it was made with.
 */
public class Step extends Fragment {

    private static final String DRAWABLE_ID = "drawableId";

    public static Step newInstance(int drawableId) {
        Step step = new Step();
        Bundle args = new Bundle();
        args.putInt(DRAWABLE_ID, drawableId);
        // The id goes in the arguments rather than a field because the fragment manager recreates
        // fragments with their arguments, and a field would come back unset.
        step.setArguments(args);
        return step;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(getActivity());
        image.setImageResource(getArguments().getInt(DRAWABLE_ID));
        return image;
    }
}
