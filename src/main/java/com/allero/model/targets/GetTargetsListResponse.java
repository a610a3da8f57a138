/*
 * Carries one page of targets and whether more pages follow, exposing that flag through the
 * PaginableResponse contract. TargetsRepository builds it with morePages set to false, so callers
 * treat the list as complete.
 */
package com.allero.model.targets;

import com.allero.model.feeds.PaginableResponse;

import java.util.List;

public class GetTargetsListResponse implements PaginableResponse {

    private final List<Target> targetList;
    private final boolean morePages;

    public GetTargetsListResponse(List<Target> targetList, boolean morePages, boolean hasTeams,
      boolean hasInnings) {
        this.targetList = targetList;
        this.morePages = morePages;
    }

    public GetTargetsListResponse(List<Target> targetList, boolean morePages) {
        this.targetList = targetList;
        this.morePages = morePages;
    }

    public List<Target> getTargetList() {
        return targetList;
    }

    @Override
    public boolean hasMorePages() {
        return morePages;
    }
}
