package com.allero.app.modules.innings.scorecards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.innings.create.BattingFormFragment;
import com.allero.app.modules.innings.create.BowlingFormFragment;
import com.allero.app.modules.innings.create.CreateInningCallback;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningKind;
import com.allero.presentation.modules.innings.scorecards.DeleteScorecardPresenter;
import com.allero.presentation.modules.innings.scorecards.DeleteScorecardView;
import com.allero.presentation.modules.users.UserPresentationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits a saved inning in the batting or bowling form (edition mode), and deletes it from the
 * menu. Back on the scorecard screen, the scorecard is fetched again.
 */
public class EditScorecardActivity extends InjectableActivity
        implements CreateInningCallback, DeleteScorecardView {

    private static final String INNING_ID_KEY = "inning_id";
    private static final String INNING_KIND_KEY = "inning_kind";

    @Inject Navigator navigator;

    @Inject DeleteScorecardPresenter deleteScorecardPresenter;

    private int inningId;

    public static Intent createIntent(Context context, int inningId, InningKind kind) {
        Intent intent = new Intent(context, EditScorecardActivity.class);
        intent.putExtra(INNING_ID_KEY, inningId);
        intent.putExtra(INNING_KIND_KEY, kind);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        inningId = getIntent().getIntExtra(INNING_ID_KEY, 0);
        deleteScorecardPresenter.attachView(this);
        if (savedInstanceState == null) {
            InningKind kind = (InningKind) getIntent().getSerializableExtra(INNING_KIND_KEY);
            Fragment fragment;
            String tag;
            if (kind == InningKind.BOWLING) {
                fragment = BowlingFormFragment.newInstance(new Bundle(), true, inningId);
                tag = BowlingFormFragment.TAG;
            } else {
                fragment = BattingFormFragment.newInstance(new Bundle(), true, inningId);
                tag = BattingFormFragment.TAG;
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, tag)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        deleteScorecardPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scorecard;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new ArrayList<>();
        modules.add(new EditScorecardUiModule());
        return modules;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_scorecard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete_scorecard) {
            deleteScorecardPresenter.onDeleteClick(inningId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void goBack() {
        finish();
    }

    /**
     * The scorecard screen below this one shows the inning again when it resumes.
     */
    @Override
    public void showScorecard(UserPresentationModel user, Inning inning, boolean firstInning) {
        finish();
    }

    @Override
    public void initDeleteScorecardView() {
    }

    @Override
    public void confirmDeleteScorecard(final int inningId) {
        new MaterialDialog.Builder(this)
                .content(R.string.delete_scorecard_confirm)
                .positiveText(R.string.action_delete_scorecard)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteScorecardPresenter.onDeleteScorecard(inningId);
                    }
                })
                .negativeText(android.R.string.cancel)
                .show();
    }

    @Override
    public void showMainScreen() {
        navigator.showMainScreenAndClear(this);
    }

    @Override
    public void showDeleteScorecardSuccess() {
        showMessage(R.string.delete_scorecard_success);
    }
}
