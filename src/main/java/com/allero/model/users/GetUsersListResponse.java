/*
 * Holds one page of users returned by a list or search call, together with whether more pages can
 * be requested.
 */
package com.allero.model.users;

import java.util.List;

public class GetUsersListResponse {

    private final List<User> users;
    private final boolean morePages;
    public GetUsersListResponse(List<User> users, boolean morePages) {
        this.users = users;
        this.morePages = morePages;
    }

    public List<User> getUsers(){
        return users;
    }

    public boolean hasMorePages(){
        return morePages;
    }

}
