/*
 * Screen for creating or editing a target, driven by TargetsPresenter. The fragment forwards tab,
 * format, back and Done events to the presenter, and the presenter calls the TargetsView methods
 * that switch between the format selection view and the target edition form. The presenter is
 * attached in onViewCreated, after the views are bound and displayUtils exists, and detached in
 * onDestroy. Whether Done is visible is kept in showDoneActionMenuView and applied each time the
 * options menu is prepared.
 */
package com.allero.app.modules.targets.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;

import com.allero.R;
import com.allero.app.common.activity.BaseActivity;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.modules.innings.create.InningTab;
import com.allero.app.modules.innings.create.InningsTypeSelectionView;
import com.allero.app.modules.targets.view.DisplayTargetsTextUtils;
import com.allero.app.modules.targets.view.ViewFormatsSelectionTargets;
import com.allero.app.modules.targets.view.ViewTargetsEdition;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.targets.Target;
import com.allero.presentation.modules.targets.TargetsPresenter;
import com.allero.presentation.modules.targets.TargetsView;

import javax.inject.Inject;

public class TargetsFragment extends InjectableFragment
    implements TargetsView,
    InningsTypeSelectionView.Callback,
    ViewFormatsSelectionTargets.Callback {

  /**
   * TargetsActivity uses this tag to find the fragment, both to avoid adding it twice and to
   * forward back presses.
   */
  public static final String TAG = TargetsFragment.class.getSimpleName();

  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.inning_tabs_view) InningsTypeSelectionView inningsTabsView;
  @Bind(R.id.format_selection_for_targets_view) ViewFormatsSelectionTargets formatSelectionView;
  @Bind(R.id.targets_edition_view) ViewTargetsEdition targetsEditionView;
  @Bind(R.id.message_selection_format_in_targets_tv) TextView headerView;
  /**
   * This format string is filled with the lower-cased inning kind text for the header.
   */
  @BindString(R.string.add_target_header_format_selection) String headerViewLabelSelection;

  /**
   * The field is package-visible so that TargetsFragment$$InjectAdapter can assign it.
   */
  @Inject TargetsPresenter targetsPresenter;


  public interface Callback {

  }

  /**
   * Created in onViewCreated. The header methods depend on it, so they must not run before then.
   */
  private DisplayTargetsTextUtils displayUtils;
  /**
   * Holds the item found in onPrepareOptionsMenu. It stays null until the menu is first prepared,
   * which is why hideDoneButton checks for null.
   */
  private MenuItem doneButton;
  /**
   * Starts as false, so Done stays hidden until a create or edit form is shown.
   */
  private boolean showDoneActionMenuView = false;

  public static TargetsFragment newInstance(Bundle args) {
    TargetsFragment fragment = new TargetsFragment();
    // Null args leave the arguments unset; TargetsActivity passes null.
    if (args != null)
      fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getActivity();
  }
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    displayUtils = new DisplayTargetsTextUtils(getResources());
    // The presenter is attached only after the views and displayUtils exist, so any view method it
    // calls finds them ready.
    targetsPresenter.attachView(this);
  }

  @Override protected void refresh() {
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_targets;
  }

  @Override public void onDestroy() {
    // Detaching before super stops the presenter from calling into the fragment while it is being
    // torn down.
    targetsPresenter.detachView();
    super.onDestroy();
  }

  /**
   * Called from initView, so the toolbar becomes the action bar only when the presenter
   * initialises the view.
   */
  private void setUpActionBar() {
    ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
    setTitle(R.string.toolbar_title_targets);
    ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeButtonEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }
    toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Log.d("BACK", "home selected");
        // Takes the same path as the system back key, which reaches onBackPressed below through
        // TargetsActivity, so the presenter handles both in the same way.
        targetsPresenter.onBackPress();
      }
    });
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing first keeps items added earlier from appearing twice.
    menu.clear();
    inflater.inflate(R.menu.menu_targets, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_done:
        // Three cases: an empty form goes to the presenter's empty-field handling, and a filled,
        // valid form is turned into a Target and sent. A filled but invalid form does nothing
        // here.
        if (targetsEditionView.isEmpty()) {
          targetsPresenter.onDoneWithEmptyFields();
        } else {
          if (targetsEditionView.isValidForm()) {
            Log.d("VALIDATION", "Is Valid");
            onFormValidationSuccess(targetsEditionView.getTarget());
          }
        }

        break;
    }
    return false;
  }


  private void onFormValidationSuccess(Target generatedTarget) {
    targetsPresenter.onValidationCompleted(generatedTarget);

  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Visibility is reapplied from the flag each time the menu is invalidated. This also refreshes
    // the doneButton reference.
    doneButton = menu.findItem(R.id.action_done);
    if (doneButton != null) {
      doneButton.setVisible(showDoneActionMenuView);
    }

  }

  public void hideDoneActionButon() {
    showDoneActionMenuView = false;
    // Invalidating the menu makes onPrepareOptionsMenu run again, which applies the new flag.
    invalidateOptionsMenu();
  }

  public void showDoneActionView() {
    showDoneActionMenuView = true;
    invalidateOptionsMenu();
  }

  @Override
  public void initView(InningKind inningKind) {
    headerView.setText(String.format(headerViewLabelSelection,
        displayUtils.getInningKindText(inningKind).toLowerCase()));
    // Passing this makes the fragment receive tab and format selections through
    // onInningTabSelected and onFormatSelected.
    inningsTabsView.initialize(this, inningKind);
    formatSelectionView.initialize(inningKind, this);
    setUpActionBar();
  }

  @Override public void setFormatSelectionView(InningKind inningKind) {
    headerView.setText(String.format(headerViewLabelSelection,
        displayUtils.getInningKindText(inningKind).toLowerCase()));
    // Only the header and the format list change. Visibility is left alone, so whichever view is
    // showing stays shown.
    formatSelectionView.setInningKind(inningKind);
  }

  @Override public void showEditTarget(Target target) {
    headerView.setText(
        displayUtils.getEditTargetHeaderMessageForTargetsEdition(target.getInningType(),
            target.getInningFormat()));
    formatSelectionView.setVisibility(View.GONE);
    targetsEditionView.setVisibility(View.VISIBLE);
    // The existing target is passed so the form opens prefilled, with kind and format taken from
    // the target; showCreateTarget passes null instead.
    targetsEditionView.initialize(target.getInningType(), target.getInningFormat(), target);
    showDoneActionView();
  }

  @Override public void showCreateTarget(InningKind inningKind, InningFormat inningFormat) {
    headerView.setText(
        displayUtils.getEditTargetHeaderMessageForTargetsEdition(inningKind, inningFormat));
    formatSelectionView.setVisibility(View.GONE);
    targetsEditionView.setVisibility(View.VISIBLE);
    targetsEditionView.initialize(inningKind, inningFormat, null);
    showDoneActionView();
  }

  @Override public void navigateBack() {
    getActivity().finish();
  }

  @Override public void showFormatSelectionView() {
    // Hides any keyboard the form's number fields opened before the form is hidden.
    hideKeyboard();
    formatSelectionView.setVisibility(View.VISIBLE);
    targetsEditionView.setVisibility(View.GONE);

  }

  @Override public void showTargetCreatedLocally() {
    showMessage(R.string.message_target_saved_locally);
  }

  @Override public void showTargetEditedLocally() {
    showMessage(R.string.message_target_saved_locally);
  }

  @Override
  public void onInningTabSelected(InningTab selectedTab) {
    targetsPresenter.inningTypeSelected(selectedTab.getInningKind());
  }

  @Override
  public void onFormatSelected(InningFormat inningFormat) {
    targetsPresenter.inningFormatSelected(inningFormat);
  }

  public void onBackPressed() {
    targetsPresenter.onBackPress();
  }

  @Override public void hideDoneButton() {
    // Sets the item's visibility directly without invalidating the menu. The flag keeps Done
    // hidden the next time the menu is prepared.
    showDoneActionMenuView = false;
    if (doneButton != null) {
      doneButton.setVisible(showDoneActionMenuView);
    }

  }
}
