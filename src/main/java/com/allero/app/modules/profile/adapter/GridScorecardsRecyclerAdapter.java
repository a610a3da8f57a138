/*
 * Shows a profile's innings as grid cells. Each FeedItem is cast to FeedScorecard, its inning
 * photo is loaded with a placeholder, and the result text depends on the inning kind. The items
 * are added once in the constructor through the base adapter's addAll, and onBindViewHolder
 * receives the item for each position. A tap hands that same item to the Callback.
 */
package com.allero.app.modules.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allero.R;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.common.view.recyclerviewutils.ItemRecyclerAdapterAdapter;
import com.allero.model.feeds.FeedItem;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.FeedScorecard;

import java.util.List;

/**
 * Grid cells of the profile's innings: the inning photo with the runs (batting) or wickets and
 * runs (bowling). A tap hands the item to the Callback. Every item must be a FeedScorecard.
 */
public class GridScorecardsRecyclerAdapter extends ItemRecyclerAdapterAdapter<FeedItem, GridScorecardsRecyclerAdapter.ViewHolder> {

    private final ImageLoader imageLoader;
    private final Callback callback;

    public GridScorecardsRecyclerAdapter(Context context, List<FeedItem> items, ImageLoader imageLoader, Callback callback) {
        super(context);
        this.imageLoader = imageLoader;
        this.callback = callback;
        // The list's items are added at construction; later changes to the passed list are not
        // watched here.
        addAll(items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_scorecard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, final FeedItem item) {
        // Any item that is not a FeedScorecard throws ClassCastException here.
        FeedScorecard scorecard = (FeedScorecard) item;
        imageLoader.loadImage(scorecard.getInningPhotoUrl(), holder.photo, R.drawable.grid_scorecard_placeholder);
        String result;
        // Bowling shows wickets and runs through grid_bowling_result. Every other kind shows the
        // runs alone; for example, 45 runs gives "45".
        if (scorecard.getInningKind() == InningKind.BOWLING) {
            result = holder.itemView.getResources().getString(R.string.grid_bowling_result, scorecard.getWickets(), scorecard.getRuns());
        } else {
            result = String.valueOf(scorecard.getRuns());
        }
        holder.result.setText(result);
        // The listener is set on every bind and replaces the one from the holder's previous item,
        // so a recycled cell reports the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onFeedItemClicked(item);
            }
        });
    }

    /**
     * Finds the photo and result views once when the cell is created, so binding does no view
     * lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView result;

        ViewHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.grid_scorecard_photo);
            result = (TextView) itemView.findViewById(R.id.grid_scorecard_result);
        }
    }

    /**
     * Receives the tapped item, still typed as FeedItem.
     */
    public interface Callback {

        void onFeedItemClicked(FeedItem item);
    }
}
