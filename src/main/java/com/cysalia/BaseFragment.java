package com.cysalia;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. The progress, toast and alert helpers go through the hosting
 * BaseActivity.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * The hosting activity, set when the fragment is attached.
     */
    public BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    /**
     * View set-up hook, called by subclasses from onCreateView with the inflated root.
     */
    public void initialize(View view) {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Makes this fragment the click listener of the view with the given id inside root.
     */
    public void setListenerClick(View root, int viewId) {
        root.findViewById(viewId).setOnClickListener(this);
    }

    public String getStr(int resId) {
        return getResources().getString(resId);
    }

    public void showProgress() {
        mActivity.showProgress();
    }

    public void hideProgress() {
        mActivity.hideProgress();
    }

    public void showToast(String message) {
        mActivity.showToast(message);
    }

    public void showAlertSimple(String title, String message) {
        mActivity.showAlertSimple(title, message);
    }
}
