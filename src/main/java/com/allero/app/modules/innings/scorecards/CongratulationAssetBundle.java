/*
 * Carries the visual assets for one congratulation display: two icons, a background drawable, a
 * background color and a flag for stars, all set once and then read through getters.
 */
package com.allero.app.modules.innings.scorecards;

import android.graphics.drawable.Drawable;

public final class CongratulationAssetBundle
{

    private final Drawable leftIcon;
    private final Drawable rightIcon;
    private final Drawable background;
    private final int backgroundColor;
    private final boolean showStars;

    /**
     * Checks nothing: null drawables are stored as given, and the Drawable objects are kept by
     * reference rather than copied.
     */
    public CongratulationAssetBundle(Drawable leftIcon, Drawable rightIcon, Drawable background, int backgroundColor, boolean showStars)
    {
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.background = background;
        this.backgroundColor = backgroundColor;
        this.showStars = showStars;
    }

    public Drawable getLeftIcon()
    {
        return leftIcon;
    }

    public Drawable getRightIcon()
    {
        return rightIcon;
    }

    public Drawable getBackground()
    {
        return background;
    }

    public int getBackgroundColor()
    {
        return backgroundColor;
    }

    public boolean isShowStars()
    {
        return showStars;
    }
}
