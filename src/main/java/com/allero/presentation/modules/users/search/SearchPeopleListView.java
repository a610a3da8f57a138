/*
 * Declares what a people search list screen must support: replacing or appending user lists with a
 * pagination flag, setting one row's follow state, switching between views, and showing or hiding
 * the search menu item.
 */
package com.allero.presentation.modules.users.search;

import com.allero.model.users.User;
import com.allero.presentation.common.PresenterView;

import java.util.List;

public interface SearchPeopleListView extends PresenterView {

    void showInvalidSearchValue();

    void refreshUsers(List<User> users, boolean allowPagination);

    void addMoreUsers(List<User> users, boolean allowPagination);

    void showFacebookLoginDialog();

    void initSearchPeopleFragment();

    void changeItemState(int position, boolean isFollowed);

    void showNormalView();

    void showFacebookUnsignedInView();

    void showSearchPeopleMenuItem();

    void hideSearchPeopleMenuItem();
}
