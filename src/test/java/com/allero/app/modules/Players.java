package com.allero.app.modules;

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

/**
 * Other players for the screens' job tests, made straight through the local API replacement:
 * their part is not the job under test, only what the signed-in player then sees of them.
 */
public final class Players {

  private Players() {
  }

  /**
   * Signs a player up under that name and records that many batting innings for a team (won,
   * not out, T20 at home), the first of 1 run, the next of 2 and so on.
   */
  public static void signUp(String email, String firstName, String lastName, int innings) {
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
            "out", 0, "opposition", "Visitors", "result", 0, "format", 6, "home_away", 0,
            "congratulations", -1);
      }
    }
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
}
