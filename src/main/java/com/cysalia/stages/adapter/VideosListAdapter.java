/*
 * Feeds a RecyclerView list of stage videos in which the final row is an extra entry with an empty
 * video, appended by addAll and kept by clearAll, and the layout learns which row that is through
 * the isLast variable. Every other row with a non-empty video string gets a thumbnail: a local
 * path is decoded into a preview through Universal Image Loader, while a string starting with http
 * only hides the spinner and shows the play icon. The list is the caller's and is edited in place,
 * so getAll returns the videos plus that trailing entry.
 */
package com.cysalia.stages.adapter;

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
import com.cysalia.stages.AddEditStageActivity;
import com.cysalia.stages.model.StageVideoModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class VideosListAdapter extends RecyclerView.Adapter<VideosListAdapter.BindingHolder>
{
    private List<StageVideoModel> mData;
    /**
     * Uses the click listener type from AddEditStageActivity, unlike the other stage adapters,
     * which take IStageItemClickListener.
     */
    private AddEditStageActivity.ClickListener mClickListener;

    public VideosListAdapter(List<StageVideoModel> data, AddEditStageActivity.ClickListener clickListener)
    {
        this.mData = data;
        this.mClickListener = clickListener;
    }

    @Override
    public VideosListAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_stage_video, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideosListAdapter.BindingHolder holder, final int position)
    {
        final StageVideoModel item = mData.get(position);
        // The last item is the "add video" entry
        holder.getBinding().setVariable(BR.stageVideoModel, item);
        // Example: with two videos plus the trailing entry the size is 3, so only position 2 is
        // flagged as last.
        holder.getBinding().setVariable(BR.isLast, position == mData.size() - 1);
        holder.getBinding().setVariable(BR.clickListener, mClickListener);

        // The play icon starts hidden on every bind and is shown again only by
        // loadVideoThumbnail's early return or by its failure and completion callbacks.
        holder.getBinding().getRoot().findViewById(R.id.imv_play).setVisibility(View.GONE);
        // A recycled row may still hold an earlier thumbnail or a pending load for it.
        ImageView imvVideoThumbnail = (ImageView) holder.getBinding().getRoot().findViewById(R.id.imv_video_thumbnail);
        ImageLoader.getInstance().cancelDisplayTask(imvVideoThumbnail);
        imvVideoThumbnail.setImageDrawable(null);
        if (position != mData.size() - 1 && !TextUtils.isEmpty(item.getVideo()))
            loadVideoThumbnail(holder.getBinding().getRoot(), item.getVideo());

        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }

    /**
     * Adds a fresh StageVideoModel with an empty video after the given items, so even a null or
     * empty argument leaves one row.
     */
    public void addAll(List<StageVideoModel> items)
    {
        mData.clear();
        if (items != null)
            mData.addAll(items);

        StageVideoModel item = new StageVideoModel();
        item.setVideo("");
        mData.add(item);

        notifyDataSetChanged();
    }

    public List<StageVideoModel> getAll()
    {
        return mData;
    }

    public void clearAll()
    {
        // Reads the trailing entry before clearing so it can be put back; an empty list here makes
        // get(-1) throw IndexOutOfBoundsException.
        StageVideoModel item = mData.get(mData.size() - 1);
        if (mData != null)
            mData.clear();
        mData.add(item);
        notifyDataSetChanged();
    }

    public class BindingHolder extends RecyclerView.ViewHolder
    {
        private ViewDataBinding binding;

        public BindingHolder(View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding()
        {
            return binding;
        }
    }

    /**
     * Takes the row's root view and looks up the thumbnail, play icon and progress bar itself, so
     * it depends on the ids in list_item_stage_video.
     */
    private void loadVideoThumbnail(View view, String videoString)
    {
        final ImageView imvVideoThumbnail = (ImageView) view.findViewById(R.id.imv_video_thumbnail);
        final ImageView imvPlay = (ImageView) view.findViewById(R.id.imv_play);
        final ProgressBar progVideoThumbnail = (ProgressBar) view.findViewById(R.id.prog_video_thumbnail);

        // A saved video is a remote video file, not an image the loader can decode: the row shows
        // the play icon without a thumbnail.
        if (videoString.startsWith("http"))
        {
            progVideoThumbnail.setVisibility(View.INVISIBLE);
            imvPlay.setVisibility(View.VISIBLE);
            return;
        }
        Uri uri = Uri.parse(videoString);
        String imageUrl = "file://" + uri;

        ImageLoader.getInstance().displayImage(imageUrl, imvVideoThumbnail, new ImageLoadingListener()
        {
            @Override
            public void onLoadingStarted(String s, View view)
            {

            }

            // Hides the spinner and shows the play icon with no thumbnail, then toasts a short
            // reason picked from the failure type.
            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason)
            {
                String errorMessage;
                switch (failReason.getType())
                {
                    case IO_ERROR:
                        errorMessage = "Image not found";
                        break;
                    case DECODING_ERROR:
                        errorMessage = "Image can't be decoded";
                        break;
                    case NETWORK_DENIED:
                        errorMessage = "Downloads are denied";
                        break;
                    case OUT_OF_MEMORY:
                        errorMessage = "Out Of Memory error";
                        break;
                    case UNKNOWN:
                        errorMessage = "Unknown error";
                        break;
                    default:
                        errorMessage = null;
                        break;
                }

                progVideoThumbnail.setVisibility(View.INVISIBLE);
                imvPlay.setVisibility(View.VISIBLE);
                Toast.makeText(view.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap)
            {
                imvVideoThumbnail.setImageBitmap(bitmap);
                imvPlay.setVisibility(View.VISIBLE);
                progVideoThumbnail.setVisibility(View.INVISIBLE);
            }

            // Only the spinner is hidden here; the play icon stays as it was set at bind time.
            @Override
            public void onLoadingCancelled(String s, View view)
            {
                progVideoThumbnail.setVisibility(View.INVISIBLE);
            }
        });
    }
}
