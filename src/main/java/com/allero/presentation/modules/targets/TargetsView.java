/*
 * The screen-specific calls that TargetsPresenter makes on its view, on top of those inherited
 * from PresenterView. DecoratedTargetsView wraps any implementation to forward these calls through
 * a ThreadSpec.
 */
package com.allero.presentation.modules.targets;

import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.targets.Target;
import com.allero.presentation.common.PresenterView;

public interface TargetsView extends PresenterView {
    void initView(InningKind inningKind);

    void setFormatSelectionView(InningKind inningKind);

    void showEditTarget(Target target);

    void showCreateTarget(InningKind inningKind, InningFormat inningFormat);

    void navigateBack();

    void showFormatSelectionView();

    void showTargetCreatedLocally();

    void showTargetEditedLocally();

    void hideDoneButton();
}
