package com.allero.app.modules.innings.scorecards;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allero.R;
import com.allero.app.common.view.widgets.InjectableFrameLayout$$ViewBinder;

public class ScorecardSocialActionsView$$ViewBinder<T extends ScorecardSocialActionsView>
    extends InjectableFrameLayout$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.social_actions_like, "field 'likeView' and method 'onLikeClicked'");
    target.likeView = finder.castView(view, R.id.social_actions_like, "field 'likeView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLikeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.social_actions_comment, "field 'commentView' and method 'onCommentClicked'");
    target.commentView = finder.castView(view, R.id.social_actions_comment, "field 'commentView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCommentClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.social_actions_repost, "field 'repostView' and method 'onRepostClicked'");
    target.repostView = finder.castView(view, R.id.social_actions_repost, "field 'repostView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRepostClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.likeView = null;
    target.commentView = null;
    target.repostView = null;
  }
}
