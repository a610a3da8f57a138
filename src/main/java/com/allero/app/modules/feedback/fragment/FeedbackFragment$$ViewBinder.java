/*
 * Binds FeedbackFragment's views after the base binder has run. For each field it finds the view
 * by id, casts it to the field's type and assigns it. unbind calls the base unbind, then nulls
 * those same six fields.
 */
package com.allero.app.modules.feedback.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class FeedbackFragment$$ViewBinder<T extends FeedbackFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout has no view with this id. The quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.feedback_toolbar, "field 'toolbar'");
    // castView casts to the field's declared type, here Toolbar, and reports the same field name
    // if the view is of another type.
    target.toolbar = finder.castView(view, R.id.feedback_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.feedback_what_you_love, "field 'whatYouLoveButton'");
    target.whatYouLoveButton = finder.castView(view, R.id.feedback_what_you_love, "field 'whatYouLoveButton'");
    view = finder.findRequiredView(source, R.id.feedback_what_you_dislike, "field 'whatYouDislikeButton'");
    target.whatYouDislikeButton = finder.castView(view, R.id.feedback_what_you_dislike, "field 'whatYouDislikeButton'");
    view = finder.findRequiredView(source, R.id.feedback_report_a_bug, "field 'reportBugButton'");
    target.reportBugButton = finder.castView(view, R.id.feedback_report_a_bug, "field 'reportBugButton'");
    view = finder.findRequiredView(source, R.id.feedback_request_a_feature, "field 'requestFeatureButton'");
    target.requestFeatureButton = finder.castView(view, R.id.feedback_request_a_feature, "field 'requestFeatureButton'");
    view = finder.findRequiredView(source, R.id.feedback_rate_us, "field 'rateUsButton'");
    target.rateUsButton = finder.castView(view, R.id.feedback_rate_us, "field 'rateUsButton'");
  }

  @Override public void unbind(T target) {
    // The base class's fields are cleared first, then this class's own.
    super.unbind(target);

    // Nulling the fields stops the fragment from holding onto views after its view hierarchy is
    // gone.
    target.toolbar = null;
    target.whatYouLoveButton = null;
    target.whatYouDislikeButton = null;
    target.reportBugButton = null;
    target.requestFeatureButton = null;
    target.rateUsButton = null;
  }
}
