/*
 * Shows users as rows of photo, name and follow button, and reports taps through Callback. The
 * item list, getItem and getContext come from ItemRecyclerAdapterAdapter, which passes the user to
 * onBindViewHolder. Each ViewHolder looks up the user at its current adapter position when tapped.
 * The follow button chooses follow or unfollow from that user's current isImFollowing.
 */
package com.allero.app.modules.users.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allero.R;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.common.view.recyclerviewutils.ItemRecyclerAdapterAdapter;
import com.allero.model.users.User;

/**
 * Rows of players, each with its photo, name and a follow button that shows whether the signed-in
 * user follows them. A tap on the row selects the player; a tap on the button follows or
 * unfollows.
 */
public class SearchPeopleRecyclerAdapter
    extends ItemRecyclerAdapterAdapter<User, SearchPeopleRecyclerAdapter.ViewHolder> {

  /**
   * The position passed with a follow or unfollow is the row's adapter position. The activity uses
   * it in changeItemState to update that row.
   */
  public interface Callback {
    void onUserSelected(User user);

    void onFollowUser(int position, User user);

    void onUnfollowUser(int position, User user);
  }

  private final ImageLoader imageLoader;
  private final Callback callback;

  public SearchPeopleRecyclerAdapter(Context context, ImageLoader imageLoader, Callback callback) {
    super(context);
    this.imageLoader = imageLoader;
    this.callback = callback;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_search_people, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position, User user) {
    // Without a last name only the first name shows. Otherwise both go through the
    // search_people_full_name format string.
    holder.name.setText(user.getLastName() == null ? user.getName()
        : getContext().getString(R.string.search_people_full_name, user.getName(), user.getLastName()));
    imageLoader.loadRoundedProfileImage(user.getPhotoUrl(), holder.photo);
    // Selected state and label both follow isImFollowing, so changing that flag and rebinding the
    // row flips the button.
    holder.followButton.setSelected(user.isImFollowing());
    holder.followButton.setText(user.isImFollowing() ? R.string.search_people_following
        : R.string.search_people_follow);
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @Bind(R.id.search_people_photo) ImageView photo;
    @Bind(R.id.search_people_name) TextView name;
    @Bind(R.id.search_people_follow_button) Button followButton;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // A tap anywhere on the row selects the user. The follow button has its own listener from
      // the binder, so its taps go there instead.
      itemView.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
      callback.onUserSelected(getItem(getAdapterPosition()));
    }

    @OnClick(R.id.search_people_follow_button) void onFollowButtonClicked() {
      // The position is read at tap time, so the user passed is the one the row shows now rather
      // than when it was bound.
      int position = getAdapterPosition();
      User user = getItem(position);
      // The choice uses the stored flag, which the activity's changeItemState sets to the new
      // state.
      if (user.isImFollowing()) {
        callback.onUnfollowUser(position, user);
      } else {
        callback.onFollowUser(position, user);
      }
    }
  }
}
