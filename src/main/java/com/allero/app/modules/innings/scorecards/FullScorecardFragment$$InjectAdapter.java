/*
 * Supplies and fills FullScorecardFragment instances for Dagger's runtime linker. attach resolves
 * one binding per injected field, plus one for the inherited members of InjectableFragment.
 * getDependencies reports those bindings so the graph can validate them. injectMembers copies each
 * binding's value into the fragment's package-private fields and then delegates to the superclass
 * binding. attach must run before get or injectMembers, because every binding field starts out
 * null.
 */
package com.allero.app.modules.innings.scorecards;

import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.model.innings.CongratulationMessageRetriever;
import com.allero.presentation.modules.innings.scorecards.FullScorecardPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

public final class FullScorecardFragment$$InjectAdapter extends Binding<FullScorecardFragment> implements Provider<FullScorecardFragment>, MembersInjector<FullScorecardFragment> {
  private Binding<Navigator> navigator;
  private Binding<FullScorecardPresenter> fullScorecardPresenter;
  private Binding<SimpleDateFormat> feedDateFormat;
  private Binding<CongratulationMessageRetriever> retriever;
  private Binding<CongratulationIconsRetriever> iconsRetriever;
  private Binding<ImageLoader> imageLoader;
  private Binding<DisplayFeedTextUtils> displayFeedTextUtils;
  private Binding<InjectableFragment> supertype;

  public FullScorecardFragment$$InjectAdapter() {
    // The two keys register this binding both for providing the fragment and for injecting an
    // existing one. false marks it non-singleton, so each get call builds a new fragment.
    super("com.allero.app.modules.innings.scorecards.FullScorecardFragment", "members/com.allero.app.modules.innings.scorecards.FullScorecardFragment", false, FullScorecardFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    navigator = (Binding<Navigator>) linker.requestBinding("com.allero.app.modules.Navigator", FullScorecardFragment.class, getClass().getClassLoader());
    fullScorecardPresenter = (Binding<FullScorecardPresenter>) linker.requestBinding("com.allero.presentation.modules.innings.scorecards.FullScorecardPresenter", FullScorecardFragment.class, getClass().getClassLoader());
    // The key carries the FeedDateFormat qualifier, so only the SimpleDateFormat bound under that
    // annotation is used, not an unqualified one.
    feedDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@com.allero.app.modules.feeds.FeedDateFormat()/java.text.SimpleDateFormat", FullScorecardFragment.class, getClass().getClassLoader());
    retriever = (Binding<CongratulationMessageRetriever>) linker.requestBinding("com.allero.model.innings.CongratulationMessageRetriever", FullScorecardFragment.class, getClass().getClassLoader());
    iconsRetriever = (Binding<CongratulationIconsRetriever>) linker.requestBinding("com.allero.app.modules.innings.scorecards.CongratulationIconsRetriever", FullScorecardFragment.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.allero.app.common.view.image.ImageLoader", FullScorecardFragment.class, getClass().getClassLoader());
    displayFeedTextUtils = (Binding<DisplayFeedTextUtils>) linker.requestBinding("com.allero.app.modules.feeds.DisplayFeedTextUtils", FullScorecardFragment.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of the parent class, so inherited fields are
    // filled without constructing an InjectableFragment.
    supertype = (Binding<InjectableFragment>) linker.requestBinding("members/com.allero.app.common.fragment.InjectableFragment", FullScorecardFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set and none into getBindings, because get uses the
    // no-argument constructor and needs nothing to build the object.
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(fullScorecardPresenter);
    injectMembersBindings.add(feedDateFormat);
    injectMembersBindings.add(retriever);
    injectMembersBindings.add(iconsRetriever);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(displayFeedTextUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FullScorecardFragment get() {
    FullScorecardFragment result = new FullScorecardFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FullScorecardFragment object) {
    // Each call asks the linked binding for a value; whether that value is shared or new depends
    // on how it was bound in the graph.
    object.navigator = navigator.get();
    object.fullScorecardPresenter = fullScorecardPresenter.get();
    object.feedDateFormat = feedDateFormat.get();
    object.retriever = retriever.get();
    object.iconsRetriever = iconsRetriever.get();
    object.imageLoader = imageLoader.get();
    object.displayFeedTextUtils = displayFeedTextUtils.get();
    // Inherited fields are filled last, after the seven fields declared on the fragment itself.
    supertype.injectMembers(object);
  }

}
