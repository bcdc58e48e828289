/*
 * Shows a stage's videos as thumbnail cells followed by one extra "add" cell, which is hidden once
 * three or more videos exist. A path without "http" is treated as a local file, and its thumbnail
 * is loaded through the activity's Universal Image Loader. Remote entries get a frame pulled from
 * the video on an AsyncTask through retriveVideoFrameFromVideo. Tapping the add cell asks
 * ActivityStageAddEdit to open a video, and tapping a cell's close icon sends the video id, stage
 * id and position to the presenter's deleteVideo. The context is cast to BaseActivity for loading
 * and to ActivityStageAddEdit for the add tap.
 */
package com.cysalia.stage_old.adapter;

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

import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.AdapterGalleryVideoViewItemLayoutBinding;
import com.cysalia.stage_old.ActivityStageAddEdit;
import com.cysalia.stage_old.IStageAddEditPresenter;
import com.cysalia.stage_old.model.VideoList;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.HashMap;
import java.util.List;

public class VideoRecyclerAdapter extends RecyclerView.Adapter<VideoRecyclerAdapter.BindingHolder> {


    /**
     * Held by reference. The add cell is not stored here, so positions 0 to size-1 are videos.
     */
    private final List<VideoList> mData;
    private final Context context;
    private final boolean isClick;
    private final IStageAddEditPresenter iStageAddEditPresenter;
    /**
     * Passed unchanged to every deleteVideo call.
     */
    private final int stageId;

    public VideoRecyclerAdapter(Context context, List<VideoList> data, IStageAddEditPresenter iStageAddEditPresenter, int stageId, boolean isClick) {
        mData = data;
        this.context = context;
        this.iStageAddEditPresenter = iStageAddEditPresenter;
        this.stageId = stageId;
        this.isClick = isClick;
    }


    @Override
    public VideoRecyclerAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_gallery_video_view_item_layout, parent, false);
        return new VideoRecyclerAdapter.BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoRecyclerAdapter.BindingHolder holder, final int position) {
        // the last cell is the "add video" button
        if (getItemCount() - 1 == position) {

            // A recycled holder may still show a thumbnail or play icon from a video row, so the
            // image and background are cleared before the add icon is set.
            holder.binding.ivVideoThumbnail.setBackgroundResource(0);
            holder.binding.ivVideoThumbnail.setImageResource(0);
            holder.binding.ivVideoThumbnail.setBackgroundColor(Color.parseColor("#000000"));
            holder.binding.ivVideoType.setImageResource(R.drawable.add_pl);
            holder.binding.ivClose.setVisibility(View.GONE);
            // With three videos, getItemCount is 4 and this cell at position 3 is hidden, so no
            // more can be added here. With two videos it stays visible at position 2.
            if (mData.size() >= 3) {
                holder.binding.getRoot().setVisibility(View.GONE);
            } else {
                holder.binding.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            // Restores visibility in case this holder was last used for a hidden add cell.
            holder.binding.getRoot().setVisibility(View.VISIBLE);
            holder.binding.ivClose.setVisibility(View.VISIBLE);
            if (mData.get(position).getVideo() != null && (!mData.get(position).getVideo().contains("http") && !mData.get(position).getVideo().contains("https"))) {
                BaseActivity baseActivity = (BaseActivity) context;
                baseActivity.getUniImageLoader().displayImage((mData.get(position).getVideo() != null && (mData.get(position).getVideo().contains("http") || mData.get(position).getVideo().contains("https"))) ? mData.get(position).getVideo() : "file://" + Uri.parse(mData.get(position).getVideo()), holder.binding.ivVideoThumbnail, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        // Clears the previous bitmap and icon and shows the progress bar while the
                        // image loads.
                        holder.binding.ivVideoThumbnail.setBackgroundResource(0);
                        holder.binding.ivVideoThumbnail.setImageResource(0);
                        holder.binding.ivVideoThumbnail.setBackgroundColor(Color.parseColor("#000000"));
                        holder.binding.ivVideoType.setImageResource(0);
                        holder.binding.pbVideoImage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        String message = null;
                        // Maps the loader's failure type to a short toast text. The thumbnail
                        // stays blank and the progress bar is hidden.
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
                        holder.binding.pbVideoImage.setVisibility(View.GONE);
                        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // On success, the play badge marks the cell as a video.
                        holder.binding.ivVideoThumbnail.setImageBitmap(loadedImage);
                        holder.binding.ivVideoType.setImageResource(R.drawable.play);
                        holder.binding.ivClose.setVisibility(View.VISIBLE);
                        holder.binding.pbVideoImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        holder.binding.pbVideoImage.setVisibility(View.GONE);
                    }
                });
            } else if (!TextUtils.isEmpty(mData.get(position).getVideo())) {
                // Reached for non-empty paths containing "http". A null path fails both branch
                // conditions, so no thumbnail load starts for it.
                new AsyncTask<String, Integer, Bitmap>() {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        holder.binding.pbVideoImage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected Bitmap doInBackground(String... strings) {
                        Bitmap btmMap = null;
                        try {
                            // Any failure is caught here and becomes a null bitmap. onPostExecute
                            // then sets that null bitmap, which leaves the thumbnail empty.
                            btmMap = retriveVideoFrameFromVideo(strings[0]);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                        return btmMap;
                    }

                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        super.onPostExecute(bitmap);
                        // The holder may have been rebound to another row while the frame was
                        // being read. If its adapter position has changed, the stale bitmap is
                        // dropped instead of being shown on the wrong cell.
                        if (holder.getAdapterPosition() != position) {
                            return;
                        }
                        holder.binding.ivVideoThumbnail.setImageBitmap(bitmap);
                        holder.binding.pbVideoImage.setVisibility(View.GONE);
                        holder.binding.ivVideoType.setImageResource(R.drawable.play);
                    }
                }.execute(mData.get(position).getVideo());
            }
        }

        holder.binding.ivVideoThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    // Only the add cell reacts; tapping a video thumbnail does nothing here.
                    if (getItemCount() - 1 == position) {
                        ActivityStageAddEdit activityStageAddEdit = (ActivityStageAddEdit) context;
                        activityStageAddEdit.openVideo();
                    }
                }
            }
        });
        holder.binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    // position is the one captured at bind time. The close icon is hidden on the
                    // add cell, so a visible close tap comes from a video row.
                    if (mData.size() > 0) {
                        iStageAddEditPresenter.deleteVideo(mData.get(position).getVideoId(), stageId, position);
                    }
                }
            }
        });

    }

    /**
     * Opens the path with MediaMetadataRetriever and returns getFrameAtTime(), a representative
     * frame chosen by the retriever. On API 14 and above it uses the setDataSource overload that
     * takes a header map, here empty, which accepts http and https URLs. Any exception is wrapped
     * in a Throwable whose message includes the original one. The retriever is released in
     * finally, whether or not the call succeeded.
     */
    public static Bitmap retriveVideoFrameFromVideo(String videoPath)
            throws Throwable {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            } else {
                mediaMetadataRetriever.setDataSource(videoPath);
            }
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable(
                    "Exception in retriveVideoFrameFromVideo(String videoPath)"
                            + e.getMessage());

        } finally {
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    @Override
    public int getItemCount() {
        // Adds one item for the add cell: two videos give 3 items, and an empty list gives 1.
        return mData.size() + 1;
    }

    public class BindingHolder extends RecyclerView.ViewHolder {

        private AdapterGalleryVideoViewItemLayoutBinding binding;

        public BindingHolder(View rowView) {
            super(rowView);
            binding = DataBindingUtil.bind(rowView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }
}
