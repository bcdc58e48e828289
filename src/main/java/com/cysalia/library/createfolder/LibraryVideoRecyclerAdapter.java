/*
 * Backs a grid of video cells with the caller's VideoList list plus one trailing add cell, so the
 * item count is the list size plus one. In existing mode each video cell gets a frame pulled from
 * its video on a background task; otherwise the image loader of the BaseActivity context loads the
 * path. Taps on a thumbnail or the close icon reach StoreLibraryActivity when the context is one,
 * while closing an unsaved video removes it from the shared list and redraws every cell.
 */
package com.cysalia.library.createfolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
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
import com.cysalia.stage_old.model.VideoList;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.HashMap;
import java.util.List;

public class LibraryVideoRecyclerAdapter extends RecyclerView.Adapter<LibraryVideoRecyclerAdapter.BindingHolder> {
    /**
     * The caller's list itself, not a copy; closing an unsaved video removes from it, so the
     * caller sees the change.
     */
    private final List<VideoList> mData;
    private final Context context;
    /**
     * Chooses how video thumbnails load and whether closing a saved video deletes it by id through
     * the activity.
     */
    private final boolean isExisting;
    private final ILibraryCreateFolderPresenter iStageAddEditPresenter;
    /**
     * Set only by the five-argument constructor, so null otherwise; it is bound only to the add
     * cell.
     */
    private FolderDetaileLibraryActivity.ClickListener mClickListener;

    public LibraryVideoRecyclerAdapter(final Context context, final List<VideoList> data,
                                       final ILibraryCreateFolderPresenter presenter,
                                       final boolean isExisting) {
        mData = data;
        this.context = context;
        this.isExisting = isExisting;
        this.iStageAddEditPresenter = presenter;
    }

