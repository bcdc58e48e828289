package com.cysalia;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

/**
 * The application object. Gives static access to the application context and sets up the shared
 * libraries once per process.
 */
public class AppController extends Application {

    private static AppController mInstance;

    /**
     * Checks on files stored on the device.
     */
    public Storage storage;

    public static AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        storage = new Storage();
        // Adapters call ImageLoader.getInstance().displayImage directly, which needs a configured
        // loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // The Facebook SDK's own start-up provider is not merged into this app's manifest.
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    /**
     * File checks by absolute path.
     */
    public static class Storage {

        public boolean isFileExist(String path) {
            return new File(path).exists();
        }
    }
}
