/*
 * Feeds a RecyclerView with two kinds of row built from FeedItem data: scorecard rows and
 * social-action rows. getItemViewType reports each item's FeedItemType code, and
 * onCreateViewHolder inflates the scorecard layout for the SCORECARD code and the social layout
 * for any other code. onBindViewHolder then picks the binder by holder class, taking text and
 * images from the shared DisplayFeedTextUtils, ImageLoader and SimpleDateFormat. Both holders
 * remember the item they last showed and report taps and completed likes through the adapter's
 * single Callback.
 */
package com.allero.app.modules.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allero.R;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.common.view.recyclerviewutils.ItemRecyclerAdapterAdapter;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.app.modules.innings.scorecards.ScorecardSocialActionsView;
import com.allero.common.util.NotImplementedUtil;
import com.allero.model.feeds.FeedItem;
import com.allero.model.feeds.FeedItemType;
import com.allero.model.feeds.SocialActionType;
import com.allero.model.feeds.SocialFeedItem;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.FeedScorecard;

import java.text.SimpleDateFormat;

public class FeedItemRecyclerAdapter extends ItemRecyclerAdapterAdapter<FeedItem, RecyclerView.ViewHolder> {
    /**
     * Receives taps from the holders, which pass the FeedItem they are currently bound to rather
     * than a position.
     */
    public interface Callback {
        void onFeedItemClicked(FeedItem item);
        void onScorecardUserSelected(FeedItem item);
    }
    private SimpleDateFormat dateFormat;
    private DisplayFeedTextUtils displayFeedTextUtils;
    private ImageLoader imageLoader;
    private Callback callback;

    /**
     * All collaborators are kept for the adapter's lifetime and shared by every row. callback is
     * read when a holder is tapped, not at bind time.
     */
    public FeedItemRecyclerAdapter(Context context, SimpleDateFormat dateFormat, ImageLoader imageLoader, DisplayFeedTextUtils displayFeedTextUtils, Callback callback) {
        super(context);
        this.dateFormat = dateFormat;
        this.displayFeedTextUtils = displayFeedTextUtils;
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Only the SCORECARD code gets the scorecard layout. Any other view type falls through to
        // the social-action layout, which onBindViewHolder then binds as a SocialFeedItem.
        if(viewType == FeedItemType.SCORECARD.getItemType()) {
            View v = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.row_feed_scorecard, parent, false);

            holder = new ViewHolderScoreCard(v);
        } else {
            View v = LayoutInflater.
                    from(parent.getContext()).
                    inflate(R.layout.row_feed_social_action, parent, false);

            holder = new ViewHolderSocialItem(v);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned code must match the comparison in onCreateViewHolder, because RecyclerView
        // passes this value back as viewType when it needs a new holder.
        return getItem(position).getType().getItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, FeedItem item) {
        if(holder instanceof ViewHolderScoreCard){
            bindScorecardViewHolder(holder, item);
        }else{
            // Requires that every item whose type is not SCORECARD is a SocialFeedItem; otherwise
            // this cast throws.
            bindSocialItemViewHolder((ViewHolderSocialItem)holder, (SocialFeedItem)item);
        }
    }

    private void bindScorecardViewHolder(RecyclerView.ViewHolder holder, FeedItem item) {
        FeedScorecard scorecard = (FeedScorecard)item;
        ViewHolderScoreCard holderScoreCard = (ViewHolderScoreCard)holder;
        // Holders are recycled, so the stored item must be replaced on every bind. The click and
        // like callbacks read it later.
        holderScoreCard.onBindItem(item);

        InningKind inningKind = scorecard.getInningKind();

        holderScoreCard.name.setText(displayFeedTextUtils
                .getUserName(scorecard.getScoreCardUserName(), inningKind));

        imageLoader.loadRoundedProfileImage(scorecard.getUserPhoto(), holderScoreCard.userPhoto);
        imageLoader.loadImage(scorecard.getInningPhotoUrl(), holderScoreCard.bgImage, R.drawable.placeholder_scorecard);
        holder.itemView.setTag(item);

        // Each branch that changes a view's state has an else that resets it, because a recycled
        // holder still shows whatever the previous item set. The empty-string branches below for
        // format and place follow the same rule.
        if (scorecard.isCongrats()) {
            holderScoreCard.triangleView.setImageResource(R.drawable.star_prize_scorecard);
            holderScoreCard.triangleView.setVisibility(View.VISIBLE);
        } else {
            holderScoreCard.triangleView.setVisibility(View.GONE);
        }

        // No default icon is given. Each listed kind picks an icon and any other kind throws, so a
        // new InningKind needs a case here before its scorecards can be shown.
        int matchIconResId;
        switch (inningKind) {
            case BATTING:
                matchIconResId = R.drawable.scorecard_batting_icon;
                break;
            case BOWLING:
                matchIconResId = R.drawable.scorecard_bowling_icon;
                break;
            case FIELDING:
                matchIconResId = R.drawable.scorecard_fielding_icon;
                break;
            case WICKET_KEEPING:
                matchIconResId = R.drawable.scorecard_wicket_keeping_icon;
                break;
            default:
                throw new UnsupportedOperationException("Invalid inning kind: " + inningKind);
        }

        holderScoreCard.inningIcon.setImageDrawable(ContextCompat.getDrawable(holderScoreCard.inningIcon.getContext(), matchIconResId));

        String resultDesc = displayFeedTextUtils
                .getInningResultText(scorecard.getResultKind(), scorecard.getByRuns(), scorecard.getByWkts());

        holderScoreCard.resultDescription.setText(resultDesc);

        holderScoreCard.resultAmount.setText(displayFeedTextUtils
                .getGoalsText(inningKind, scorecard.getRuns(), scorecard.getWickets()));

        holderScoreCard.teamsFaced.setText(displayFeedTextUtils.getFacedTeams(scorecard.getTeamName(), scorecard.getOpposition()));

        // The format line is the scorecard_inning_format_prefix string followed directly by the
        // formatted text, with no separator added here.
        if (scorecard.getInningFormat() != null) {
            String format = displayFeedTextUtils.getInningFormatText(scorecard.getInningFormat());
            holderScoreCard.matchFormat.setText(holderScoreCard.matchFormat.getContext().getResources()
                    .getString(R.string.scorecard_inning_format_prefix) + format);
        } else {
            holderScoreCard.matchFormat.setText("");
        }


        // Unlike format and place, the date has no null check, so every scorecard must carry a
        // date.
        holderScoreCard.matchDate.setText(dateFormat.format(scorecard.getDate()));

        if (scorecard.getPlace() != null) {
            String place = displayFeedTextUtils.getInningPlaceText(scorecard.getPlace());
            holderScoreCard.matchPlace.setText(place);
        } else {
            holderScoreCard.matchPlace.setText("");
        }

        // The holder is passed as the view's callback, so a like finished inside the view is
        // written back into this same FeedScorecard through onLikeCompleted.
        holderScoreCard.socialActionsView.setData(
                scorecard.getInningId(),
                scorecard.getLikesAmount(),
                scorecard.getCommentsAmount(),
                scorecard.getRepostsAmount(),
                scorecard.isLiked(),
                holderScoreCard);
    }

