/*
 * Integration tests that build the Dagger 1 object graph from TestAppModule and take real
 * interactors from it. Each interactor is called directly with setParams and then call(), on the
 * test thread. The local API server starts once for the class, while each test gets a new graph.
 * The helpers sign up, sign in, create teams and innings, and build stats filters, and each
 * sign-up uses an email made unique by nanoTime.
 */
package com.allero.app.di.datasource;

import android.content.Context;

import com.allero.actions.feed.GetFollowingListInteractor;
import com.allero.actions.feed.GetScorecardsListInteractor;
import com.allero.actions.innings.CreateInningInteractor;
import com.allero.actions.innings.GetInningInteractor;
import com.allero.actions.session.LoginException;
import com.allero.actions.session.LoginInteractor;
import com.allero.actions.session.SignUpInteractor;
import com.allero.actions.stats.GetStatsInteractor;
import com.allero.actions.teams.SendTeamInteractor;
import com.allero.actions.users.follow.FollowUserInteractor;
import com.allero.app.common.network.DeviceNetwork;
import com.allero.app.di.ApplicationContext;
import com.allero.app.di.domain.DomainModule;
import com.allero.common.AppError;
import com.allero.common.api.ApiException;
import com.allero.common.api.ApiTokenWrapper;
import com.allero.model.device.Network;
import com.allero.model.feeds.FeedApiDatasource;
import com.allero.model.feeds.FeedItem;
import com.allero.model.innings.Batting;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningResult;
import com.allero.model.innings.scorecards.FeedScorecard;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.stats.StatsFilter;
import com.allero.model.stats.batting.BattingStat;
import com.allero.model.teams.Team;
import com.allero.stubs.api.LocalApiServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import dagger.Module;
import dagger.ObjectGraph;
import dagger.Provides;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The data graph as the app builds it (DomainModule and DatasourceModule, with what AppModule gives
 * them), talking to the local API replacement on the endpoint setting. A plain Application stands
 * for the app's own, which joins the app layer that this graph leaves out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataSourcesTest {

    /**
     * Used for every sign-up; the wrong-password test depends on it differing from
     * "wrong-password".
     */
    private static final String PASSWORD = "secret-1";

    private ObjectGraph graph;

    @BeforeClass
    public static void startApi() {
        // Started once, before any graph is built or any test runs.
        LocalApiServer.start();
    }

    @Before
    public void setUp() {
        // Rebuilt before each test from a new TestAppModule that wraps the Robolectric
        // application.
        graph = ObjectGraph.create(new TestAppModule(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void trialInningIsSavedInTheDatabaseAndReadBack() {
        // Logs in in trial mode before anything else; the test then expects the inning to be saved
        // in the database and read back from it.
        LoginInteractor login = graph.get(LoginInteractor.class);
        LoginInteractor.Request trial = new LoginInteractor.Request();
        trial.loginMode = LoginInteractor.LoginMode.TRIAL;
        login.setParams(trial);
        login.call();

        CreateInningInteractor create = graph.get(CreateInningInteractor.class);
        // The team has external id 0 and the date argument is 0; with 42 runs, batting() sets 52
        // balls.
        create.setParams(new CreateInningInteractor.Request(batting(new Team(0, "Locals"), 42), 0));
        // The created inning's external id is the key for reading it back.
        int externalId = create.call().getInning().getExternalId();

        GetInningInteractor get = graph.get(GetInningInteractor.class);
        get.setParams(new GetInningInteractor.Request(externalId));
        // The cast is needed because the interactor returns the general Inning, while a Batting
        // was stored.
        Batting stored = (Batting) get.call().getInning();
        assertEquals(42, stored.getRuns());
        assertEquals("Locals", stored.getTeam().getName());
    }

    @Test
    public void signUpSignInAndTheSessionTokenAuthorisesCalls() {
        String email = signUp("Ann");
        signIn(email, PASSWORD);
        ApiTokenWrapper tokens = graph.get(ApiTokenWrapper.class);
        // After sign-up and then sign-in with the same password, the token wrapper must hold a
        // non-empty token.
        assertTrue(tokens.getToken().length() > 0);
        Team team = createTeam("Rovers");
        int inningId = createInning(team, 57);

        // With user id -1 in the filter, the list must hold exactly one entry, the inning just
        // created.
        List<FeedScorecard> innings = userInnings(-1, team);
        assertEquals(1, innings.size());
        assertEquals(inningId, innings.get(0).getInningId());

        // The API datasource's call carries the session's token; one the server never gave out is refused.
        FeedApiDatasource api = graph.get(FeedApiDatasource.class);
        assertEquals(1, api.getScorecards(filter(-1, team), 1, 10).getFeedItemList().size());
        // Overwriting the stored token turns the next, otherwise identical, call into the check
        // that the token authorises it.
        tokens.saveToken("not-a-token");
        try {
            api.getScorecards(filter(-1, team), 1, 10);
            fail("a call without the session's token went through");
        } catch (ApiException e) {
            assertEquals(AppError.UNAUTHORIZED_ERROR, e.getAppError());
        }
    }

    @Test
    public void followerSeesTheStatsAndFeedOfThePlayerFollowed() {
        signUp("Bea");
        // Bea's id is read from the session right after her sign-up, before Cal's sign-up makes
        // Cal the session user for the follow below.
        int beaId = graph.get(UserSessionWrapper.class).getUserSession().getUserId();
        Team team = createTeam("Strollers");
        createInning(team, 30);
        createInning(team, 70);

        signUp("Cal");
        FollowUserInteractor follow = graph.get(FollowUserInteractor.class);
        follow.setParams(new FollowUserInteractor.Request(beaId));
        follow.call();

        GetFollowingListInteractor feed = graph.get(GetFollowingListInteractor.class);
        feed.setParams(new GetFollowingListInteractor.Request(1, 10));
        List<FeedItem> items = feed.call().getFeedItemList();
        // Two items, one for each inning Bea created; the first must belong to her.
        assertEquals(2, items.size());
        assertEquals(beaId, items.get(0).getOwnerId());

        GetStatsInteractor stats = graph.get(GetStatsInteractor.class);
        stats.setParams(new GetStatsInteractor.Request(filter(beaId, team)));
        BattingStat stat = (BattingStat) stats.call().getStat();
        // Worked totals: innings of 30 and 70 runs give 2 innings, 100 runs and a high score of
        // 70.
        assertEquals(2, stat.getInnings());
        assertEquals(100, stat.getRuns());
        assertEquals(70, stat.getHighScore());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheMappedError() {
        String email = signUp("Dev");
        try {
            signIn(email, "wrong-password");
            fail("signed in with a wrong password");
        } catch (LoginException e) {
            // The wrong password surfaces as a LoginException carrying UNAUTHORIZED_ERROR.
            assertEquals(AppError.UNAUTHORIZED_ERROR, e.getAppError());
        }
    }

    private String signUp(String name) {
        // nanoTime keeps each email distinct, such as "ann" followed by the current nanoTime value
        // and "@example.com", so no sign-up repeats an earlier one.
        String email = name.toLowerCase() + System.nanoTime() + "@example.com";
        SignUpInteractor signUp = graph.get(SignUpInteractor.class);
        // Every user gets the same password and the last name "Tester".
        signUp.setParams(new SignUpInteractor.Request(email, PASSWORD, name, "Tester"));
        signUp.call();
        return email;
    }

    private void signIn(String email, String password) {
        LoginInteractor login = graph.get(LoginInteractor.class);
        LoginInteractor.Request request = new LoginInteractor.Request();
        request.loginMode = LoginInteractor.LoginMode.EMAIL;
        request.username = email;
        request.password = password;
        login.setParams(request);
        login.call();
    }

    private Team createTeam(String name) {
        SendTeamInteractor send = graph.get(SendTeamInteractor.class);
        SendTeamInteractor.Request request = new SendTeamInteractor.Request();
        // A new team starts with external id 0; the helper returns the Team that the call gives
        // back, which the innings and filters then use.
        request.team = new Team(0, name);
        request.isAddNewTeam = true;
        send.setParams(request);
        return send.call().getTeam();
    }

    private int createInning(Team team, int runs) {
        CreateInningInteractor create = graph.get(CreateInningInteractor.class);
        // Dated now, which falls before the filter's end date of now plus one minute.
        create.setParams(new CreateInningInteractor.Request(batting(team, runs), System.currentTimeMillis()));
        return create.call().getInning().getExternalId();
    }

    private List<FeedScorecard> userInnings(int userId, Team team) {
        GetScorecardsListInteractor list = graph.get(GetScorecardsListInteractor.class);
        list.setParams(new GetScorecardsListInteractor.Request(filter(userId, team), 1, 10));
        return list.call().getFeedItemList();
    }

    private static StatsFilter filter(int userId, Team team) {
        // Batting innings of all formats for the one given team and the given user id.
        StatsFilter filter = new StatsFilter();
        filter.setUserId(userId);
        filter.setSelectedInningKind(InningKind.BATTING);
        filter.setSelectedInningFormat(InningFormat.ALL_FORMATS);
        filter.setSelectedTeams(Collections.singletonList(team));
        // The profile always queries a date range; this one takes in everything played so far.
        filter.setEndDate(System.currentTimeMillis() + 60000);
        return filter;
    }

    private static Batting batting(Team team, int runs) {
        // Balls are always runs plus ten, so 57 runs gives 67 balls; every inning is won against
        // "Visitors".
        return new Batting.Builder()
                .team(team)
                .date(System.currentTimeMillis())
                .opposition("Visitors")
                .resultKind(InningResult.WON)
                .runs(runs)
                .balls(runs + 10)
                .build();
    }

    /** What AppModule gives the data graph: the application Context and the device network. */
    @Module(includes = {DomainModule.class, DatasourceModule.class},
            injects = {LoginInteractor.class, SignUpInteractor.class, CreateInningInteractor.class,
                    GetInningInteractor.class, SendTeamInteractor.class, GetScorecardsListInteractor.class,
                    GetFollowingListInteractor.class, GetStatsInteractor.class, FollowUserInteractor.class,
                    ApiTokenWrapper.class, UserSessionWrapper.class, FeedApiDatasource.class},
            library = true, complete = false)
    static class TestAppModule {
        // The Robolectric application, handed out both as the qualified Context and as the context
        // of the device network.
        private final Context context;

        TestAppModule(Context context) {
            this.context = context;
        }

        @Provides
        @ApplicationContext
        Context provideContext() {
            return context;
        }

        @Provides
        Network provideNetwork() {
            // A new DeviceNetwork on each request, built over the same application context.
            return new DeviceNetwork(context);
        }
    }

    /**
     * The module adapter named the way Dagger 1 looks it up for TestAppModule; it supplies this
     * module's entry points, its includes and its two provides bindings.
     */
    public static final class TestAppModule$$ModuleAdapter extends ModuleAdapter<TestAppModule> {
        /**
         * Keys starting with "members/" ask for member injection of that class. The
         * FeedApiDatasource key has no prefix, so it asks for the binding itself, which lets
         * graph.get return the datasource.
         */
        private static final String[] INJECTS = {
                "members/com.allero.actions.session.LoginInteractor", "members/com.allero.actions.session.SignUpInteractor",
                "members/com.allero.actions.innings.CreateInningInteractor", "members/com.allero.actions.innings.GetInningInteractor",
                "members/com.allero.actions.teams.SendTeamInteractor", "members/com.allero.actions.feed.GetScorecardsListInteractor",
                "members/com.allero.actions.feed.GetFollowingListInteractor", "members/com.allero.actions.stats.GetStatsInteractor",
                "members/com.allero.actions.users.follow.FollowUserInteractor", "members/com.allero.common.api.ApiTokenWrapper",
                "members/com.allero.model.session.UserSessionWrapper", "com.allero.model.feeds.FeedApiDatasource"};
        private static final Class<?>[] INCLUDES = {DomainModule.class, DatasourceModule.class};

        public TestAppModule$$ModuleAdapter() {
            // After the injects come no static injections, overrides false, the includes, complete
            // false and library true, matching the @Module annotation.
            super(TestAppModule.class, INJECTS, new Class<?>[0], false, INCLUDES, false, true);
        }

        @Override
        public void getBindings(BindingsGroup map, final TestAppModule module) {
            // The key carries the qualifier, so only Context requests marked @ApplicationContext
            // get this binding.
            map.contributeProvidesBinding("@com.allero.app.di.ApplicationContext()/android.content.Context",
                    new ProvidesBinding<Context>("@com.allero.app.di.ApplicationContext()/android.content.Context", false,
                            TestAppModule.class.getName(), "provideContext") {
                        @Override
                        public Context get() {
                            return module.provideContext();
                        }
                    });
            // The false flag marks the binding as not a singleton, so each request calls
            // provideNetwork again.
            map.contributeProvidesBinding("com.allero.model.device.Network",
                    new ProvidesBinding<Network>("com.allero.model.device.Network", false,
                            TestAppModule.class.getName(), "provideNetwork") {
                        @Override
                        public Network get() {
                            return module.provideNetwork();
                        }
                    });
        }
    }
}
