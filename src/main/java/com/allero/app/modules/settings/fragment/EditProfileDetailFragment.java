/*
 * Edits one detail of the User passed in the arguments: the first and last name, the e-mail or the
 * photo, as Detail picks. initEditProfileView shows only that detail's fields and fills them from
 * the user. A photo tap goes to the presenter, and showDialogChangePhoto offers the camera or the
 * gallery; the chosen image's path is kept in newPhotoPath. Done copies the edited fields into the
 * user and hands it to the presenter, along with whether a new photo was chosen.
 */
package com.allero.app.modules.settings.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.common.view.image.CameraImageFile;
import com.allero.app.common.view.image.GalleryImageFile;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.model.users.User;
import com.allero.presentation.modules.settings.EditProfilePresenter;
import com.allero.presentation.modules.settings.EditProfileView;

import java.io.File;

import javax.inject.Inject;

/**
 * Edits one detail of the signed-in user's profile: the name, the e-mail or the photo (taken with
 * the camera or picked from the gallery). Done sends the user and goes back.
 */
public class EditProfileDetailFragment extends InjectableFragment implements EditProfileView {
  public static final String TAG = EditProfileDetailFragment.class.getSimpleName();
  public static final String USER_KEY = "user";
  public static final String DETAIL_KEY = "detail";
  /**
   * onActivityResult uses these request codes to tell a camera result from a gallery one.
   */
  private static final int CAMERA_REQUEST = 1;
  private static final int GALLERY_REQUEST = 2;

  @Bind(R.id.edit_profile_toolbar) Toolbar toolbar;
  @Bind(R.id.edit_profile_name_group) View nameGroup;
  @Bind(R.id.edit_profile_name) EditText nameEt;
  @Bind(R.id.edit_profile_last_name) EditText lastNameEt;
  @Bind(R.id.edit_profile_email) EditText emailEt;
  @Bind(R.id.edit_profile_photo) ImageView photoView;
  @Bind(R.id.edit_profile_done) Button doneButton;

  @Inject EditProfilePresenter presenter;
  @Inject ImageLoader imageLoader;

  /**
   * onDoneClick changes this object's fields and then passes it to the presenter.
   */
  private User user;
  private Detail detail;
  /**
   * takePhoto sets this before the camera starts, and onActivityResult reads it back when the
   * camera returns.
   */
  private CameraImageFile cameraImageFile;
  /**
   * This stays null until an image is chosen on this screen. While it is null, Done leaves the
   * photo URL alone and reports no new photo.
   */
  private String newPhotoPath;

  public static EditProfileDetailFragment newInstance(User user, Detail detail) {
    Bundle args = new Bundle();
    args.putSerializable(USER_KEY, user);
    args.putSerializable(DETAIL_KEY, detail);
    EditProfileDetailFragment fragment = new EditProfileDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    user = (User) getArguments().getSerializable(USER_KEY);
    detail = (Detail) getArguments().getSerializable(DETAIL_KEY);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_edit_profile_detail;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    photoView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onSelectImageClick();
      }
    });
    doneButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onDoneClick();
      }
    });
    presenter.attachView(this);
  }

  @Override public void onDestroyView() {
    // The presenter is detached along with the view, because its view callbacks use the bound
    // views.
    presenter.detachView();
    super.onDestroyView();
  }

  @Override protected void refresh() {
  }

  @Override public void initEditProfileView() {
    setUpBackNavigation(toolbar);
    // These three lines let one layout serve all three details, with only the chosen detail's
    // fields visible.
    nameGroup.setVisibility(detail == Detail.NAME ? View.VISIBLE : View.GONE);
    emailEt.setVisibility(detail == Detail.EMAIL ? View.VISIBLE : View.GONE);
    photoView.setVisibility(detail == Detail.PHOTO ? View.VISIBLE : View.GONE);
    switch (detail) {
      case NAME:
        toolbar.setTitle(R.string.edit_profile_name_title);
        nameEt.setText(user.getName());
        lastNameEt.setText(user.getLastName());
        presenter.onEditNameClick();
        break;
      case EMAIL:
        toolbar.setTitle(R.string.edit_profile_email_title);
        emailEt.setText(user.getEmail());
        break;
      case PHOTO:
        toolbar.setTitle(R.string.edit_profile_photo_title);
        // A path chosen on this screen is shown ahead of the saved URL, so a picked photo is still
        // shown if this runs again.
        imageLoader.loadImage(newPhotoPath != null ? newPhotoPath : user.getPhotoUrl(), photoView,
            R.drawable.profile_placeholder);
        presenter.onEditImageClick();
        break;
    }
  }

  private void onDoneClick() {
    switch (detail) {
      case NAME:
        // The text is copied exactly as typed, with no trimming or checks, so an empty field sets
        // an empty string.
        user.setName(nameEt.getText().toString());
        user.setLastName(lastNameEt.getText().toString());
        break;
      case EMAIL:
        user.setEmail(emailEt.getText().toString());
        break;
      case PHOTO:
        // With no new photo the URL is kept, and the presenter gets false.
        if (newPhotoPath != null) {
          user.setPhotoUrl(newPhotoPath);
        }
        break;
    }
    presenter.onDoneClick(user, newPhotoPath != null);
  }

  @Override public void showDialogChangePhoto() {
    new AlertDialog.Builder(getActivity())
        .setTitle(R.string.edit_profile_change_photo)
        .setItems(R.array.edit_profile_photo_sources, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // Index 0 of edit_profile_photo_sources takes a photo and any other index opens the
            // gallery, so the array's order must match.
            if (which == 0) {
              takePhoto();
            } else {
              pickPhoto();
            }
          }
        })
        .show();
  }

  private void takePhoto() {
    File picturesDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    // The camera writes to this file's URI, and the file is kept so its path can be read once the
    // result arrives.
    cameraImageFile = new CameraImageFile(picturesDir.getAbsolutePath() + File.separator);
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageFile.getUri());
    startActivityForResult(intent, CAMERA_REQUEST);
  }

  private void pickPhoto() {
    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(intent, GALLERY_REQUEST);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed pick leaves newPhotoPath and the shown image as they were.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    // A camera result needs the file made in takePhoto, and a gallery result needs the returned
    // Intent to find the picked image's path.
    if (requestCode == CAMERA_REQUEST && cameraImageFile != null) {
      setNewPhoto(cameraImageFile.getAbsolutePath());
    } else if (requestCode == GALLERY_REQUEST && data != null) {
      setNewPhoto(new GalleryImageFile(data, getActivity().getContentResolver()).getAbsolutePath());
    }
  }

  private void setNewPhoto(String path) {
    // The image is shown at once but is only put on the user when Done is pressed.
    newPhotoPath = path;
    imageLoader.loadImage(path, photoView, R.drawable.profile_placeholder);
  }

  @Override public void showSuccessMessage() {
    showMessage(R.string.edit_profile_success);
  }

  @Override public void onBack() {
    getActivity().onBackPressed();
  }

  /**
   * The detail of the profile this screen edits.
   */
  public enum Detail {
    NAME,
    EMAIL,
    PHOTO
  }
}
