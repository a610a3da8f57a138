/*
 * Maps a congratulation message to the visuals shown with it: up to two side icons, a background
 * drawable, a background colour, and whether the corner stars appear. retrieve checks the message
 * id, then branches on the inning kind to either a batting or a bowling switch. Each case calls a
 * small builder that names fixed resource IDs, and every builder funnels into
 * getCongratulationAssetBundle, which turns those IDs into Drawables and a colour int through the
 * injected Resources. Several messages share one builder, so changing a builder changes every
 * message that maps to it. Nothing is cached, and each call looks the resources up again.
 */
package com.allero.app.modules.innings.scorecards;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.allero.R;
import com.allero.model.innings.Batting;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.CongratulationMessage;
import com.allero.model.innings.InningKind;

public class CongratulationIconsRetriever {

    /**
     * Sentinel passed in place of a drawable ID when a side has no icon. Android never assigns 0
     * as a resource ID, so it cannot collide with a real drawable, and
     * getCongratulationAssetBundle turns it into a null Drawable instead of looking it up.
     */
    private static final int EMPTY_ICON = 0;
    /**
     * Source for every drawable and colour lookup; it is supplied by the caller and never replaced
     * after construction.
     */
    private final Resources resources;

    public CongratulationIconsRetriever(Resources resources) {
        this.resources = resources;
    }

    /**
     * Returns null for a message whose id is -1, the same value CongratulationsView treats as
     * nothing to show. Otherwise it returns a built bundle, or null for a constant the per-kind
     * switch does not list. The message must be an instance of the enum matching its inning kind,
     * or the cast below throws ClassCastException. Example: a BIG_TON message with an id other
     * than -1 goes BATTING, getBattingAssets, getBigTonAssets, giving the bigton icon on both
     * sides, the gradient background, dark blue and stars shown.
     */
    public CongratulationAssetBundle retrieve(CongratulationMessage msg) {
        CongratulationAssetBundle assets;
        if (msg.getId() == -1) {
            assets = null;
        } else {
            InningKind inningKind = msg.getInningKind();
            switch (inningKind) {
                case BATTING:
                    // The message object is itself the enum constant, so the cast only narrows its
                    // type, and getBattingAssets then switches on that same constant.
                    Batting.BattingMsg battingMsg = (Batting.BattingMsg) msg;
                    assets = getBattingAssets(battingMsg);
                    break;
                case BOWLING:
                    Bowling.BowlingMsg bowlingMsg = (Bowling.BowlingMsg) msg;
                    assets = getBowlingAssets(bowlingMsg);
                    break;
                // Any InningKind other than BATTING and BOWLING ends here with an exception naming
                // the kind, instead of a null result.
                default:
                    throw new UnsupportedOperationException(
                            "Invalid inning kind: " + inningKind);
            }
        }
        return assets;
    }

    /**
     * Maps batting messages to builders. Some constants share a builder: DECENT_START and
     * WELL_PLAYED both get the decent-start look, and GOOD_KNOCK and GREAT_KNOCK both get the
     * good-knock look. A constant not listed falls to default and yields null.
     */
    private CongratulationAssetBundle getBattingAssets(Batting.BattingMsg battingMsg) {
        CongratulationAssetBundle icons;
        switch (battingMsg) {
            case DECENT_START:
            case WELL_PLAYED:
                icons = getDecentStartAssets();
                break;
            case WELL_BATTED:
                icons = getWellBattedAssets();
                break;
            case GOOD_INNINGS:
                icons = getGoodInningsAssets();
                break;
            case GOOD_KNOCK:
            case GREAT_KNOCK:
                icons = getGoodKnockAssets();
                break;
            case UNLUCKY:
                icons = getUnluckyAssets();
                break;
            case QUACK_QUACK:
                icons = getQuackAssets();
                break;
            case CLASSY_FORTY:
                icons = getClassyFortyAssets();
                break;
            case BOTTLE_JOB:
                icons = getBottleJobAssets();
                break;
            case FIFTY_UP:
                icons = getFiftyUpAssets();
                break;
            case HALF_CENTURIAN:
                icons = getHalfCenturionAssets();
                break;
            case AWESOME:
                icons = getAwesomeAssets();
                break;
            case CLOSE_BUT_NO_CIGAR:
                icons = getCloseButNoCigarAssets();
                break;
            case BIG_BOTTLE_JOB:
                icons = getBigBottleJobAssets();
                break;
            case THE_BIG_THREE_FIGURES:
                icons = getTheBigThreeFiguresAssets();
                break;
            case THE_CENTURIAN:
                icons = getTheCenturionAssets();
                break;
            case RUN_MACHINE:
                icons = getRunMachineAssets();
                break;
            case WHAT_THE_CROWD_CAME_TO_SEE:
                icons = getCrowdAssets();
                break;
            // HUNDREDS gets no side icons, only the gradient background in dark blue; bowling's
            // NOW_THAT_IS_JUST_NOT_FAIR gets the same bundle.
            case HUNDREDS:
                icons = getDarkGradientNoIcons();
                break;
            case BIG_TON:
                icons = getBigTonAssets();
                break;
            // Shares its builder with the bowling constant of the same name, and together with
            // BIG_TON it is one of the two batting cases that turn the stars on.
            case THIS_GAME_IS_TOO_EASY:
                icons = getGameTooEasyAssets();
                break;
            case CALL_ME_SUPERMAN:
                icons = getCallMeSupermanAssets();
                break;
            default:
                icons = null;
        }
        return icons;
    }

