/*
 * Binds the TargetsFragment layout views to its fields with ButterKnife. bind first lets the base
 * fragment binder bind its own fields. It then looks up five required views by id, casts each one
 * to its field's type and reads the header format string from resources. unbind clears the five
 * view fields, so the fragment holds no views once its view is gone.
 */
package com.allero.app.modules.targets.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class TargetsFragment$$ViewBinder<T extends TargetsFragment> extends BaseFragment$$ViewBinder<T>{


    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source){
        super.bind(finder, target, source);
        
        View view;
        // findRequiredView fails when the id is missing from the layout and names the field in its
        // message. If a layout change drops one of these ids, the error shows at bind time instead
        // of as a later null.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.inning_tabs_view, "field 'inningsTabsView'");
        target.inningsTabsView = finder.castView(view, R.id.inning_tabs_view, "field 'inningsTabsView'");
        view = finder.findRequiredView(source, R.id.format_selection_for_targets_view, "field 'formatSelectionView'");
        target.formatSelectionView = finder.castView(view, R.id.format_selection_for_targets_view, "field 'formatSelectionView'");
        view = finder.findRequiredView(source, R.id.targets_edition_view, "field 'targetsEditionView'");
        target.targetsEditionView = finder.castView(view, R.id.targets_edition_view, "field 'targetsEditionView'");
        view = finder.findRequiredView(source, R.id.message_selection_format_in_targets_tv, "field 'headerView'");
        target.headerView = finder.castView(view, R.id.message_selection_format_in_targets_tv, "field 'headerView'");
        // This is the header format string that initView and setFormatSelectionView fill with the
        // lower-cased inning kind text.
        target.headerViewLabelSelection = finder.getContext(source).getResources().getString(R.string.add_target_header_format_selection);
    }

    @Override
    public void unbind(T target){
        super.unbind(target);
        
        target.toolbar = null;
        target.inningsTabsView = null;
        target.formatSelectionView = null;
        target.targetsEditionView = null;
        // headerViewLabelSelection is left as it is because it is a string, not a view.
        target.headerView = null;
    }

}
