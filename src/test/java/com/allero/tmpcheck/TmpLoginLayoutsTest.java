package com.allero.tmpcheck;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.allero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TmpLoginLayoutsTest {
  @Test public void inflate() {
    Application app = RuntimeEnvironment.getApplication();
    ContextThemeWrapper ctx = new ContextThemeWrapper(app, R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(ctx);
    int[] layouts = { R.layout.activity_splash, R.layout.activity_login, R.layout.fragment_login,
        R.layout.fragment_sign_in, R.layout.fragment_sign_up, R.layout.fragment_forgot_password,
        R.layout.fragment_privacy, R.layout.activity_settings, R.layout.fragment_settings,
        R.layout.fragment_settings_profile, R.layout.fragment_edit_profile_detail, R.layout.fragment_faq,
        R.layout.fragment_feedback, R.layout.fragment_feedback_composer, R.layout.settings_team_row,
        R.layout.activity_feedback };
    for (int l : layouts) {
      inflater.inflate(l, new FrameLayout(ctx), false);
    }
    app.getResources().getStringArray(R.array.edit_profile_photo_sources);
  }
}
