/*
 * Drives a screen for setting one target per inning kind and format. It loads existing targets
 * into a map, lets the user pick a kind and then a format, and opens either an edit form for a
 * stored target or a create form. It then sends the validated target. A two-state machine (format
 * selection or target edition) decides what back, done and a successful send do. Results from both
 * interactors come back through the output fields into the package-private callbacks here.
 */
package com.allero.presentation.modules.targets;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.targets.GetTargetsException;
import com.allero.actions.targets.GetTargetsInteractor;
import com.allero.actions.targets.SendTargetException;
import com.allero.actions.targets.SendTargetInteractor;
import com.allero.actions.targets.SendTargetResponse;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.targets.GetTargetsListResponse;
import com.allero.model.targets.Target;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import java.util.HashMap;
import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class TargetsPresenter extends Presenter<TargetsView> {

    private final SendTargetInteractor sendTargetInteractor;
    private final GetTargetsInteractor getTargetsInteractor;

    /**
     * These fields are package-private so that TargetsPresenter_OutputInjector can assign them.
     * They are null until injection, and onViewAttached and onValidationCompleted pass them to the
     * executor.
     */
    InteractorOutput<SendTargetResponse, SendTargetException> sendTargetOutput;
    InteractorOutput<GetTargetsListResponse, GetTargetsException> getTargetListOutput;

    /**
     * Holds at most one target per kind-and-format key. A later load overwrites entries that share
     * a key but never removes entries missing from the newer response.
     */
    HashMap<String, Target> currentTargets = new HashMap<>();

    final InningKind DEFAULT_INNING_KIND = InningKind.BATTING;

    InningKind inningKind = DEFAULT_INNING_KIND;
    InningFormat inningFormat;

    ViewState viewState = ViewState.FORMAT_SELECTION;

    /**
     * Set by inningFormatSelected and read by onValidationCompleted, so a send uses the mode of
     * the most recent format pick. It starts as CREATION.
     */
    SendTargetInteractor.TargetMode targetMode = SendTargetInteractor.TargetMode.CREATION;

    public TargetsPresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor,
                            ClearSessionInteractor clearSessionInteractor, SendTargetInteractor sendTargetInteractor,
                            GetTargetsInteractor getTargetsInteractor) {
        super(threadSpec, interactorExecutor, clearSessionInteractor);
        this.sendTargetInteractor = sendTargetInteractor;
        this.getTargetsInteractor = getTargetsInteractor;
        // Injection must happen before the view attaches, because onViewAttached hands
        // getTargetListOutput to the executor.
        InteractorOutputInjector.inject(this);
    }

    @Override public void onViewAttached() {
        TargetsView targetsView = getView();
        targetsView.initView(DEFAULT_INNING_KIND);
        // The screen is initialised before any targets arrive. Until onGetTargetsSuccess fills the
        // map, every format pick opens the create form.
        getExecutor().execute(getTargetsInteractor, getTargetListOutput, this);
    }

    /*package-protected*/ void onGetTargetsSuccess(GetTargetsListResponse response) {
        List<Target> targets = response.getTargetList();
        for (Target target : targets) {
            currentTargets.put(getTargetKeyForMap(target), target);
        }
    }

    private String getTargetKeyForMap(Target target) {
        // Must build the same string as getKeyForMap, or lookups miss. For example, a target whose
        // type prints as BATTING and whose format prints as F is stored under BATTING-F.
        String key = target.getInningType().toString() + "-" + target.getInningFormat().toString();
        return key;
    }

    private String getKeyForMap(InningKind inningKind, InningFormat inningFormat) {
        String key = inningKind.toString() + "-" + inningFormat.toString();
        return key;
    }

    /* package-protected */void onGetTargetsError(GetTargetsException e) {
        super.onError(e.getAppError());
    }

    public void inningTypeSelected(InningKind inningKind) {
        this.inningKind = inningKind;
        TargetsView targetsView = getView();
        targetsView.setFormatSelectionView(inningKind);
        targetsView.hideDoneButton();
        targetsView.showFormatSelectionView();
    }

    public void inningFormatSelected(InningFormat inningFormat) {
        this.inningFormat = inningFormat;
        String key = getKeyForMap(inningKind, inningFormat);
        // A hit means a target already exists for this kind and format, so the edit form and
        // EDITION mode are used. A miss gives the create form and CREATION mode. Both branches
        // enter TARGET_EDITION.
        if (currentTargets != null && currentTargets.containsKey(key)) {
            Target target = currentTargets.get(key);
            getView().showEditTarget(target);
            viewState = ViewState.TARGET_EDITION;
            targetMode = SendTargetInteractor.TargetMode.EDITION;
        } else {
            getView().showCreateTarget(inningKind, inningFormat);
            viewState = ViewState.TARGET_EDITION;
            targetMode = SendTargetInteractor.TargetMode.CREATION;
        }

    }

    public void onValidationCompleted(Target generatedTarget) {
        // setParams must come before execute. The interactor instance is shared, so each send
        // replaces the request it will run with.
        SendTargetInteractor.Request request = new SendTargetInteractor.Request(generatedTarget, targetMode);
        sendTargetInteractor.setParams(request);
        getExecutor().execute(sendTargetInteractor, sendTargetOutput, this);
    }

    void onSendTargetSuccess(SendTargetResponse response) {
        // A notice appears only for a locally created response, and targetMode chooses which one.
        // Otherwise the screen just returns to format selection.
        if (response.isCreatedLocally()) {
            switch (targetMode) {
                case CREATION:
                    getView().showTargetCreatedLocally();
                    break;
                case EDITION:
                    getView().showTargetEditedLocally();
                    break;
            }
        }
        // Reloads the targets so that a newly created pair is found on the next pick and opens in
        // edit mode.
        getExecutor().execute(getTargetsInteractor, getTargetListOutput, this);
        getView().hideDoneButton();
        getView().showFormatSelectionView();
        viewState = ViewState.FORMAT_SELECTION;
    }

    void onSendTargetError(SendTargetException e) {
        super.onError(e.getAppError());
    }

    public void onBackPress() {
        // In edition, back returns to format selection instead of leaving the screen. targetMode
        // is left as it is until the next format pick sets it again.
        switch (viewState) {
            case FORMAT_SELECTION:
                getView().navigateBack();
                break;
            case TARGET_EDITION:
                getView().showFormatSelectionView();
                getView().hideDoneButton();
                viewState = ViewState.FORMAT_SELECTION;
                break;
        }


    }

    /**
     * Leaves edition without sending anything. The map and targetMode are unchanged.
     */
    public void onDoneWithEmptyFields() {
        getView().hideDoneButton();
        getView().showFormatSelectionView();
        viewState = ViewState.FORMAT_SELECTION;
    }

    private static enum ViewState {
        FORMAT_SELECTION, TARGET_EDITION
    }
}