    private void bindSocialItemViewHolder(ViewHolderSocialItem holder, SocialFeedItem item) {
        holder.onBindItem(item);

        holder.descriptionView.setText(displayFeedTextUtils.getActionFeedText(item));
        imageLoader.loadRoundedProfileImage(item.getUserPhotoToBeShowed(), holder.userPhoto);

        // Starts at 0 only so the variable is assigned after the switch. The default branch sets
        // no icon and leaves unknown types to NotImplementedUtil.
        int actionResId = 0;

        SocialActionType actionType = item.getActionType();

        switch (actionType) {
            case COMMENT:
                actionResId = R.drawable.scorecard_comment_icon;
                break;

            case LIKE:
                actionResId = R.drawable.scorecard_like_icon;
                break;

            case FOLLOW:
                actionResId = R.drawable.scorecard_add_people_icon;
                break;

            default:
                NotImplementedUtil.notImplementedSocialActionType(actionType);
        }

        holder.actionIcon.setImageDrawable(ContextCompat.getDrawable(holder.actionIcon.getContext(), actionResId));
    }

    /**
     * Inner (non-static) so that its click handlers can reach the adapter's callback field.
     */
    public class ViewHolderScoreCard extends RecyclerView.ViewHolder implements View.OnClickListener, ScorecardSocialActionsView.Callback {
        @Bind(R.id.feed_scorecard_user_name_tv) TextView name;
        @Bind(R.id.feed_scorecard_user_photo_iv) ImageView userPhoto;
        @Bind(R.id.scorecard_triangle) ImageView triangleView;
        @Bind(R.id.feed_scorecard_kind_iv) ImageView inningIcon;
        @Bind(R.id.scorecard_description_image) ImageView bgImage;
        @Bind(R.id.scorecard_result_description) TextView resultDescription;
        @Bind(R.id.scorecard_result_amount) TextView resultAmount;
        @Bind(R.id.scorecard_teams_faced) TextView teamsFaced;
        @Bind(R.id.scorecard_match_format) TextView matchFormat;
        @Bind(R.id.scorecard_match_date) TextView matchDate;
        @Bind(R.id.scorecard_match_place) TextView matchPlace;
        @Bind(R.id.scorecard_social_actions_view) ScorecardSocialActionsView socialActionsView;

        /**
         * The item last passed to onBindItem. It is null until the first bind and is read by the
         * click and like handlers.
         */
        private FeedItem item;

        public ViewHolderScoreCard(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row reports onFeedItemClicked. The user photo has its own listener,
            // attached during binding, so a tap on the photo goes to onSelectUserImage instead.
            itemView.setOnClickListener(this);
        }

        public void onBindItem(FeedItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            callback.onFeedItemClicked(item);
        }

        @OnClick(R.id.feed_scorecard_user_photo_iv)
        public void onSelectUserImage() {
            callback.onScorecardUserSelected(item);
        }

        /**
         * Updating the model object matters because bindScorecardViewHolder reads getLikesAmount
         * and isLiked from it again whenever this row is rebound, e.g. after scrolling away and
         * back. That way the new count survives recycling.
         */
        @Override
        public void onLikeCompleted(int newNumOfLikes) {
            // Keep the bound scorecard in sync with the completed like
            FeedScorecard feedScorecard = (FeedScorecard)item;
            feedScorecard.setLikesAmount(newNumOfLikes);
            feedScorecard.setLiked(true);
        }
    }

    /**
     * Uses the same item-tracking scheme as the scorecard holder, but with only a whole-row click.
     * The photo and icon have no handlers of their own.
     */
    public class ViewHolderSocialItem extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.feed_action_description_tv)public TextView descriptionView;
        @Bind(R.id.feed_user_photo_iv)public ImageView userPhoto;
        @Bind(R.id.feed_action_icon_iv)public ImageView actionIcon;
        private FeedItem item;
        public ViewHolderSocialItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(this);
        }

        public void onBindItem(FeedItem item){
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            callback.onFeedItemClicked(item);
        }
    }
}
