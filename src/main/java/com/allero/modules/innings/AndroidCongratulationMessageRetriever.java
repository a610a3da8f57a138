/*
 * Turns a congratulation message into display text: an id of -1 gives an empty string, otherwise
 * the inning kind picks a resource-name prefix, the id is appended, and the matching Android
 * string resource in the given package is looked up and uppercased.
 */
package com.allero.modules.innings;

import android.content.res.Resources;

import com.allero.model.innings.CongratulationMessage;
import com.allero.model.innings.CongratulationMessageRetriever;
import com.allero.model.innings.InningKind;

public class AndroidCongratulationMessageRetriever implements CongratulationMessageRetriever {

    private static final String BATTING_STRING_PREFIX = "batting_congrat_";
    private static final String BOWLING_STRING_PREFIX = "bowling_congrat_";

    private static final String STRING_RESOURCE_TYPE = "string";

    private final Resources resources;
    private final String packageName;

    public AndroidCongratulationMessageRetriever(Resources resources, String packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }

    @Override
    public String retrieve(CongratulationMessage msg) {
        String result;
        if (msg.getId() == -1) {
            result = "";
        } else {
            InningKind inningKind = msg.getInningKind();
            String prefix;
            switch (inningKind) {
                case BATTING:
                    prefix = BATTING_STRING_PREFIX;
                    break;
                case BOWLING:
                    prefix = BOWLING_STRING_PREFIX;
                    break;
                default:
                    throw new UnsupportedOperationException("Invalid inning kind: " + inningKind);
            }

            // For a batting message with id 3 the name is "batting_congrat_3"; if no such string
            // exists, getIdentifier returns 0 and getString throws Resources.NotFoundException.
            int msgId = resources.getIdentifier(prefix + msg.getId(), STRING_RESOURCE_TYPE, packageName);
            result = resources.getString(msgId).toUpperCase();
        }
        return result;
    }
}
