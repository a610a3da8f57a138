/*
 * Builds and fills a ProfileSimpleFragment for the Dagger object graph by resolving one binding
 * per injected field and copying their values in. The Linker calls attach first, and only then are
 * get and injectMembers usable, because both read the Binding fields that attach sets.
 * getDependencies reports every binding as a members-injection dependency and none as a
 * constructor dependency, since the fragment is built with its no-argument constructor.
 * injectMembers ends by delegating to the InjectableFragment members binding, so fields declared
 * in the superclass are filled as well.
 */
package com.allero.app.modules.profile.fragment;

import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.model.stats.StatsFilter;
import com.allero.presentation.modules.profile.innings.ProfileInningsPresenter;
import com.allero.presentation.modules.profile.simple.SimpleProfilePresenter;
import com.allero.presentation.modules.teams.TeamsPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

/**
 * Injections for {@link ProfileSimpleFragment}.
 */
public final class ProfileSimpleFragment$$InjectAdapter extends Binding<ProfileSimpleFragment> implements Provider<ProfileSimpleFragment>, MembersInjector<ProfileSimpleFragment> {
  private Binding<Navigator> navigator;
  private Binding<StatsFilter> statsFilter;
  private Binding<SimpleDateFormat> feedDateFormat;
  private Binding<ImageLoader> imageLoader;
  private Binding<DisplayFeedTextUtils> displayFeedTextUtils;
  private Binding<SimpleProfilePresenter> profilePresenter;
  private Binding<ProfileInningsPresenter> profileInningsPresenter;
  private Binding<TeamsPresenter> teamsPresenter;
  private Binding<InjectableFragment> supertype;

  /**
   * The first key is the provide key and the second, with the "members/" prefix, is the
   * members-injection key; the false flag marks the binding as not a singleton, so each get()
   * returns a new fragment.
   */
  public ProfileSimpleFragment$$InjectAdapter() {
    super("com.allero.app.modules.profile.fragment.ProfileSimpleFragment", "members/com.allero.app.modules.profile.fragment.ProfileSimpleFragment", false, ProfileSimpleFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each binding is requested by its key string with the fragment class as the requirer, so the
    // Linker can name the fragment when a binding cannot be resolved.
    navigator = (Binding<Navigator>) linker.requestBinding("com.allero.app.modules.Navigator", ProfileSimpleFragment.class, getClass().getClassLoader());
    statsFilter = (Binding<StatsFilter>) linker.requestBinding("com.allero.model.stats.StatsFilter", ProfileSimpleFragment.class, getClass().getClassLoader());
    // The key joins the qualifier annotation with the type, so only a SimpleDateFormat bound under
    // @FeedDateFormat matches it, not an unqualified one.
    feedDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@com.allero.app.modules.feeds.FeedDateFormat()/java.text.SimpleDateFormat", ProfileSimpleFragment.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.allero.app.common.view.image.ImageLoader", ProfileSimpleFragment.class, getClass().getClassLoader());
    displayFeedTextUtils = (Binding<DisplayFeedTextUtils>) linker.requestBinding("com.allero.app.modules.feeds.DisplayFeedTextUtils", ProfileSimpleFragment.class, getClass().getClassLoader());
    profilePresenter = (Binding<SimpleProfilePresenter>) linker.requestBinding("com.allero.presentation.modules.profile.simple.SimpleProfilePresenter", ProfileSimpleFragment.class, getClass().getClassLoader());
    profileInningsPresenter = (Binding<ProfileInningsPresenter>) linker.requestBinding("com.allero.presentation.modules.profile.innings.ProfileInningsPresenter", ProfileSimpleFragment.class, getClass().getClassLoader());
    teamsPresenter = (Binding<TeamsPresenter>) linker.requestBinding("com.allero.presentation.modules.teams.TeamsPresenter", ProfileSimpleFragment.class, getClass().getClassLoader());
    // This asks for the superclass's members-injection binding rather than a provider of
    // InjectableFragment, so that it can fill inherited fields on an existing instance.
    supertype = (Binding<InjectableFragment>) linker.requestBinding("members/com.allero.app.common.fragment.InjectableFragment", ProfileSimpleFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(statsFilter);
    injectMembersBindings.add(feedDateFormat);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(displayFeedTextUtils);
    injectMembersBindings.add(profilePresenter);
    injectMembersBindings.add(profileInningsPresenter);
    injectMembersBindings.add(teamsPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProfileSimpleFragment get() {
    ProfileSimpleFragment result = new ProfileSimpleFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProfileSimpleFragment object) {
    object.navigator = navigator.get();
    object.statsFilter = statsFilter.get();
    object.feedDateFormat = feedDateFormat.get();
    object.imageLoader = imageLoader.get();
    object.displayFeedTextUtils = displayFeedTextUtils.get();
    object.profilePresenter = profilePresenter.get();
    object.profileInningsPresenter = profileInningsPresenter.get();
    object.teamsPresenter = teamsPresenter.get();
    supertype.injectMembers(object);
  }

}
