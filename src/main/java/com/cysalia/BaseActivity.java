package com.cysalia;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cysalia.util.IStoragePermission;
import com.greysonparrelli.permiso.Permiso;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Base of every screen: progress, toast and alert helpers, fragment transactions, click wiring,
 * keyboard hiding and the storage permission request.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * This activity itself. Set in onCreate, before subclasses call initialize().
     */
    public BaseActivity mActivity;

    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Permiso shows its requests and rationale dialogs through the current activity.
        Permiso.getInstance().setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Permiso.getInstance().setActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Permiso.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Screen set-up hook. Subclasses call it themselves after setContentView; the base has
     * nothing to set up.
     */
    public void initialize() {
    }

    public String getStr(int resId) {
        return getResources().getString(resId);
    }

    /**
     * Shows the modal progress dialog. A dialog already showing stays as it is.
     */
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("Please wait...");
            mProgressDialog.setCancelable(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Hides the progress dialog. Does nothing when it is not showing.
     */
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showAlertSimple(String message) {
        showAlertSimple("", message);
    }

    /**
     * Message dialog with a single OK button. An empty or null title shows no title.
     */
    public void showAlertSimple(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(getStr(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Touching any view of the given tree other than an EditText hides the soft keyboard.
     */
    public void setupKeypad(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeypad();
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupKeypad(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void hideKeypad() {
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Replaces the container's fragment and adds the transaction to the back stack.
     */
    public void replaceFragment(int containerId, Fragment fragment) {
        replaceFragment(containerId, fragment, true);
    }

    public void replaceFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    public void addFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    public void setListenerClick(int viewId) {
        findViewById(viewId).setOnClickListener(this);
    }

    public void setListenerClick(View view) {
        view.setOnClickListener(this);
    }

    /**
     * The shared Universal Image Loader, configured by AppController.
     */
    public ImageLoader getUniImageLoader() {
        return ImageLoader.getInstance();
    }

    /**
     * Asks for external storage access and reports the outcome to the listener.
     */
    public void checkStoragePermission(final IStoragePermission storagePermission) {
        Permiso.getInstance().requestPermissions(new Permiso.IOnPermissionResult() {
            @Override
            public void onPermissionResult(Permiso.ResultSet resultSet) {
                storagePermission.storagePermissionSuccess(resultSet.areAllPermissionsGranted());
            }

            @Override
            public void onRationaleRequested(Permiso.IOnRationaleProvided callback, String... permissions) {
                callback.onRationaleProvided();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onClick(View view) {
    }
}
