/*
 * Holds what both inning forms share and leaves the rest to subclasses through abstract hooks. The
 * team comes from the arguments in onCreate and is shown once the view exists; the place starts at
 * home and the photo at whatever path was last picked. Tapping the photo opens the gallery, whose
 * result becomes a file path through GalleryImageFile. Tapping save hides the keyboard, asks
 * isValidForm and, only when it returns true, calls onFormValidationSuccess; subclasses read the
 * fields back through getTeam, getPlace and getSelectedPhotoFile.
 */
package com.allero.app.modules.innings.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.common.view.error.ErrorDrawer;
import com.allero.app.common.view.image.GalleryImageFile;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.common.view.widgets.FormBinarySelectorView;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningPlace;
import com.allero.model.teams.Team;

import javax.inject.Inject;

/**
 * What the batting and bowling forms share: the team, home or away, the photo and the save
 * button. Save checks the subclass's form and hands it over only when every field is valid.
 * Arguments: "team" when creating, "edition_mode" and "inning_external_id" when editing.
 */
public abstract class InningFormFragment extends InjectableFragment {

  /**
   * Request code onActivityResult matches to pick out the gallery result.
   */
  private static final int PICK_PHOTO_REQUEST = 10;

  @Bind(R.id.inning_form_team) TextView teamNameView;
  @Bind(R.id.inning_form_place) FormBinarySelectorView placeView;
  @Bind(R.id.inning_form_photo) ImageView photoView;

  @Inject ImageLoader imageLoader;
  @Inject ErrorDrawer messageDrawer;

  /**
   * Kept as a field, so it outlives the view and setTeam can show it again on a new one.
   */
  private Team team;
  /**
   * Also kept as a field, so a recreated view shows the photo already picked.
   */
  private String selectedPhotoPath;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments the team stays null and the team name shows empty.
    if (getArguments() != null) {
      team = (Team) getArguments().getSerializable("team");
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setTeam(team);
    // The scorecard shows the place, so a new inning starts at home.
    setPlace(InningPlace.HOME);
    // Reapplies a path picked before the view was recreated.
    setPhoto(selectedPhotoPath);
    // The keyboard opens only when the subclass asks for it and its view takes focus.
    if (shouldShowKeyboardWhenCreatingInning()) {
      showKeyboard(getViewWhereShowKeyboardFor());
    }
  }

  protected boolean isEditionMode() {
    // Without arguments this is not edition mode, and the external id below falls back to 0.
    return getArguments() != null && getArguments().getBoolean("edition_mode");
  }

  protected int getInningExternalId() {
    return getArguments() == null ? 0 : getArguments().getInt("inning_external_id");
  }

  protected Team getTeam() {
    return team;
  }

  protected void setTeam(Team team) {
    this.team = team;
    teamNameView.setText(team == null ? null : team.getName());
  }

  /**
   * Null when neither side of the selector is selected; subclasses decide whether that counts as
   * an error.
   */
  protected InningPlace getPlace() {
    if (placeView.isLeftSelected()) {
      return InningPlace.HOME;
    }
    if (placeView.isRightSelected()) {
      return InningPlace.AWAY;
    }
    return null;
  }

  /**
   * Null or any other value leaves the selector as it was.
   */
  protected void setPlace(InningPlace place) {
    if (place == InningPlace.HOME) {
      placeView.selectLeft();
    } else if (place == InningPlace.AWAY) {
      placeView.selectRight();
    }
  }

  /**
   * The photo picked from the gallery (a file path), or the stored one when editing; null when
   * there is none.
   */
  protected String getSelectedPhotoFile() {
    return selectedPhotoPath;
  }

  protected void setPhoto(String photoUri) {
    selectedPhotoPath = photoUri;
    imageLoader.loadImage(photoUri, photoView, R.drawable.inning_form_photo_placeholder);
  }

  @OnClick(R.id.inning_form_photo) void onPhotoClicked() {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(intent, PICK_PHOTO_REQUEST);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick or an empty result is ignored, so the earlier photo stays.
    if (requestCode == PICK_PHOTO_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
      setPhoto(new GalleryImageFile(data, getActivity().getContentResolver()).getAbsolutePath());
    }
  }

  /**
   * Every field shows its own error; the form goes on only when all of them pass.
   */
  @OnClick(R.id.inning_form_save) void onSaveClicked() {
    hideKeyboard();
    if (isValidForm()) {
      onFormValidationSuccess();
    }
  }

  public void showAlmostThereAddInningTip() {
    showMessage(R.string.tip_almost_there_add_inning);
  }

  public void showExtraLongMessage(int messageId) {
    messageDrawer.showExtraLongMessage(messageId, getActivity());
  }

  public void hideKeyboard() {
    // Hides from whichever view has focus; with none focused nothing is done.
    View view = getActivity().getCurrentFocus();
    if (view != null) {
      inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  private void showKeyboard(View view) {
    // Focus must be granted first; SHOW_IMPLICIT marks the request as not made explicitly by the
    // user.
    if (view != null && view.requestFocus()) {
      inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  private InputMethodManager inputMethodManager() {
    return (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  protected abstract View getViewWhereShowKeyboardFor();

  protected abstract boolean shouldShowKeyboardWhenCreatingInning();

  protected abstract boolean isValidForm();

  protected abstract void onFormValidationSuccess();

  /**
   * Package-private, so only subclasses in this package can implement it.
   */
  abstract InningKind getInningKind();
}
