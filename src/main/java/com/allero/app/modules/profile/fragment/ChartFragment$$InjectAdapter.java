/*
 * Builds ChartFragment instances and fills their injected fields. attach must run first: it asks
 * the linker for the presenter, the stats filter and the members binding of InjectableFragment,
 * and get and injectMembers read those bindings, which stay null until then. injectMembers sets
 * this class's two fields and then hands the object to the supertype binding, so inherited fields
 * are filled too.
 */
package com.allero.app.modules.profile.fragment;

import com.allero.app.common.fragment.InjectableFragment;
import com.allero.model.stats.StatsFilter;
import com.allero.presentation.modules.profile.charts.ChartsPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@linkplain Binding binding} representing the injected fields in
 * {@link ChartFragment}.
 */
public final class ChartFragment$$InjectAdapter extends Binding<ChartFragment>
                                                     implements Provider<ChartFragment>,
                                                                MembersInjector<ChartFragment>

{
    private Binding<ChartsPresenter> chartsPresenter;
    private Binding<StatsFilter> statsFilter;
    private Binding<InjectableFragment> supertype;
    public ChartFragment$$InjectAdapter() {
        // The first key provides the type and the second injects its members; false marks the
        // binding as not a singleton, and ChartFragment.class is recorded as the class requiring
        // it.
        super("com.allero.app.modules.profile.fragment.ChartFragment", "members/com.allero.app.modules.profile.fragment.ChartFragment", false, ChartFragment.class);
    }
    /**
     * Attach to retrieve dependencies.
     */
    @Override
    public void attach(Linker linker) {
        this.chartsPresenter = (Binding<ChartsPresenter>)linker.requestBinding
            ("com.allero.presentation.modules.profile.charts.ChartsPresenter", ChartFragment.class, getClass().getClassLoader());
        this.statsFilter = (Binding<StatsFilter>)linker.requestBinding
            ("com.allero.model.stats.StatsFilter", ChartFragment.class, getClass().getClassLoader());
        // Requested by its members key, so only field injection of the parent class is used, never
        // its construction.
        this.supertype = (Binding<InjectableFragment>)linker.requestBinding
            ("members/com.allero.app.common.fragment.InjectableFragment", ChartFragment.class, getClass().getClassLoader(), false, true);
    }
    /**
     * Visit each of this binding's dependencies.
     * Used to aggregate a complete dependency graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three go into the members set and none into the first set, since each is used only
        // to fill fields.
        injectMembersBindings.add(chartsPresenter);
        injectMembersBindings.add(statsFilter);
        injectMembersBindings.add(supertype);
    }
    /**
     * Returns a fully-injected instance of this binding's type.
     */
    @Override
    public ChartFragment get() {
        ChartFragment result = new ChartFragment();
        // The fragment is created with its no-argument constructor and only then filled.
        injectMembers(result);
        return result;
    }
    /**
     * Injects any member fields on the given instance.
     * Used for field and method injection.
     */
    @Override
    public void injectMembers(ChartFragment object) {
        object.chartsPresenter = chartsPresenter.get();
        object.statsFilter = statsFilter.get();
        // Runs after this class's own fields are set.
        supertype.injectMembers(object);
    }
}
