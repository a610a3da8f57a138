package com.allero.presentation.modules.users;

import java.io.Serializable;

/**
 * The owner of a scorecard as the scorecard screen shows it. Serializable, as it travels in the
 * screen's arguments ("OWNER_USER"). Feed items give one display name and no last name.
 */
public class UserPresentationModel implements Serializable {
    private final int id;
    private final String name;
    private final String lastName;
    private final String photoUrl;

    public UserPresentationModel(int id, String name, String lastName, String photoUrl) {
        this.id = id;
        this.name = name;
        this.lastName = lastName;
        this.photoUrl = photoUrl;
    }

    public UserPresentationModel(int id, String name, String photoUrl) {
        this(id, name, null, photoUrl);
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
