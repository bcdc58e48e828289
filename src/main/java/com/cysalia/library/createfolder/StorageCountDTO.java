/*
 * Carries storage figures: used size and available amount as long values, total and used amounts
 * as strings. Each field has a plain getter and setter with no checks, and a fresh object holds 0
 * and null.
 */
package com.cysalia.library.createfolder;

import java.io.Serializable;

public class StorageCountDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form's version check from changing between
     * builds.
     */
    private static final long serialVersionUID = -5102529471779483057L;
    private long usedStorageSize;
    private long availableStorage;
    private String totalStorage;
    private String usedStorage;

    public long getUsedStorageSize() {
        return usedStorageSize;
    }

    public void setUsedStorageSize(final long usedStorageSize) {
        this.usedStorageSize = usedStorageSize;
    }

    public long getAvailableStorage() {
        return availableStorage;
    }

    public void setAvailableStorage(final long availableStorage) {
        this.availableStorage = availableStorage;
    }

    public String getTotalStorage() {
        return totalStorage;
    }

    public void setTotalStorage(final String totalStorage) {
        this.totalStorage = totalStorage;
    }

    public String getUsedStorage() {
        return usedStorage;
    }

    public void setUsedStorage(final String usedStorage) {
        this.usedStorage = usedStorage;
    }

}
