/*
 * Feeds a RecyclerView list of YouTube links for a stage, one list_item_stage_youtube row per
 * StageLinkModel, each with a thumbnail fetched from YouTube's image server. On every bind, the
 * link is matched against YOUTUBE_LINK_PATTERN to pull out the video id, which is turned into an
 * img.youtube.com URL and loaded through Universal Image Loader. The code makes the YouTube logo
 * visible only once that image has loaded. The static getYoutubeLinkVideoId is public, so other
 * code can use the same parsing, and the list is the caller's, edited in place.
 */
package com.cysalia.stages.adapter;

import android.graphics.Bitmap;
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
import com.cysalia.stages.model.StageLinkModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeLinksAdapter extends RecyclerView.Adapter<YoutubeLinksAdapter.BindingHolder>
{
    /**
     * The link forms the stage editor accepts (youtube.com, m.youtube.com, youtu.be, with watch?v=,
     * embed/ or v/); group 5 is the video id.
     */
    public static final Pattern YOUTUBE_LINK_PATTERN = Pattern.compile("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$");

    /**
     * Held by reference, not copied, so addAll and clearAll change the list passed to the
     * constructor.
     */
    private List<StageLinkModel> mData;
    private IStageItemClickListener mClickListener;

    public YoutubeLinksAdapter(List<StageLinkModel> data, IStageItemClickListener clickListener)
    {
        this.mData = data;
        this.mClickListener = clickListener;
    }

    @Override
    public YoutubeLinksAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_stage_youtube, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(final YoutubeLinksAdapter.BindingHolder holder, int position)
    {
        final StageLinkModel item = mData.get(position);
        holder.getBinding().setVariable(BR.stageLinkModel, item);
        holder.getBinding().setVariable(BR.clickListener, mClickListener);

        // A link that is empty or does not match gives an empty id, and the thumbnail is still
        // requested with it.
        String videoId = getYoutubeLinkVideoId(item.getLink());
        loadYoutubeThumbnail(holder.getBinding().getRoot(), videoId);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }

    public void addAll(List<StageLinkModel> items)
    {
        mData.clear();
        if (items != null)
            mData.addAll(items);
        notifyDataSetChanged();
    }

    public List<StageLinkModel> getAll()
    {
        return mData;
    }

    public void clearAll()
    {
        if (mData != null)
            mData.clear();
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
     * Looks up its views by id in the row's root, so it depends on list_item_stage_youtube, and
     * changes their visibility only from the loader callbacks.
     */
    private void loadYoutubeThumbnail(View view, String videoId)
    {
        final ImageView imvYoutubeThumbnail = (ImageView) view.findViewById(R.id.imv_youtube_thumbnail);
        final ImageView imvYoutubeLogo = (ImageView) view.findViewById(R.id.imv_youtube_logo);
        final ProgressBar progYoutubeThumbnail = (ProgressBar) view.findViewById(R.id.prog_youtube_thumbnail);

        String imageUrl = "https://img.youtube.com/vi/" + videoId + "/default.jpg";
        ImageLoader.getInstance().displayImage(imageUrl, imvYoutubeThumbnail, new ImageLoadingListener()
        {
            @Override
            public void onLoadingStarted(String s, View view)
            {

            }

            // Hides the spinner and toasts a reason picked from the failure type; no image is set
            // and the logo's visibility is not touched.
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

                progYoutubeThumbnail.setVisibility(View.INVISIBLE);
                Toast.makeText(view.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap)
            {
                // This is the only place the logo is made visible, over a loaded thumbnail.
                imvYoutubeThumbnail.setImageBitmap(bitmap);
                imvYoutubeLogo.setVisibility(View.VISIBLE);
                progYoutubeThumbnail.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLoadingCancelled(String s, View view)
            {
                // As with failure, a cancel only stops the spinner and leaves the logo as it was.
                progYoutubeThumbnail.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Trims the link first, so surrounding spaces do not prevent a match, and matches() requires
     * the whole string to fit the pattern, not just part of it.
     */
    public static String getYoutubeLinkVideoId(String youtubeLink)
    {
        if (TextUtils.isEmpty(youtubeLink))
            return "";
        Matcher matcher = YOUTUBE_LINK_PATTERN.matcher(youtubeLink.trim());
        return matcher.matches() ? matcher.group(5) : "";
    }
}