    /**
     * Maps bowling messages to builders, many of them batting builders: TOMORROW_IS_ANOTHER_DAY
     * takes the unlucky look, FIVE_WICKET_HAUL the decent-start look, SUPERSTAR the classy-forty
     * look and UNBELIEVABLE the crowd look. Editing those builders therefore changes batting and
     * bowling banners alike. A constant not listed yields null.
     */
    private CongratulationAssetBundle getBowlingAssets(Bowling.BowlingMsg bowlingMsg) {
        CongratulationAssetBundle icons;
        switch (bowlingMsg) {
            case KEEPING_IT_TIGHT:
                icons = getKeepingItTight();
                break;
            case GOOD_SPELL:
                icons = getGoodSpellAssets();
                break;
            case WELL_BOWLED:
                icons = getWellBowledAssets();
                break;
            // NOT_BAD is the only case that gets the patterned background with no icons in dark
            // blue.
            case NOT_BAD:
                icons = getDarkGraphicNoIcons();
                break;
            case HARD_DAY_AT_THE_OFFICE:
                icons = getBadDayOfficeAssets();
                break;
            case GREAT_SPELL:
                icons = getGreatSpellAssets();
                break;
            case TOMORROW_IS_ANOTHER_DAY:
                icons = getUnluckyAssets();
                break;
            case TOP_SPELL:
                icons = getTopSpellAssets();
                break;
            case FIVE_WICKET_HAUL:
                icons = getDecentStartAssets();
                break;
            case SUPERSTAR:
                icons = getClassyFortyAssets();
                break;
            // MAN_OF_THE_MATCH and WHAT_A_BOWLER get identical bundles through two separate
            // builders: well_bowled icons, graphic background and dark blue. WELL_BOWLED differs
            // from them only in using light blue.
            case MAN_OF_THE_MATCH:
                icons = getManOfTheMatch();
                break;
            case MATCH_WINNER:
                icons = getMatchWinnerAssets();
                break;
            // SPECIAL_SPELL reuses the top_spell icon and differs from TOP_SPELL only in its dark
            // blue colour.
            case SPECIAL_SPELL:
                icons = getSpecialSpellAssets();
                break;
            case THIS_GAME_IS_TOO_EASY:
                icons = getGameTooEasyAssets();
                break;
            case MAGICAL_SPELL:
                icons = getMagicalSpellAssets();
                break;
            case WHAT_A_BOWLER:
                icons = getWhatABowlerAssets();
                break;
            case NOW_THAT_IS_JUST_NOT_FAIR:
                icons = getDarkGradientNoIcons();
                break;
            case UNBELIEVABLE:
                icons = getCrowdAssets();
                break;
            case VERY_SPECIAL:
                icons = getVerySpecialAssets();
                break;
            default:
                icons = null;
        }
        return icons;
    }

