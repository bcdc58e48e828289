/*
 * Holds storage figures: used and total sizes, each as a byte count and as a string, plus an
 * available amount as a float.
 */
package com.cysalia.model;

public class DataStorageModel {
    /**
     * The byte counts are long because an int tops out at 2,147,483,647, about 2 GiB, which
     * storage totals can exceed.
     */
    private long usedStorageSizeInBytes;
    private String usedStorage;
    private String totalStorage;
    /**
     * Stored as a float apart from the byte counts; nothing in this class derives it from them.
     */
    private float availableStorage;
    private long totalStorageSizeInBytes;

    public long getUsedStorageSizeInBytes() {
        return usedStorageSizeInBytes;
    }

    public void setUsedStorageSizeInBytes(long usedStorageSizeInBytes) {
        this.usedStorageSizeInBytes = usedStorageSizeInBytes;
    }

    public String getUsedStorage() {
        return usedStorage;
    }

    public void setUsedStorage(String usedStorage) {
        this.usedStorage = usedStorage;
    }

    public float getAvailableStorage() {
        return availableStorage;
    }

    public void setAvailableStorage(float availableStorage) {
        this.availableStorage = availableStorage;
    }

    public long getTotalStorageSizeInBytes() {
        return totalStorageSizeInBytes;
    }

    public void setTotalStorageSizeInBytes(long totalStorageSizeInBytes) {
        this.totalStorageSizeInBytes = totalStorageSizeInBytes;
    }

    public String getTotalStorage() {
        return totalStorage;
    }

    public void setTotalStorage(String totalStorage) {
        this.totalStorage = totalStorage;
    }
}
