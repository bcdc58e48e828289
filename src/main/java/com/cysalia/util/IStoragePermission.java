package com.cysalia.util;

/**
 * Receives the outcome of BaseActivity.checkStoragePermission.
 */
public interface IStoragePermission {

    void storagePermissionSuccess(boolean isGranted);
}
