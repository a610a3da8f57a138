/*
 * Hosts one FollowListFragment for a user's followers or followings. createIntent packs the user
 * id, the FollowType and the display name into extras. onCreate passes the whole extras bundle to
 * the fragment unchanged, so the fragment receives these keys. The fragment is added only on a
 * first create; after recreation the fragment manager restores it.
 */
package com.allero.app.modules.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.modules.profile.ProfileUiModule;
import com.allero.app.modules.profile.fragment.FollowListFragment;
import com.allero.model.users.follow.FollowType;

import java.util.ArrayList;
import java.util.List;

/**
 * The followers or the followings of a player, in FollowListFragment. userId -1 is the signed-in
 * user.
 */
public class FollowActivity extends InjectableActivity {

    public static final String USER_ID_KEY = "user_id";
    public static final String FOLLOW_TYPE_KEY = "follow_type";
    public static final String USER_NAME_KEY = "user_name";

    /**
     * A userId of -1 stands for the signed-in user, and name is carried through for the fragment.
     */
    public static Intent createIntent(Context context, int userId, FollowType followType, String name) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra(USER_ID_KEY, userId);
        intent.putExtra(FOLLOW_TYPE_KEY, followType);
        intent.putExtra(USER_NAME_KEY, name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .replace(R.id.container, FollowListFragment.newInstance(getIntent().getExtras()), FollowListFragment.TAG)
                    .commit();
            // executePendingTransactions runs the commit now, so the fragment exists by the time
            // onCreate returns.
            fm.executePendingTransactions();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new ArrayList<>();
        modules.add(new ProfileUiModule());
        return modules;
    }
}
