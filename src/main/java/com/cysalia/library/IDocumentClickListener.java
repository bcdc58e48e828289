/*
 * Callbacks for opening or removing one document in a list.
 */
package com.cysalia.library;

import com.cysalia.stage_old.model.VideoList;

public interface IDocumentClickListener {
    void onClickItemDocument(VideoList documents);

    void onClickRemoveDocument(VideoList documents);
}
