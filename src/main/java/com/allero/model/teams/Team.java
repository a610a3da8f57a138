package com.allero.model.teams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A team of a user. The JSON "id" is the API id and is stored in column external_id, while the
 * column named "id" holds the local row id. Trial teams get negative local external ids.
 */
@DatabaseTable(tableName = "team")
public class Team implements Serializable, Cloneable {

    /**
     * Sentinel meaning no team; the database datasource returns it when no row matches.
     */
    public static final Team NULL = new Team();

    public static final String ID = "id";
    public static final String EXTERNAL_ID = "external_id";
    public static final String USER_ID = "user_id";
    public static final String NAME = "name";
    public static final String ICON_URL = "icon_url";

    /**
     * Local row key; allowGeneratedIdInsert keeps an id set through the Builder on insert. Named
     * apart from externalId, whose JSON name is "id".
     */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true, columnName = ID)
    private int internalId;
    @Expose
    @SerializedName("id")
    @DatabaseField(columnName = EXTERNAL_ID)
    private int externalId;
    @Expose
    @SerializedName("user")
    @DatabaseField(columnName = USER_ID)
    private int userId;
    @Expose
    @SerializedName("name")
    @DatabaseField(columnName = NAME)
    private String name;
    /**
     * Sent to the API as the "photo" part of uploadTeamImage and read back under the same name.
     */
    @Expose
    @SerializedName("photo")
    @DatabaseField(columnName = ICON_URL)
    private String iconUrl;

    /**
     * ORMLite and Gson need a no-argument constructor.
     */
    public Team() {
    }

    public Team(int externalId, String name) {
        this.externalId = externalId;
        this.name = name;
    }

    private Team(Builder builder) {
        internalId = builder.id;
        externalId = builder.externalId;
        userId = builder.userId;
        name = builder.name;
        iconUrl = builder.iconUrl;
    }

    public int getId() {
        return internalId;
    }

    public int getExternalId() {
        return externalId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * A shallow copy: every field is a primitive or an immutable String.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Teams are the same team when their API (external) ids match, whatever their local ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Team)) {
            return false;
        }
        return externalId == ((Team) o).externalId;
    }

    @Override
    public int hashCode() {
        return externalId;
    }

    public static class Builder {
        private int id;
        private int externalId;
        private int userId;
        private String name;
        private String iconUrl;

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder externalId(int externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder userId(int userId) {
            this.userId = userId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * Copies every field, including the local id.
         */
        public Builder fromPrototype(Team prototype) {
            id = prototype.internalId;
            externalId = prototype.externalId;
            userId = prototype.userId;
            name = prototype.name;
            iconUrl = prototype.iconUrl;
            return this;
        }

        public Team build() {
            return new Team(this);
        }
    }
}
