/*
 * Shows a list of link items as rows that each hold a video thumbnail and a close button. Each row
 * inflates a data-bound layout, and binding extracts a video id from the item's link through
 * YoutubeLinksAdapter.getYoutubeLinkVideoId. It then has the activity's Universal Image Loader
 * fetch the thumbnail built from that id. The close button hands the link's id and row position to
 * the presenter for deletion, but only when the adapter was built with isClick true. The context
 * must be a BaseActivity, because binding casts it to reach the shared image loader.
 */
package com.cysalia.stage_old.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BaseActivity;
import com.cysalia.R;
import com.cysalia.databinding.AdapterGalleryVideoViewItemLayoutBinding;
import com.cysalia.stage_old.IStageAddEditPresenter;
import com.cysalia.stage_old.model.LinksList;
import com.cysalia.stages.adapter.YoutubeLinksAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class YoutubeVideoRecyclerAdapter extends RecyclerView.Adapter<YoutubeVideoRecyclerAdapter.BindingHolder> {

    /**
     * The caller's list is kept by reference, so getItemCount and binding always read its current
     * contents.
     */
    private final List<LinksList> mData;
    private final Context context;
    private final IStageAddEditPresenter presenter;
    /**
     * When false, the close button stays visible but taps do nothing.
     */
    private final boolean isClick;

    public YoutubeVideoRecyclerAdapter(Context context, List<LinksList> linksLists, IStageAddEditPresenter presenter, boolean isClick) {
        this.mData = linksLists;
        this.context = context;
        this.presenter = presenter;
        this.isClick = isClick;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gallery_video_view_item_layout, parent, false);
        return new BindingHolder(view);
    }


    @Override
    public void onBindViewHolder(final BindingHolder holder, final int position) {

        // The close icon is shown before the load starts, so it appears even if the thumbnail
        // fails.
        holder.binding.ivClose.setVisibility(View.VISIBLE);
        // Throws ClassCastException if the adapter was given any Context other than a
        // BaseActivity.
        ImageLoader imageLoader = ((BaseActivity) context).getUniImageLoader();
        imageLoader.displayImage("https://img.youtube.com/vi/" + YoutubeLinksAdapter.getYoutubeLinkVideoId(mData.get(position).getLink()) + "/default.jpg", holder.binding.ivVideoThumbnail, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // Each FailReason type maps to a short message that is shown as a toast.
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
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Sets the loaded bitmap and swaps the type badge to the youtube drawable on
                // success only.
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
                // Sends the item's server link id together with the position captured at bind
                // time, so the presenter can delete it remotely and drop the same row.
                if (isClick && mData.size() > 0) presenter.deleteStageLink(mData.get(position).getLinkId(), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Binds the generated layout binding once per inflated view, so onBindViewHolder reaches the
     * views without lookups.
     */
    public class BindingHolder extends RecyclerView.ViewHolder {
        private AdapterGalleryVideoViewItemLayoutBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }


        /**
         * Returns the binding under its general ViewDataBinding type.
         */
        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
