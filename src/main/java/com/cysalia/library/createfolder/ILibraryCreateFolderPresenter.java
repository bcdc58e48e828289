/*
 * Declares what the library folder screen asks of its presenter: saving a folder with its
 * contents, loading its detail, deleting content or videos, and marking content viewed.
 */
package com.cysalia.library.createfolder;

import com.cysalia.stage_old.model.VideoList;

import java.util.List;

public interface ILibraryCreateFolderPresenter {

    void createLibraryFolder(int userId, String folderName, String category, String notes, String libraryContents, List<VideoList> headShotList, long folderId);

    void getFolderDetail(int userId, long folderId);

    void deleteFolderContent(int userId, int contentId, int folderId);

    void deleteVideo(int videoId, int stageId, int position);

    void setViewedStatus(int userId, long folderId, long contentId);
}
