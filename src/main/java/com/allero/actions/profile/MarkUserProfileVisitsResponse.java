/*
 * Immutable result pairing the user's profile visit count with the rotate-device acknowledgement
 * flag, both read from the preferences datasource in one interactor run.
 */
package com.allero.actions.profile;

public class MarkUserProfileVisitsResponse {
    private final int profileVisits;
    private final boolean rotateDeviceAckNowledge;

    public MarkUserProfileVisitsResponse(int profileVisits, boolean rotateDeviceAckNowledge) {
        this.profileVisits = profileVisits;
        this.rotateDeviceAckNowledge = rotateDeviceAckNowledge;
    }

    public int getProfileVisits() {
        return profileVisits;
    }

    public boolean hasRotateDeviceAckNowledge() {
        return rotateDeviceAckNowledge;
    }
}
