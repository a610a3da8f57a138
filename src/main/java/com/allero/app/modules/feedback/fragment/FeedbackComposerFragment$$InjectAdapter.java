/*
 * Lets the object graph create or fill a FeedbackComposerFragment. attach looks up the presenter
 * binding and the members binding of InjectableFragment. injectMembers copies the presenter into
 * the fragment's package-visible field and then hands the same object to the supertype binding.
 * get builds a fragment with the no-argument constructor and injects it in one step.
 */
package com.allero.app.modules.feedback.fragment;

import com.allero.app.common.fragment.InjectableFragment;
import com.allero.presentation.modules.feedback.FeedbackComposerPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<FeedbackComposerFragment>} to inject the members of {@link FeedbackComposerFragment}.
 */
public final class FeedbackComposerFragment$$InjectAdapter extends Binding<FeedbackComposerFragment> implements Provider<FeedbackComposerFragment>, MembersInjector<FeedbackComposerFragment> {
  private Binding<FeedbackComposerPresenter> feedbackComposerPresenter;
  private Binding<InjectableFragment> supertype;

  public FeedbackComposerFragment$$InjectAdapter() {
    // The provision key comes first and the members key second. false means not a singleton, so
    // each get returns a new fragment.
    super("com.allero.app.modules.feedback.fragment.FeedbackComposerFragment", "members/com.allero.app.modules.feedback.fragment.FeedbackComposerFragment", false, FeedbackComposerFragment.class);
  }

  @Override public void attach(Linker linker) {
    feedbackComposerPresenter = (Binding<FeedbackComposerPresenter>) linker.requestBinding("com.allero.presentation.modules.feedback.FeedbackComposerPresenter", FeedbackComposerFragment.class, getClass().getClassLoader());
    // The extra flags mark the supertype lookup as not requiring injectable members and as a
    // library binding. The chain therefore links even if InjectableFragment has nothing to inject.
    supertype = (Binding<InjectableFragment>) linker.requestBinding("members/com.allero.app.common.fragment.InjectableFragment", FeedbackComposerFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the members set because they are used only to fill fields, never to
    // construct the fragment.
    injectMembersBindings.add(feedbackComposerPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override public FeedbackComposerFragment get() {
    FeedbackComposerFragment result = new FeedbackComposerFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FeedbackComposerFragment object) {
    // The subclass field is set first, then the superclass fields; neither step reads what the
    // other writes.
    object.feedbackComposerPresenter = feedbackComposerPresenter.get();
    supertype.injectMembers(object);
  }
}
