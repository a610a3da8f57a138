package com.allero.app.modules.innings.scorecards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.common.view.image.ShareImageIntent;
import com.allero.app.modules.Navigator;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;
import com.allero.presentation.modules.innings.scorecards.ShareScorecardPresenter;
import com.allero.presentation.modules.innings.scorecards.ShareScorecardView;
import com.allero.presentation.modules.users.UserPresentationModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts FullScorecardFragment for one inning. The intent's extras are the fragment's arguments;
 * the menu shares the scorecard image and, for the owner, opens the edit screen.
 */
public class ScorecardActivity extends InjectableActivity
        implements FullScorecardFragment.Callback, ShareScorecardView {

    // Key names read by FullScorecardFragment from its arguments.
    private static final String OWNER_USER_KEY = "OWNER_USER";
    private static final String INNING_ID_KEY = "inning_id";
    private static final String FROM_CREATION_KEY = "FROM_CREATION";
    private static final String INNING_KIND_KEY = "inning_kind";

    @Inject Navigator navigator;

    @Inject ShareScorecardPresenter shareScorecardPresenter;

    private int inningId;

    private InningKind inningKind;

    private boolean editable;

    public static Intent createIntent(Context context, UserPresentationModel user, int inningId,
            InningKind kind, boolean comesFromCreate) {
        Intent intent = new Intent(context, ScorecardActivity.class);
        intent.putExtra(OWNER_USER_KEY, user);
        intent.putExtra(INNING_ID_KEY, inningId);
        intent.putExtra(INNING_KIND_KEY, kind);
        intent.putExtra(FROM_CREATION_KEY, comesFromCreate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        inningId = getIntent().getIntExtra(INNING_ID_KEY, 0);
        inningKind = (InningKind) getIntent().getSerializableExtra(INNING_KIND_KEY);
        shareScorecardPresenter.attachView(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FullScorecardFragment.newInstance(new Bundle(getIntent().getExtras())),
                            FullScorecardFragment.TAG)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        shareScorecardPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scorecard;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new ArrayList<>();
        modules.add(new ScorecardUiModule());
        return modules;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scorecard, menu);
        menu.findItem(R.id.action_edit_scorecard).setVisible(editable);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share_scorecard) {
            shareScorecardPresenter.onShareScorecard(inningId);
            return true;
        } else if (id == R.id.action_edit_scorecard) {
            navigator.goToEditScorecard(this, inningId, inningKind);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMainScreen() {
        navigator.showMainScreenAndClear(this);
    }

    @Override
    public void showEditScorecardView() {
        editable = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideEditScorecardView() {
        editable = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showSocialActionsTip() {
        showMessage(R.string.tip_scorecard_social_actions);
    }

    @Override
    public void onShareMSCSelected() {
        shareScorecardPresenter.onShareScorecard(inningId);
    }

    @Override
    public void onUserProfileSelected(int userId, Team team, InningFormat inningFormat,
            InningKind inningKind, long date) {
        navigator.goToUserProfile(this, userId, team, inningFormat, inningKind, date);
    }

    @Override
    public void initShareScorecardView() {
    }

    /**
     * The API sends the scorecard's image as a base64 PNG: it is shared as an image file, through
     * the app's FileProvider.
     */
    @Override
    public void shareScorecard(String shareImageBase64) {
        try {
            startActivity(ShareImageIntent.create(this, shareImageBase64, "scorecard_" + inningId,
                    getString(R.string.share_scorecard_title)));
        } catch (IOException e) {
            showGetScorecardShareImageUrlError();
        }
    }

    @Override
    public void showEmptyShareImageError() {
        showMessage(R.string.error_empty_share_image);
    }
}
