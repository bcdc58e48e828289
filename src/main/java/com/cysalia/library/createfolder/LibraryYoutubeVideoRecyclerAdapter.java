/*
 * Shows one cell per YouTube link from the caller's list, with no add cell, so an empty list shows
 * nothing. Each thumbnail is loaded through the BaseActivity context's image loader from the video
 * id taken out of the link. Taps on the close icon or thumbnail reach StoreLibraryActivity only
 * for saved links in existing mode; closing any other link removes it from the shared list and
 * redraws every cell.
 */
package com.cysalia.library.createfolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.AdapterGalleryVideoViewItemLayoutBinding;
import com.cysalia.library.FolderDetaileLibraryActivity;
import com.cysalia.library.StoreLibraryActivity;
import com.cysalia.stage_old.model.LinksList;
import com.cysalia.stages.adapter.YoutubeLinksAdapter;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class LibraryYoutubeVideoRecyclerAdapter extends RecyclerView.Adapter<LibraryYoutubeVideoRecyclerAdapter.BindingHolder> {
    /**
     * The caller's list itself, not a copy, so removals here change it.
     */
    private final List<LinksList> mData;
    private final Context context;
    /**
     * Together with an id above 0, decides whether a link is deleted and opened through the
     * activity.
     */
    private final boolean isExisting;
    private final ILibraryCreateFolderPresenter presenter;
    /**
     * Null unless the five-argument constructor set it; bound as a variable on every cell.
     */
    private FolderDetaileLibraryActivity.ClickListener mClickListener;

    public LibraryYoutubeVideoRecyclerAdapter(final Context context,
                                              final List<LinksList> data,
                                              final ILibraryCreateFolderPresenter presenter,
                                              final boolean isExisting) {
        this.mData = data;
        this.context = context;
        this.presenter = presenter;
        this.isExisting = isExisting;
    }

    public LibraryYoutubeVideoRecyclerAdapter(Context context, List<LinksList> mData, ILibraryCreateFolderPresenter presenter, boolean isExisting, FolderDetaileLibraryActivity.ClickListener mClickListener) {
        this.mData = mData;
        this.context = context;
        this.presenter = presenter;
        this.isExisting = isExisting;
        this.mClickListener = mClickListener;

    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_gallery_video_view_item_layout, parent, false);
        return new BindingHolder(v);
    }

    /**
     * Runs for each reused holder, so every view state and listener is set again here for the
     * current link.
     */
    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {
        holder.binding.ivClose.setVisibility(View.VISIBLE);

        (holder).getBinding().setVariable(BR.linksList, (mData.get(position)));
        holder.getBinding().setVariable(BR.clickListener, mClickListener);
        ((BaseActivity) context).getUniImageLoader().displayImage("https://img.youtube.com/vi/" + YoutubeLinksAdapter.getYoutubeLinkVideoId(mData.get(position).getLink()) + "/default.jpg",
                holder.binding.ivVideoThumbnail,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {

                        // Maps the failure type to a toast text; a type not listed leaves it null.
                        String message = null;
                        switch (failReason.getType()) {
                            case IO_ERROR:
                                message = "Image not found";
                                break;
                            case DECODING_ERROR:
                                message = "Image can't be decoded";
                                break;
                            case NETWORK_DENIED:
                                message = "Downloads are denied";
                                break;
                            case OUT_OF_MEMORY:
                                message = "Out Of Memory error";
                                break;
                            case UNKNOWN:
                                message = "Unknown error";
                                break;
                        }
                        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        // On success the type icon becomes the YouTube mark and the close icon
                        // shows.
                        holder.binding.ivVideoThumbnail.setImageBitmap(loadedImage);
                        holder.binding.ivVideoType.setImageResource(R.drawable.youtube);
                        holder.binding.ivClose.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }
                });
        holder.binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No entry to remove or delete when the list is empty.
                if (mData.size() > 0) {
                    // Saved links in existing mode are deleted by id through the folder editor; the
                    // read-only folder view deletes nothing. Any other link is removed from the
                    // shared list, followed by a full refresh.
                    if (isExisting && mData.get(position).getLinkId() > 0) {
                        if (context instanceof StoreLibraryActivity)
                            ((StoreLibraryActivity) context).deleteContent(mData.get(position).getLinkId());
                    } else {
                        // Removing by the captured bind-time position is why the full refresh
                        // follows: it rebinds every remaining cell with its shifted position.
                        mData.remove(position);
                        notifyDataSetChanged();
                    }
                }
            }
        });
        holder.binding.ivVideoThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only saved links (id above 0) in existing mode open on tap, in the folder editor.
                // Other taps do nothing.
                if (isExisting && mData.get(position).getLinkId() > 0 && context instanceof StoreLibraryActivity) {
                    ((StoreLibraryActivity) context).openYouTubeLink(mData.get(position).getmLink());
                }
            }
        });
    }

    /**
     * No extra slot: the count is the list size, so an empty list shows no cells.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Binds the inflated view once; getBinding exposes the generic binding for setVariable.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {

        private AdapterGalleryVideoViewItemLayoutBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
