/*
 * Registers DatabaseModule's provider methods with Dagger's runtime linker under string keys, and
 * wraps each method in a Binding that the linker can wire and call. getBindings contributes one
 * adapter per key, and every adapter shares the one module instance it is handed. Each adapter
 * with inputs follows the same order: attach asks the Linker for the bindings of its parameters,
 * getDependencies reports them so the graph can be checked, and get calls the module method with
 * their current values. The database helper sits at the centre: six adapters request its key, and
 * it in turn requests context, path and name.
 */
package com.allero.app.di.datasource;

import android.content.Context;

import com.allero.common.database.OrmLiteDatabaseHelper;
import com.allero.common.util.JsonParser;
import com.allero.model.feeds.FeedDatabaseDatasource;
import com.allero.model.feeds.FeedItemDbMapper;
import com.allero.model.innings.InningsDatabaseDatasource;
import com.allero.model.stats.StatsDatabaseDatasource;
import com.allero.model.targets.TargetsDatabaseDatasource;
import com.allero.model.teams.TeamsDatabaseDatasource;
import com.allero.model.users.UserDatabaseDatasource;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link DatabaseModule}.
 */
public final class DatabaseModule$$ModuleAdapter extends ModuleAdapter<DatabaseModule> {
  /**
   * Empty: the module declares no injection entry points, so it adds no classes that can be the
   * root of an injection.
   */
  private static final String[] INJECTS = {
  };

  /**
   * Empty, so no static fields are injected for this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * Empty: this module pulls in no other modules, so bindings it requests but does not contribute
   * must come from modules installed beside it.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public DatabaseModule$$ModuleAdapter() {
    super(DatabaseModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  /**
   * Builds the module with its no-argument constructor, so DatabaseModule must keep one.
   */
  @Override public DatabaseModule newModule() {
    return new DatabaseModule();
  }

