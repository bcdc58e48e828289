/*
 * Binds a list of StageVideoModel rows into RecyclerView items through data binding and fills each
 * row's thumbnail area. onBindViewHolder hands the model and the shared click listener to the
 * row's binding and hides the play icon. When the model has a video path it calls
 * loadVideoThumbnail. For http sources that shows the play icon at once; otherwise Universal Image
 * Loader decodes a local file and its callbacks reveal the icon. addAll and clearAll change the
 * backing list in place and then redraw every row.
 */
package com.cysalia.stages.view_stage.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.stages.IStageItemClickListener;
import com.cysalia.stages.model.StageVideoModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class VideosListAdapter extends RecyclerView.Adapter<VideosListAdapter.BindingHolder> {

    /**
     * The list passed to the constructor is kept by reference, so addAll and clearAll also change
     * the caller's list, and getAll hands back this same live list.
     */
    private List<StageVideoModel> mData;
    private IStageItemClickListener mClickListener;

    public VideosListAdapter(List<StageVideoModel> mData, IStageItemClickListener mClickListener) {
        this.mData = mData;
        this.mClickListener = mClickListener;
    }

    @Override
    public VideosListAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_view_stage_video, parent, false);
        final VideosListAdapter.BindingHolder bindingHolder = new VideosListAdapter.BindingHolder(v);
        return bindingHolder;
    }

    @Override
    public void onBindViewHolder(VideosListAdapter.BindingHolder holder, int position) {
        final StageVideoModel stageVideoModel = mData.get(position);

        holder.getBinding().setVariable(BR.stageVideoModel, stageVideoModel);
        holder.getBinding().setVariable(BR.clickListener, mClickListener);
        // Rows are recycled, so the play icon from a previous item is hidden first; it only comes
        // back from loadVideoThumbnail, and a row with an empty video path keeps it hidden.
        holder.getBinding().getRoot().findViewById(R.id.imv_play).setVisibility(View.GONE);

        if (!TextUtils.isEmpty(stageVideoModel.getVideo())) {
            loadVideoThumbnail(holder.getBinding().getRoot(), stageVideoModel.getVideo());
        }

        // Applies the two variables now instead of on the next frame, so a recycled row does not
        // briefly show the old item's data.
        holder.getBinding().executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces all rows with the given list; a null list leaves the adapter empty.
     */
    public void addAll(List<StageVideoModel> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }
    public List<StageVideoModel> getAll(){
        return mData;

    }

    public void clearAll(){
        if (mData!=null)
         mData.clear();
        notifyDataSetChanged();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindingHolder(View view) {
            super(view);
            // Attaches the binding generated for list_item_view_stage_video to the inflated row;
            // getBinding returns it for every later bind.
            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


    /**
     * Load Video thumbnail
     */
    private void loadVideoThumbnail(View view, String imageUrl) {
        final ImageView imvVideoThumbnail =
                (ImageView) view.findViewById(R.id.imv_video_thumbnail);
        final ImageView imvPlay =
                (ImageView) view.findViewById(R.id.imv_play);
        final ProgressBar progressBar =
                (ProgressBar) view.findViewById(R.id.prog_video_thumbnail);


        // A saved video is a remote video file, not an image the loader can decode: the row shows
        // the play icon without a thumbnail.
        if (imageUrl.startsWith("http")) {
            // The ImageView may belong to a recycled row with a local load still pending, which
            // would otherwise paint the previous item's thumbnail over this one.
            ImageLoader.getInstance().cancelDisplayTask(imvVideoThumbnail);
            imvVideoThumbnail.setImageDrawable(null);
            progressBar.setVisibility(View.INVISIBLE);
            imvPlay.setVisibility(View.VISIBLE);
            return;
        }
        imageUrl = "file://" + Uri.parse(imageUrl);
        ImageLoader.getInstance().displayImage(imageUrl, imvVideoThumbnail, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUrl, View view, FailReason failReason) {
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
                // Whatever the cause, the play icon is still shown so the row stays usable without
                // a thumbnail.
                progressBar.setVisibility(View.INVISIBLE);
                imvPlay.setVisibility(View.VISIBLE);
                Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadingComplete(String imageUrl, View view, Bitmap bitmap) {
                imvVideoThumbnail.setImageBitmap(bitmap);
                imvPlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                // A cancel, such as the one issued for a recycled view, only hides the spinner and
                // leaves the play icon as the new bind set it.
                progressBar.setVisibility(View.INVISIBLE);
            }
        });

    }
}
