/*
 * Gives the profile tests a signed-in player with a known team and innings, made through the app's
 * own interactors and not its screens. add extends the application's Dagger ObjectGraph with the
 * SetUp module so the two interactors can be taken from it. It sends the team first, then saves
 * innings on the team that comes back. The nested adapter carries the same keys and flags as
 * SetUp's annotation, in the form ModuleAdapter takes.
 */
package com.allero.app.modules.profile;

import com.allero.actions.innings.CreateInningInteractor;
import com.allero.actions.teams.SendTeamInteractor;
import com.allero.app.AlleRoApplication;
import com.allero.model.innings.Batting;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningOutKind;
import com.allero.model.innings.InningPlace;
import com.allero.model.innings.InningResult;
import com.allero.model.teams.Team;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import dagger.Module;
import dagger.ObjectGraph;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * The signed-in player's team and innings, saved through the app's own interactors and API
 * datasources (the add-inning screens have their own job test).
 */
final class OwnInnings {

    private OwnInnings() {
    }

    /**
     * A team, then per format a batting inning of those runs and a bowling inning of those
     * wickets, both doubled for each next format; the first format's two innings are a year old.
     */
    static void add(String teamName, int runs, int wickets, InningFormat... formats) {
        // plus adds SetUp's injections on top of the app graph, so the interactors get the app's
        // own datasources.
        ObjectGraph graph = ((AlleRoApplication) RuntimeEnvironment.getApplication())
                .plus(Collections.<Object>singletonList(new SetUp()));
        SendTeamInteractor send = graph.get(SendTeamInteractor.class);
        SendTeamInteractor.Request request = new SendTeamInteractor.Request();
        // An id of 0 together with isAddNewTeam asks for a new team. The innings then use the team
        // that the call returns.
        request.team = new Team(0, teamName);
        request.isAddNewTeam = true;
        send.setParams(request);
        Team team = send.call().getTeam();
        // 365 × 24 × 3600 × 1000 is 31,536,000,000 ms, more than an int holds. The L suffix keeps
        // the product in long.
        long date = System.currentTimeMillis() - 365L * 24 * 3600 * 1000;
        for (InningFormat format : formats) {
            // The balls are the runs plus 10, so 57 runs come with 67 balls.
            save(graph, new Batting.Builder().team(team).date(date).format(format).opposition("Visitors")
                    .place(InningPlace.HOME).resultKind(InningResult.WON).runs(runs).balls(runs + 10)
                    .outKind(InningOutKind.BOWLED).build());
            save(graph, new Bowling.Builder().team(team).date(date).format(format).opposition("Visitors")
                    .place(InningPlace.HOME).resultKind(InningResult.WON).overs(8).runs(30).wickets(wickets).build());
            // For example, add("Strollers", 57, 3, T_TWENTY, ONE_DAY) saves 57 runs and 3 wickets
            // for T20 dated a year back. It then saves 114 runs and 6 wickets for one-day, dated
            // now.
            runs *= 2;
            wickets *= 2;
            date = System.currentTimeMillis();
        }
    }

    private static void save(ObjectGraph graph, Inning inning) {
        CreateInningInteractor create = graph.get(CreateInningInteractor.class);
        // The request pairs the inning with the time it is created.
        create.setParams(new CreateInningInteractor.Request(inning, System.currentTimeMillis()));
        create.call();
    }

    /**
     * complete = false lets the interactors' dependencies come from the app's graph. library =
     * true means that not every binding has to be used.
     */
    @Module(injects = {SendTeamInteractor.class, CreateInningInteractor.class}, library = true, complete = false)
    static class SetUp {
    }

    public static final class SetUp$$ModuleAdapter extends ModuleAdapter<SetUp> {
        public SetUp$$ModuleAdapter() {
            // The arguments, in ModuleAdapter's order, are: the members-injection keys for the two
            // interactors, no static injections, no overrides, no includes, complete false and
            // library true.
            super(SetUp.class, new String[] {"members/com.allero.actions.teams.SendTeamInteractor",
                    "members/com.allero.actions.innings.CreateInningInteractor"}, new Class<?>[0], false,
                    new Class<?>[0], false, true);
        }

        @Override
        public void getBindings(BindingsGroup map, SetUp module) {
        }
    }
}
