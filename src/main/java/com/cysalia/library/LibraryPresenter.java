/*
 * Library operations a screen can request: fetching records, categories and storage size,
 * searching content, uploading a file into a folder with its title, notes and category, marking
 * content viewed, and deleting folder content.
 */
package com.cysalia.library;

import com.cysalia.model.IdModel;
import com.cysalia.model.LibraryRequestModel;
import com.cysalia.model.LibrarySearchRequestModel;

public interface LibraryPresenter {
    void getLibraryRecord(LibraryRequestModel keyword);
    void getLibraryCategories(IdModel keyword);
    void saveLibraryContents(int userId,String title,String notes,String category,int folderId,long fileLength,String filePath);
    void setViewedStatus(int userId, long folderId,long contentId);
    void searchLibraryContent(LibrarySearchRequestModel obj);
    void getStorageSize(IdModel keyword);
    void deleteFolderContent(int userId, int contentId,int folderId);

}
