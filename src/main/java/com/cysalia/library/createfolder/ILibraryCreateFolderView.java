/*
 * Callbacks through which the presenter drives the library folder screen: progress, messages,
 * errors, loaded folder data and removal of rows by position.
 */
package com.cysalia.library.createfolder;

public interface ILibraryCreateFolderView {

    void showToast(String message);

    void onErrorView(String message);

    void onFolderCreateEditSuccess();

    void showProgress();

    void hideProgress();

    void setLibraryData(LibraryFolder folder);

    void deleteContent(int position);
    void deleteYoutubeLink(int position);

    void onContentDeleted();
}
