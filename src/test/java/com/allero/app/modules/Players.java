package com.allero.app.modules;

import com.allero.actions.innings.CreateInningInteractor;
import com.allero.actions.session.LoginInteractor;
import com.allero.actions.session.SignUpInteractor;
import com.allero.actions.teams.SendTeamInteractor;
import com.allero.actions.users.follow.FollowUserInteractor;
import com.allero.app.AlleRoApplication;
import com.allero.model.innings.Batting;
import com.allero.model.innings.InningResult;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.teams.Team;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.Callable;

import dagger.Module;
import dagger.ObjectGraph;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Players set up through the app's own graph and the local API replacement, for the screens'
 * job tests: each sign-up leaves its player signed in.
 */
public final class Players {

  private final ObjectGraph graph = ((AlleRoApplication) RuntimeEnvironment.getApplication())
      .plus(Collections.<Object>singletonList(new SetUp()));

  /** Signs a new player up (and in); returns the player's id. */
  public int signUp(String name) {
    SignUpInteractor signUp = graph.get(SignUpInteractor.class);
    signUp.setParams(new SignUpInteractor.Request(name.toLowerCase() + System.nanoTime()
        + "@example.com", "secret-1", name, "Tester"));
    signUp.call();
    return graph.get(UserSessionWrapper.class).getUserSession().getUserId();
  }

  /** Starts the trial mode, with no account. */
  public void startTrial() {
    LoginInteractor login = graph.get(LoginInteractor.class);
    LoginInteractor.Request trial = new LoginInteractor.Request();
    trial.loginMode = LoginInteractor.LoginMode.TRIAL;
    login.setParams(trial);
    login.call();
  }

  /** Records a batting inning of the signed-in player. */
  public void addInning(String teamName, int runs) {
    SendTeamInteractor send = graph.get(SendTeamInteractor.class);
    SendTeamInteractor.Request request = new SendTeamInteractor.Request();
    request.team = new Team(0, teamName);
    request.isAddNewTeam = true;
    send.setParams(request);
    Team team = send.call().getTeam();
    CreateInningInteractor create = graph.get(CreateInningInteractor.class);
    create.setParams(new CreateInningInteractor.Request(new Batting.Builder().team(team)
        .date(System.currentTimeMillis()).opposition("Visitors").resultKind(InningResult.WON)
        .runs(runs).balls(runs + 10).build(), System.currentTimeMillis()));
    create.call();
  }

  public void follow(int userId) {
    FollowUserInteractor follow = graph.get(FollowUserInteractor.class);
    follow.setParams(new FollowUserInteractor.Request(userId));
    follow.call();
  }

  /** Runs the main looper until the condition holds (the interactors run on their own threads). */
  public static void waitFor(Callable<Boolean> condition) throws Exception {
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper();
      if (condition.call()) {
        return;
      }
      Thread.sleep(25);
    }
    throw new AssertionError("condition not reached");
  }

  @Module(injects = {SignUpInteractor.class, SendTeamInteractor.class, CreateInningInteractor.class,
      FollowUserInteractor.class, UserSessionWrapper.class, LoginInteractor.class}, library = true, complete = false)
  static class SetUp {
  }

  public static final class SetUp$$ModuleAdapter extends ModuleAdapter<SetUp> {
    public SetUp$$ModuleAdapter() {
      super(SetUp.class, new String[] {"members/com.allero.actions.session.SignUpInteractor",
          "members/com.allero.actions.teams.SendTeamInteractor",
          "members/com.allero.actions.innings.CreateInningInteractor",
          "members/com.allero.actions.users.follow.FollowUserInteractor",
          "members/com.allero.model.session.UserSessionWrapper",
          "members/com.allero.actions.session.LoginInteractor"}, new Class<?>[0], false,
          new Class<?>[0], false, true);
    }

    @Override public void getBindings(BindingsGroup map, SetUp module) {
    }
  }
}
