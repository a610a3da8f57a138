/*
 * Builds the text for the target-editing screens from string resources. It fills format templates
 * with the inning kind's label and, when the template needs it, the inning format's label. Both
 * label arrays are loaded lazily on first use and cached, so a single instance avoids repeated
 * resource lookups. The public methods all go through getInningKindText and getInningFormatText,
 * which turn enum values into array indexes.
 */
package com.allero.app.modules.targets.view;

import android.content.res.Resources;

import com.allero.R;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;

public class DisplayTargetsTextUtils {

    /**********************************************************************************************/
    /***** Constructor ***************************************************************************/
    /**********************************************************************************************/

    public DisplayTargetsTextUtils(Resources resources) {
        this.resources = resources;
    }

    /**********************************************************************************************/
    /***** Members ***************************************************************************/
    /**********************************************************************************************/

    private final Resources resources;

    /**
     * Null until the first getInningKindText call, then kept for the life of this object.
     */
    private String[] inningKinds;
    /**
     * Null until the first getInningFormatText call. It is read with an offset of one, unlike
     * inningKinds.
     */
    private String[] inningFormats;

    /**********************************************************************************************/
    /***** Methods ***************************************************************************/
    /**********************************************************************************************/

    public String getEditTargetBottomMessage(InningKind inningKind, InningFormat inningFormat) {
        String res;
        // A switch on a null enum throws NullPointerException, so inningFormat must not be null.
        // The same holds for inningKind through getInningKindText.
        switch (inningFormat) {
            case ALL_FORMATS: {
                // The inning kind label is lowercased with the default locale before it goes into
                // the template. The template takes the kind first and the format second.
                res = String.format(resources.getString(R.string.add_target_bottom_message_target_edition),
                        getInningKindText(inningKind).toLowerCase(),
                        getInningFormatText(inningFormat));
                break;
            }
            // The over-limited formats fall through to a single branch. It uses the same template
            // and arguments as ALL_FORMATS, so both cases produce identical text.
            case TEN_OVERS:
            case TWENTY_FIVE_OVERS:
            case THIRTY_OVERS:
            case FORTY_OVERS:
            case FIFTY_OVERS:
            case T_TWENTY: {
                res = String.format(resources.getString(R.string.add_target_bottom_message_target_edition),
                        getInningKindText(inningKind).toLowerCase(),
                        getInningFormatText(inningFormat));
                break;
            }
            // Five-day tests use their own template, which takes only the kind label and no format
            // label.
            case FIVE_DAY_TEST: {
                res = String.format(resources.getString(R.string.add_target_bottom_message_target_edition_test_matches),
                        getInningKindText(inningKind).toLowerCase());
                break;
            }
            // Any other format uses the with-matches template, filled with the lowercased kind and
            // the format label.
            default: {
                res = String.format(resources.getString(R.string.add_target_bottom_message_target_edition_with_matches),
                        getInningKindText(inningKind).toLowerCase(),
                        getInningFormatText(inningFormat));
                break;
            }
        }
        return res;
    }

    /**
     * Unlike the bottom message, the header keeps the kind label's case as stored in the
     * resources.
     */
    public String getEditTargetHeaderMessageForTargetsEdition(InningKind inningKind, InningFormat inningFormat) {
        String res;
        switch (inningFormat) {
            // ALL_FORMATS and FIVE_DAY_TEST each use a template that takes only the kind label.
            case ALL_FORMATS: {
                res = String.format(resources.getString(R.string.add_target_header_format_edition_all_formats),
                        getInningKindText(inningKind));
                break;
            }
            case FIVE_DAY_TEST: {
                res = String.format(resources.getString(R.string.add_target_header_format_edition_test_matches),
                        getInningKindText(inningKind));
                break;
            }
            // Every other format, including the over-limited ones, takes both the kind and format
            // labels.
            default: {
                res = String.format(resources.getString(R.string.add_target_header_format_edition_with_matches),
                        getInningKindText(inningKind), getInningFormatText(inningFormat));
                break;
            }
        }
        return res;
    }

    public String getInningKindText(InningKind inningkind) {
        loadInningKindsIfNull();
        // The enum's getKind value is used directly as the index, so kind 1 reads inningKinds[1].
        // A value past the array's end throws ArrayIndexOutOfBoundsException.
        return inningKinds[inningkind.getKind()];
    }

    private void loadInningKindsIfNull() {
        if (inningKinds == null) {
            // Only the first call reads the resource array; later calls reuse the cached array.
            inningKinds = resources.getStringArray(R.array.inning_kinds);
        }
    }

    public String getInningFormatText(InningFormat inningFormat) {
        loadInningFormatsIfNull();
        // The index is getKind plus one, so a format whose kind is 0 reads entry 1.
        // ViewFormatsSelectionTargets uses the same offset on the same array.
        return inningFormats[inningFormat.getKind() + 1];
    }

    private void loadInningFormatsIfNull() {
        if (inningFormats == null) {
            inningFormats = resources.getStringArray(R.array.inning_formats_for_filters);
        }
    }

}