  @Override public void getBindings(BindingsGroup map, DatabaseModule module) {
    map.contributeProvidesBinding("com.allero.model.feeds.FeedDatabaseDatasource", new ProvideFeedDatabaseDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.feeds.FeedItemDbMapper", new ProvideFeedItemDbMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.innings.InningsDatabaseDatasource", new ProvideInningsDatabaseDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.stats.StatsDatabaseDatasource", new ProvideStatsDatabaseDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.teams.TeamsDatabaseDatasource", new ProvideTeamsDatabaseDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.targets.TargetsDatabaseDatasource", new ProvideTargetsDatabaseDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.users.UserDatabaseDatasource", new ProvideUserDatabaseDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.allero.app.di.datasource.DatabaseName()/java.lang.String", new ProvideDatabaseNameProvidesAdapter(module));
    map.contributeProvidesBinding("@com.allero.app.di.datasource.DatabasePath()/java.lang.String", new ProvideDatabasePathProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.common.database.OrmLiteDatabaseHelper", new ProvideDatabaseHelperProvidesAdapter(module));
  }

  /**
   * Singleton binding helpers.
   */
  public static final class ProvideDatabaseHelperProvidesAdapter extends ProvidesBinding<OrmLiteDatabaseHelper> implements Provider<OrmLiteDatabaseHelper> {
    private final DatabaseModule module;
    /**
     * Filled by attach and null until then, so get must not run before linking.
     */
    private Binding<Context> context;
    private Binding<String> databasePath;
    private Binding<String> databaseName;

    public ProvideDatabaseHelperProvidesAdapter(DatabaseModule module) {
      // The key must match the one contributed in getBindings. The value true marks the result as
      // a singleton, as @Singleton on provideDatabaseHelper does, so the linker keeps one helper
      // and the datasource adapters all share it. The last two arguments identify the module and
      // method that provide the value.
      super("com.allero.common.database.OrmLiteDatabaseHelper", true, "com.allero.app.di.datasource.DatabaseModule", "provideDatabaseHelper");
      this.module = module;
      // Matches the module's library flag, so this binding is not reported if nothing requests it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The context key is not among those contributed in getBindings, so another module in the
      // graph must supply it.
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", DatabaseModule.class, getClass().getClassLoader());
      // Path and name are requested under their qualified String keys, which keeps them apart from
      // each other and from any unqualified String binding.
      databasePath = (Binding<String>) linker.requestBinding("@com.allero.app.di.datasource.DatabasePath()/java.lang.String", DatabaseModule.class, getClass().getClassLoader());
      databaseName = (Binding<String>) linker.requestBinding("@com.allero.app.di.datasource.DatabaseName()/java.lang.String", DatabaseModule.class, getClass().getClassLoader());
    }

    /**
     * Reports all three inputs so the graph can be validated. Nothing is added to
     * injectMembersBindings because a provider method has no injected fields.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(databasePath);
      getBindings.add(databaseName);
    }

    @Override public OrmLiteDatabaseHelper get() {
      // Argument order must match provideDatabaseHelper's parameters: context, then path, then
      // name. Swapping the two String bindings would still compile but would build the file name
      // back to front, for example "allero.db/data/".
      return module.provideDatabaseHelper(context.get(), databasePath.get(), databaseName.get());
    }
  }

  /**
   * Singleton binding helpers.
   */
  public static final class ProvideDatabasePathProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final DatabaseModule module;

    public ProvideDatabasePathProvidesAdapter(DatabaseModule module) {
      // The value true is used because provideDatabasePath is @Singleton. The method has no
      // parameters, so no attach or getDependencies override is needed.
      super("@com.allero.app.di.datasource.DatabasePath()/java.lang.String", true, "com.allero.app.di.datasource.DatabaseModule", "provideDatabasePath");
      this.module = module;
      setLibrary(true);
    }

    @Override public String get() {
      return module.provideDatabasePath();
    }
  }

  /**
   * Singleton binding helpers.
   */
  public static final class ProvideDatabaseNameProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final DatabaseModule module;

    public ProvideDatabaseNameProvidesAdapter(DatabaseModule module) {
      // Same shape as the path adapter: no inputs, and one cached String under the DatabaseName
      // key.
      super("@com.allero.app.di.datasource.DatabaseName()/java.lang.String", true, "com.allero.app.di.datasource.DatabaseModule", "provideDatabaseName");
      this.module = module;
      setLibrary(true);
    }

    @Override public String get() {
      return module.provideDatabaseName();
    }
  }

  /**
   * Singleton binding helpers.
   */
  public static final class ProvideUserDatabaseDatasourceProvidesAdapter extends ProvidesBinding<UserDatabaseDatasource> implements Provider<UserDatabaseDatasource> {
    private final DatabaseModule module;
    /**
     * Binding for the shared helper, set by attach.
     */
    private Binding<OrmLiteDatabaseHelper> databaseHelper;

    public ProvideUserDatabaseDatasourceProvidesAdapter(DatabaseModule module) {
      // Marked as a singleton, so one UserDatabaseDatasource wraps the one shared helper for the
      // whole graph.
      super("com.allero.model.users.UserDatabaseDatasource", true, "com.allero.app.di.datasource.DatabaseModule", "provideUserDatabaseDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the key contributed by ProvideDatabaseHelperProvidesAdapter, which is how every
      // datasource comes to share that singleton helper.
      databaseHelper = (Binding<OrmLiteDatabaseHelper>) linker.requestBinding("com.allero.common.database.OrmLiteDatabaseHelper", DatabaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(databaseHelper);
    }

    @Override public UserDatabaseDatasource get() {
      // databaseHelper.get() returns the cached singleton helper, so a second datasource built
      // here would not open a second helper.
      return module.provideUserDatabaseDatasource(databaseHelper.get());
    }
  }

  /**
   * Singleton binding helpers.
   */
  public static final class ProvideTargetsDatabaseDatasourceProvidesAdapter extends ProvidesBinding<TargetsDatabaseDatasource> implements Provider<TargetsDatabaseDatasource> {
    private final DatabaseModule module;
    private Binding<OrmLiteDatabaseHelper> databaseHelper;

    public ProvideTargetsDatabaseDatasourceProvidesAdapter(DatabaseModule module) {
      super("com.allero.model.targets.TargetsDatabaseDatasource", true, "com.allero.app.di.datasource.DatabaseModule", "provideTargetsDatabaseDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same key as the other datasources, so targets are read and written through the same helper
      // as users, teams, stats and innings.
      databaseHelper = (Binding<OrmLiteDatabaseHelper>) linker.requestBinding("com.allero.common.database.OrmLiteDatabaseHelper", DatabaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(databaseHelper);
    }

    @Override public TargetsDatabaseDatasource get() {
      return module.provideTargetsDatabaseDatasource(databaseHelper.get());
    }
  }

  /**
   * Singleton binding helpers.
   */
  public static final class ProvideTeamsDatabaseDatasourceProvidesAdapter extends ProvidesBinding<TeamsDatabaseDatasource> implements Provider<TeamsDatabaseDatasource> {
    private final DatabaseModule module;
    private Binding<OrmLiteDatabaseHelper> databaseHelper;

    public ProvideTeamsDatabaseDatasourceProvidesAdapter(DatabaseModule module) {
      super("com.allero.model.teams.TeamsDatabaseDatasource", true, "com.allero.app.di.datasource.DatabaseModule", "provideTeamsDatabaseDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      databaseHelper = (Binding<OrmLiteDatabaseHelper>) linker.requestBinding("com.allero.common.database.OrmLiteDatabaseHelper", DatabaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(databaseHelper);
    }

    @Override public TeamsDatabaseDatasource get() {
      // Passes the shared helper, like the other datasource adapters.
      return module.provideTeamsDatabaseDatasource(databaseHelper.get());
    }
  }

  /**
   * Singleton binding helpers.
   */
  public static final class ProvideStatsDatabaseDatasourceProvidesAdapter extends ProvidesBinding<StatsDatabaseDatasource> implements Provider<StatsDatabaseDatasource> {
    private final DatabaseModule module;
    private Binding<OrmLiteDatabaseHelper> databaseHelper;

    public ProvideStatsDatabaseDatasourceProvidesAdapter(DatabaseModule module) {
      super("com.allero.model.stats.StatsDatabaseDatasource", true, "com.allero.app.di.datasource.DatabaseModule", "provideStatsDatabaseDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      databaseHelper = (Binding<OrmLiteDatabaseHelper>) linker.requestBinding("com.allero.common.database.OrmLiteDatabaseHelper", DatabaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(databaseHelper);
    }

    @Override public StatsDatabaseDatasource get() {
      return module.provideStatsDatabaseDatasource(databaseHelper.get());
    }
  }

  /**
   * Singleton binding helpers.
   */
  public static final class ProvideInningsDatabaseDatasourceProvidesAdapter extends ProvidesBinding<InningsDatabaseDatasource> implements Provider<InningsDatabaseDatasource> {
    private final DatabaseModule module;
    private Binding<OrmLiteDatabaseHelper> databaseHelper;

    public ProvideInningsDatabaseDatasourceProvidesAdapter(DatabaseModule module) {
      super("com.allero.model.innings.InningsDatabaseDatasource", true, "com.allero.app.di.datasource.DatabaseModule", "provideInningsDatabaseDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      databaseHelper = (Binding<OrmLiteDatabaseHelper>) linker.requestBinding("com.allero.common.database.OrmLiteDatabaseHelper", DatabaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(databaseHelper);
    }

    @Override public InningsDatabaseDatasource get() {
      return module.provideInningsDatabaseDatasource(databaseHelper.get());
    }
  }

  public static final class ProvideFeedItemDbMapperProvidesAdapter extends ProvidesBinding<FeedItemDbMapper> implements Provider<FeedItemDbMapper> {
    private final DatabaseModule module;
    private Binding<JsonParser> jsonParser;

    public ProvideFeedItemDbMapperProvidesAdapter(DatabaseModule module) {
      // The value false means each request builds a new FeedItemDbMapperImpl instead of reusing
      // one.
      super("com.allero.model.feeds.FeedItemDbMapper", false, "com.allero.app.di.datasource.DatabaseModule", "provideFeedItemDbMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // JsonParser is not contributed by this module, so another module must provide it. This is
      // the second outside input that makes the module incomplete.
      jsonParser = (Binding<JsonParser>) linker.requestBinding("com.allero.common.util.JsonParser", DatabaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(jsonParser);
    }

    @Override public FeedItemDbMapper get() {
      // Called again for each injection of FeedItemDbMapper, so every holder of the result keeps
      // its own instance.
      return module.provideFeedItemDbMapper(jsonParser.get());
    }
  }

  /**
   * Singleton binding helpers.
   */
  public static final class ProvideFeedDatabaseDatasourceProvidesAdapter extends ProvidesBinding<FeedDatabaseDatasource> implements Provider<FeedDatabaseDatasource> {
    private final DatabaseModule module;
    private Binding<OrmLiteDatabaseHelper> databaseHelper;
    /**
     * Resolved through the non-singleton mapper binding, but the singleton datasource is built
     * only once, so it ends up holding a single mapper.
     */
    private Binding<FeedItemDbMapper> feedItemDbMapper;

    public ProvideFeedDatabaseDatasourceProvidesAdapter(DatabaseModule module) {
      super("com.allero.model.feeds.FeedDatabaseDatasource", true, "com.allero.app.di.datasource.DatabaseModule", "provideFeedDatabaseDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      databaseHelper = (Binding<OrmLiteDatabaseHelper>) linker.requestBinding("com.allero.common.database.OrmLiteDatabaseHelper", DatabaseModule.class, getClass().getClassLoader());
      // Both keys are contributed in this adapter's own getBindings. The feed datasource therefore
      // resolves without outside help, apart from the inputs the helper and the mapper need
      // themselves.
      feedItemDbMapper = (Binding<FeedItemDbMapper>) linker.requestBinding("com.allero.model.feeds.FeedItemDbMapper", DatabaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(databaseHelper);
      getBindings.add(feedItemDbMapper);
    }

    @Override public FeedDatabaseDatasource get() {
      // Argument order matches provideFeedDatabaseDatasource: helper first, then mapper.
      return module.provideFeedDatabaseDatasource(databaseHelper.get(), feedItemDbMapper.get());
    }
  }
}