    /**
     * The builders below only choose resource IDs. They pass them to getCongratulationAssetBundle
     * in the order left icon, right icon, background, colour, star flag, and none of them returns
     * null.
     */
    @NonNull
    private CongratulationAssetBundle getDecentStartAssets() {
        return getCongratulationAssetBundle(R.drawable.decentstart_izq,
                R.drawable.decentstart_dch, R.drawable.background_graphic,
                R.color.congrats_light_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getWellBattedAssets() {
        return getCongratulationAssetBundle(R.drawable.wellbatted_izq,
                R.drawable.wellbatted_dch, R.drawable.background_graphic,
                R.color.congrats_light_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getGoodInningsAssets() {
        // Passing the same drawable for both sides shows one image twice; each side still gets its
        // own lookup in getCongratulationAssetBundle.
        return getCongratulationAssetBundle(R.drawable.goodinnings,
                R.drawable.goodinnings, R.drawable.background_graphic,
                R.color.congrats_light_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getGoodKnockAssets() {
        return getCongratulationAssetBundle(R.drawable.goodknock,
                R.drawable.goodknock, R.drawable.background_graphic,
                R.color.congrats_light_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getUnluckyAssets() {
        // EMPTY_ICON on both sides leaves the two icon views empty, so only the congrats_red
        // colour and the patterned background show.
        return getCongratulationAssetBundle(EMPTY_ICON,
                EMPTY_ICON, R.drawable.background_graphic,
                R.color.congrats_red, false);
    }

    @NonNull
    private CongratulationAssetBundle getQuackAssets() {
        return getCongratulationAssetBundle(R.drawable.quackquack_izq,
                R.drawable.quackquack_dch, R.drawable.background_graphic,
                R.color.congrats_red, false);
    }

    @NonNull
    private CongratulationAssetBundle getClassyFortyAssets() {
        return getCongratulationAssetBundle(R.drawable.classyforty_izq,
                R.drawable.classyforty_dch, R.drawable.background_graphic,
                R.color.congrats_light_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getBottleJobAssets() {
        return getCongratulationAssetBundle(R.drawable.bottlejob_izq,
                R.drawable.bottlejob_dch, R.drawable.background_graphic,
                R.color.congrats_light_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getFiftyUpAssets() {
        return getCongratulationAssetBundle(R.drawable.fiftyup,
                R.drawable.fiftyup, R.drawable.background_graphic,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getHalfCenturionAssets() {
        return getCongratulationAssetBundle(R.drawable.halfcenturion_izq,
                R.drawable.halfcenturion_dch, R.drawable.background_graphic,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getAwesomeAssets() {
        return getCongratulationAssetBundle(R.drawable.awesome_izq,
                R.drawable.awesome_dch, R.drawable.background_graphic,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getCloseButNoCigarAssets() {
        return getCongratulationAssetBundle(R.drawable.cigar_izq,
                R.drawable.cigar_dch, R.drawable.background_graphic,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getBigBottleJobAssets() {
        return getCongratulationAssetBundle(R.drawable.bigbottlejob_izq,
                R.drawable.bigbottlejob_dch, R.drawable.background_graphic,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getTheBigThreeFiguresAssets() {
        return getCongratulationAssetBundle(R.drawable.thebigthreefigures,
                R.drawable.thebigthreefigures, R.drawable.background_gradient,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getTheCenturionAssets() {
        return getCongratulationAssetBundle(R.drawable.centurion,
                R.drawable.centurion, R.drawable.background_gradient,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getRunMachineAssets() {
        return getCongratulationAssetBundle(R.drawable.runmachine_izq,
                R.drawable.runmachine_dch, R.drawable.background_gradient,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getCrowdAssets() {
        return getCongratulationAssetBundle(R.drawable.whatthecrowd_izq,
                R.drawable.whatthecrowd_dch, R.drawable.background_gradient,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getDarkGraphicNoIcons() {
        return getCongratulationAssetBundle(EMPTY_ICON,
                EMPTY_ICON, R.drawable.background_graphic,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getDarkGradientNoIcons() {
        return getCongratulationAssetBundle(EMPTY_ICON,
                EMPTY_ICON, R.drawable.background_gradient,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getBigTonAssets() {
        // One of only two builders that pass true for showStars, the other being
        // getGameTooEasyAssets. Every other message leaves the four corner star views hidden.
        return getCongratulationAssetBundle(R.drawable.bigton,
                R.drawable.bigton, R.drawable.background_gradient,
                R.color.congrats_dark_blue, true);
    }

    @NonNull
    private CongratulationAssetBundle getGameTooEasyAssets() {
        return getCongratulationAssetBundle(R.drawable.thisgameistooeasy_izq,
                R.drawable.thisgameistooeasy_dch, R.drawable.background_gradient,
                R.color.congrats_dark_blue, true);
    }

    @NonNull
    private CongratulationAssetBundle getCallMeSupermanAssets() {
        return getCongratulationAssetBundle(R.drawable.superman,
                R.drawable.superman, R.drawable.background_gradient,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getBadDayOfficeAssets() {
        return getCongratulationAssetBundle(R.drawable.bad_day_office_izq,
                R.drawable.bad_day_office_dch, R.drawable.background_graphic,
                R.color.congrats_light_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getGoodSpellAssets() {
        return getCongratulationAssetBundle(R.drawable.good_spell_izq,
                R.drawable.good_spell_dch, R.drawable.background_gradient,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getGreatSpellAssets() {
        return getCongratulationAssetBundle(R.drawable.great_spell_izq,
                R.drawable.great_spell_dch, R.drawable.background_graphic,
                R.color.congrats_light_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getTopSpellAssets() {
        return getCongratulationAssetBundle(R.drawable.top_spell,
                R.drawable.top_spell, R.drawable.background_graphic,
                R.color.congrats_light_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getSpecialSpellAssets() {
        return getCongratulationAssetBundle(R.drawable.top_spell,
                R.drawable.top_spell, R.drawable.background_graphic,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getVerySpecialAssets() {
        return getCongratulationAssetBundle(R.drawable.very_special,
                R.drawable.very_special, R.drawable.background_gradient,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getWellBowledAssets() {
        return getCongratulationAssetBundle(R.drawable.well_bowled_izq,
                R.drawable.well_bowled_dch, R.drawable.background_graphic,
                R.color.congrats_light_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getWhatABowlerAssets() {
        return getCongratulationAssetBundle(R.drawable.well_bowled_izq,
                R.drawable.well_bowled_dch, R.drawable.background_graphic,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getManOfTheMatch() {
        return getCongratulationAssetBundle(R.drawable.well_bowled_izq,
                R.drawable.well_bowled_dch, R.drawable.background_graphic,
                R.color.congrats_dark_blue, false);
    }

    /**
     * Unlike FIVE_WICKET_HAUL, which also uses the decentstart icons, KEEPING_IT_TIGHT pairs them
     * with the gradient background and dark blue.
     */
    @NonNull
    private CongratulationAssetBundle getKeepingItTight() {
        return getCongratulationAssetBundle(R.drawable.decentstart_izq,
                R.drawable.decentstart_dch, R.drawable.background_gradient,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getMatchWinnerAssets() {
        return getCongratulationAssetBundle(R.drawable.matchwinner,
                R.drawable.matchwinner, R.drawable.background_gradient,
                R.color.congrats_dark_blue, false);
    }

    @NonNull
    private CongratulationAssetBundle getMagicalSpellAssets() {
        return getCongratulationAssetBundle(R.drawable.magical_spell_izq,
                R.drawable.magical_spell_dch, R.drawable.background_gradient,
                R.color.congrats_dark_blue, false);
    }

    /**
     * Converts the chosen IDs into the values CongratulationsView applies. An icon ID equal to
     * EMPTY_ICON becomes a null Drawable, which setImageDrawable treats as clearing the view, so a
     * reused view does not keep the previous message's icon. The background ID is never tested
     * against EMPTY_ICON, so every builder must pass a real background. The colour resource is
     * resolved here to a packed colour int that setBackgroundColor takes directly.
     */
    private CongratulationAssetBundle getCongratulationAssetBundle(
            @DrawableRes int leftIconRes,
            @DrawableRes int rightIconRes,
            @DrawableRes int backgroundRes,
            @ColorRes int backgroundColorRes,
            boolean showStars) {
        Drawable leftIcon;
        if (leftIconRes == EMPTY_ICON) {
            leftIcon = null;
        } else {
            leftIcon = getDrawable(leftIconRes);
        }
        Drawable rightIcon;
        if (rightIconRes == EMPTY_ICON) {
            rightIcon = null;
        } else {
            rightIcon = getDrawable(rightIconRes);
        }
        Drawable background = getDrawable(backgroundRes);
        int backgroundColor = resources.getColor(backgroundColorRes);
        return new CongratulationAssetBundle(leftIcon, rightIcon, background,
                backgroundColor, showStars);
    }

    /**
     * Picks the lookup by platform level. From Lollipop on it calls the two-argument getDrawable
     * with a null theme, and below that the older one-argument form. The annotations keep lint
     * from flagging the newer call, which the runtime check already guards, and the deprecated
     * older call.
     */
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Drawable getDrawable(int id) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? resources.getDrawable(id, null) :
                resources.getDrawable(id);
    }


}
