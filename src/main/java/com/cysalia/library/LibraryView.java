/*
 * Callbacks through which the library screen receives records, categories, storage data, a
 * document address to view, and upload or delete outcomes.
 */
package com.cysalia.library;

import com.cysalia.model.DataStorageModel;
import com.cysalia.model.LibraryResponseModel;

import java.util.ArrayList;

public interface LibraryView {
    void onLibraryFetchedSuccess(LibraryResponseModel libraryResponseModel);
    void onCategoriesFetched(ArrayList<String> mData);

    void onDataStorageFetched(DataStorageModel dataStorageModel);

    void onFileViewRequest(String docURL);

    /**
     * Called after the server accepted the upload.
     */
    void onNewContentUploaded();

    void onContentDeleted();
}
