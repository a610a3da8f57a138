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

import com.allero.stubs.api.LocalApiServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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

  // TEMPORARY (jhome): the graph-based steps below stay until ProfileScratchTest stops using them.

  /**
   * Signs a player up under that name and records that many batting innings for a team, the
   * first of 1 run, the next of 2 and so on; returns the player's id.
   */
  public static int signUp(String email, String firstName, String lastName, int innings) {
    String appToken = call("POST", "api-auth", null, "username", LocalApiServer.DEFAULT_API_USERNAME,
        "password", LocalApiServer.DEFAULT_API_PASSWORD).get("token").getAsString();
    JsonObject login = call("POST", "sign-up", appToken, "email", email, "password", "secret-1");
    String token = login.get("token").getAsString();
    int id = login.get("id").getAsInt();
    call("PUT", "users/" + id, token, "first_name", firstName, "last_name", lastName);
    if (innings > 0) {
      int team = call("POST", "teams", token, "name", "Strollers").get("id").getAsInt();
      for (int runs = 1; runs <= innings; runs++) {
        call("POST", "innings", token, "type", 0, "team", team, "runs", runs, "balls", runs + 10,
            "opposition", "Visitors", "result", 0, "format", 6, "home_away", 0, "congratulations", -1, "out", 0);
      }
    }
    return id;
  }

  private static JsonObject call(String method, String path, String token, Object... fields) {
    JsonObject body = new JsonObject();
    for (int i = 0; i < fields.length; i += 2) {
      body.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
    }
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(
          LocalApiServer.start().getBaseUrl() + "/api/v1/" + path + "/").openConnection();
      connection.setRequestMethod(method);
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      if (token != null) {
        connection.setRequestProperty("Authorization", "Token " + token);
      }
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
      }
      boolean failed = connection.getResponseCode() >= 400;
      try (InputStream in = failed ? connection.getErrorStream() : connection.getInputStream()) {
        String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (failed) {
          throw new IllegalStateException(method + " " + path + ": " + reply);
        }
        return new Gson().fromJson(reply, JsonObject.class);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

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
