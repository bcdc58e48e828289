/*
 * Shows one help image from the app's assets. The asset path travels in the fragment arguments
 * under "image_location", so it survives recreation. onCreateView reads the path back, inflates
 * the layout and calls initialize, which decodes the file into the image view.
 */
package com.cysalia.help;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.cysalia.BaseFragment;
import com.cysalia.R;
import com.cysalia.databinding.FragmentHelpBinding;

import java.io.IOException;
import java.io.InputStream;

/**
 * {@link androidx.fragment.app.Fragment}'s sub class to set help images asset
 */

public class HelpFragment extends BaseFragment {

    private String mImageLocation;
    private FragmentHelpBinding mBinding;

    /**
     * Used by the system to recreate the page; the path comes back from the arguments.
     */
    public HelpFragment() {
    }

    public HelpFragment(String imageLocation) {
        Bundle args = new Bundle();
        args.putString("image_location", imageLocation);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The path is read from the arguments on every view creation, so a page rebuilt through
        // the no-argument constructor still finds its image.
        mImageLocation = getArguments().getString("image_location");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View root) {
        super.initialize(root);
        // Try-with-resources closes the asset stream. If the file cannot be opened, the stack
        // trace is printed and the image view stays empty.
        try (InputStream stream = getContext().getAssets().open(mImageLocation)) {
            mBinding.imvHelp.setImageBitmap(BitmapFactory
                    .decodeStream(stream));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
