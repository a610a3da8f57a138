/*
 * Helpers that always throw UnsupportedOperationException, with a message naming the unhandled
 * inning kind or social action type value.
 */
package com.allero.common.util;

import com.allero.model.feeds.SocialActionType;
import com.allero.model.innings.InningKind;

public class NotImplementedUtil {

    /**
     * Declared void, so the compiler still expects a return or throw after the call.
     */
    public static void notImplementedInningKind(InningKind inningKind) {
        throw new UnsupportedOperationException("Invalid inning kind: " + inningKind);
    }

    public static void notImplementedSocialActionType(SocialActionType actionType) {
        throw new UnsupportedOperationException("Invalid social action type: " + actionType);
    }
}
