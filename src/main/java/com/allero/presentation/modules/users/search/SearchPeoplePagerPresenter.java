/*
 * Presenter for the people search pager: it does nothing on attach and only sends screen-tracking
 * events. Each send method builds a SendTrackingInteractor request from a screen constant, sets it
 * on the single interactor held in a field, and runs that interactor through the base class
 * executor with this presenter as the second argument.
 */
package com.allero.presentation.modules.users.search;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;

public class SearchPeoplePagerPresenter extends Presenter<SearchPeoplePagerView> {

    private final SendTrackingInteractor sendTrackingInteractor;

    public SearchPeoplePagerPresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor, ClearSessionInteractor clearSessionInteractor,
            SendTrackingInteractor sendTrackingInteractor) {
        super(threadSpec, interactorExecutor, clearSessionInteractor);
        this.sendTrackingInteractor = sendTrackingInteractor;
    }

    /**
     * Attaching the view starts no work; this presenter acts only when a tracking method is
     * called.
     */
    @Override
    public void onViewAttached() {
    }

    public void sendUsersTracking() {
        SendTrackingInteractor.Request requestTracking = new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_FIND_CRICKET_GENIE_USERS);
        // The request is stored on the shared interactor before execute is called, so execute runs
        // with these params.
        sendTrackingInteractor.setParams(requestTracking);
        getExecutor().execute(sendTrackingInteractor, this);
    }

    /**
     * Same steps as sendUsersTracking; only the screen constant is different.
     */
    public void sendFacebookTracking() {
        SendTrackingInteractor.Request requestTracking = new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_FIND_FACEBOOK_FRIENDS);
        sendTrackingInteractor.setParams(requestTracking);
        getExecutor().execute(sendTrackingInteractor, this);
    }
}