    public LibraryVideoRecyclerAdapter(Context context, List<VideoList> mData, ILibraryCreateFolderPresenter iStageAddEditPresenter, boolean isExisting, FolderDetaileLibraryActivity.ClickListener mClickListener) {
        this.mData = mData;
        this.context = context;
        this.isExisting = isExisting;
        this.iStageAddEditPresenter = iStageAddEditPresenter;
        this.mClickListener = mClickListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_gallery_video_view_item_layout, parent, false);
        return new BindingHolder(v);
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {
        // Holders are reused, so visibility is reset first; a cell hidden as the add cell, or left
        // with its spinner showing, would otherwise keep that state.
        holder.binding.getRoot().setVisibility(View.VISIBLE);
        holder.binding.pbVideoImage.setVisibility(View.GONE);
        // The last position is the add cell. With two videos the count is 3, so positions 0 and 1
        // are videos and position 2 is the add cell.
        if (getItemCount() - 1 == position) {
            if (mData.size() > 0) {
                holder.getBinding().setVariable(BR.videoList, null);
                holder.getBinding().setVariable(BR.clickListener, mClickListener);

                // Removes any thumbnail left from a reused video cell and shows a plain black tile
                // with the add icon.
                holder.binding.ivVideoThumbnail.setBackgroundResource(0);
                holder.binding.ivVideoThumbnail.setImageResource(0);
                holder.binding.ivVideoThumbnail.setBackgroundColor(Color.parseColor("#000000"));
                holder.binding.ivVideoType.setImageResource(R.drawable.add_pl);
                holder.binding.ivClose.setVisibility(View.GONE);

                // Once three videos are present the add cell is hidden, so this cell can't be used
                // to add more.
                if (mData.size() >= 3) {
                    holder.binding.getRoot().setVisibility(View.GONE);
                } else {
                    holder.binding.getRoot().setVisibility(View.VISIBLE);
                }
            } else {
                // With an empty list the add cell is the only cell; it gets the same look, but its
                // binding variables are left as they were.
                holder.binding.ivVideoThumbnail.setBackgroundResource(0);
                holder.binding.ivVideoThumbnail.setImageResource(0);
                holder.binding.ivVideoThumbnail.setBackgroundColor(Color.parseColor("#000000"));
                holder.binding.ivVideoType.setImageResource(R.drawable.add_pl);
                holder.binding.ivClose.setVisibility(View.GONE);

            }
        } else {
            holder.binding.ivClose.setVisibility(View.VISIBLE);

            holder.binding.ivVideoType.setImageResource(R.drawable.play);
            if (isExisting) {
                // Cleared before the background load so a reused cell doesn't show the previous
                // video's frame meanwhile.
                holder.binding.ivVideoThumbnail.setImageBitmap(null);

                // An empty or null path starts no task, leaving the thumbnail blank.
                if (!TextUtils.isEmpty(mData.get(position).getVideo())) {

                    // One task per bind, never cancelled; a task from an earlier bind may finish
                    // after the holder was reused, which the position check in onPostExecute
                    // handles.
                    new AsyncTask<String, Integer, Bitmap>() {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            holder.binding.pbVideoImage.setVisibility(View.VISIBLE);
                        }

                        @Override
                        protected Bitmap doInBackground(String... strings) {
                            // Any failure, including the Throwable from frame retrieval, yields
                            // null, which clears the thumbnail on the main thread.
                            Bitmap image = null;
                            try {
                                image = retriveVideoFrameFromVideo(strings[0]);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            return image;
                        }

                        @Override
                        protected void onPostExecute(Bitmap bitmap) {
                            super.onPostExecute(bitmap);
                            // Drops the result when the holder now shows another position, so a
                            // late frame can't land on the wrong video.
                            if (holder.getAdapterPosition() != position) {
                                return;
                            }
                            holder.binding.ivVideoThumbnail.setImageBitmap(bitmap);
                            holder.binding.pbVideoImage.setVisibility(View.GONE);
                            holder.binding.ivVideoType.setImageResource(R.drawable.play);
                        }
                    }.execute(mData.get(position).getVideo());
                }
            } else {

                ((BaseActivity) context).getUniImageLoader().displayImage(mData.get(position).getVideo() == null ? null : (mData.get(position).getVideo().contains("http") ||
                                mData.get(position).getVideo().contains("https")) ? mData.get(position).getVideo() : "file://" + Uri.parse(mData.get(position).getVideo()),
                        holder.binding.ivVideoThumbnail,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                // While loading, the cell shows the black tile with the add icon;
                                // completion swaps in the image and the play icon.
                                holder.binding.ivVideoThumbnail.setBackgroundResource(0);
                                holder.binding.ivVideoThumbnail.setImageResource(0);
                                holder.binding.ivVideoThumbnail.setBackgroundColor(Color.parseColor("#000000"));
                                holder.binding.ivVideoType.setImageResource(R.drawable.add_pl);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view,
                                                        FailReason failReason) {

                                // Maps the failure type to a short toast text; a type not listed
                                // leaves the text null.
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
                                holder.binding.ivVideoThumbnail.setImageBitmap(loadedImage);
                                holder.binding.ivVideoType.setImageResource(R.drawable.play);
                                holder.binding.ivClose.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }
                        });
            }
        }

        holder.binding.ivVideoThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners capture the position from bind time. Only the folder editor acts
                // on them; in the read-only folder view they do nothing.
                if (!(context instanceof StoreLibraryActivity)) {
                    return;
                }
                // Tapping the add cell opens video selection; tapping a video opens it only when
                // it is saved (id above 0) in existing mode.
                if (getItemCount() - 1 == position) {
                    ((StoreLibraryActivity) context).selectVideo();
                } else {
                    if (isExisting && mData.get(position).getVideoId() > 0) {
                        ((StoreLibraryActivity) context).openVideo(mData.get(position).getVideo());
                    }
                }
            }
        });
        // Saved videos in existing mode are deleted by id through the folder editor and stay in
        // this list. Anything else is removed at the bind-time position, and the full refresh
        // rebinds every cell so each listener captures its new position.
        holder.binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExisting && mData.get(position).getVideoId() > 0) {
                    if (context instanceof StoreLibraryActivity)
                        ((StoreLibraryActivity) context).deleteContent(mData.get(position).getVideoId());
                } else {
                    if (mData.size() > 0) {
                        mData.remove(position);
                        notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Opens the path with an empty header map on API 14 and later, takes a frame chosen by the
     * retriever, and releases the retriever in finally even on failure. Any Exception is rethrown
     * as a Throwable whose message appends the original one.
     */
    public static Bitmap retriveVideoFrameFromVideo(String videoPath) throws Throwable {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            if (Build.VERSION.SDK_INT >= 14)
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            else
                mediaMetadataRetriever.setDataSource(videoPath);
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.getMessage());
        } finally {
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }


    /**
     * One extra slot for the add cell: an empty list still shows one cell, and three videos give
     * four positions with the add cell hidden.
     */
    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }

    /**
     * Binds the inflated view once when created; getBinding returns the generic binding so
     * setVariable can be called with BR ids.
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
