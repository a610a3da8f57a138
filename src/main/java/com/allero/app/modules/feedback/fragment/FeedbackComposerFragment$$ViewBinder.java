/*
 * Connects FeedbackComposerFragment's annotated fields to its layout. bind looks up the toolbar,
 * type label and body views in source and loads the four label strings from resources. unbind
 * clears the view references. Both methods first defer to the BaseFragment binder, so superclass
 * fields are bound and cleared the same way.
 */
package com.allero.app.modules.feedback.fragment;

import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class FeedbackComposerFragment$$ViewBinder<T extends FeedbackComposerFragment> extends BaseFragment$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails, quoting the field description, if the id is missing from the
    // inflated layout. A layout lacking any of these three views therefore breaks binding.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.composerType_tv, "field 'composerTypeTv'");
    target.composerTypeTv = finder.castView(view, R.id.composerType_tv, "field 'composerTypeTv'");
    view = finder.findRequiredView(source, R.id.body_et, "field 'bodyEt'");
    target.bodyEt = finder.castView(view, R.id.body_et, "field 'bodyEt'");
    // The strings come from the source's context, so they follow that context's current
    // configuration, such as its locale.
    Resources res = finder.getContext(source).getResources();
    target.whatYouLove = res.getString(R.string.feedback_composer_what_you_love);
    target.whatYouDislike = res.getString(R.string.feedback_composer_what_you_dislike);
    target.reportBug = res.getString(R.string.feedback_composer_report_a_bug);
    target.requestFeature = res.getString(R.string.feedback_composer_request_a_feature);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the views are cleared. The strings stay, because they hold no reference to the view
    // hierarchy.
    target.toolbar = null;
    target.composerTypeTv = null;
    target.bodyEt = null;
  }
}
