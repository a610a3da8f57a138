/*
 * Holds one target: the inning kind and format it applies to, optional batting, bowling and
 * fielding metrics, and identity and sync data. ORMLite maps the same object to the "target" table
 * and Gson maps it to JSON, so most fields carry both a column name and a JSON key. Two identities
 * coexist. id is the local row key, while externalId is the backend id, negative for targets
 * created while the backend was unreachable. state has no JSON mapping and records whether the row
 * still has to be sent to the backend.
 */
package com.allero.model.targets;

import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "target")
public class Target {

    /**
     * Column names shared with database queries. EXTERNAL_ID and ID name different columns: the
     * backend id and the locally generated key.
     */
    public static final String EXTERNAL_ID = "external_id";
    public static final String USER_ID = "user_id";
    public static final String INNING_TYPE = "inning_type";
    public static final String INNING_FORMAT = "inning_format";
    public static final String BATTING_AVERAGE = "batting_average";
    public static final String TOTAL_RUNS = "total_runs";
    public static final String ECON_RATE = "econ_rate";
    public static final String TOTAL_WICKETS = "total_wickets";
    public static final String ID = "id";
    public static final String STATE = "state";


    /**
     * Shared empty instance that the repository compares lookup results against as a "not found"
     * marker. Target does not override equals, so both equals and == compare identity, and only
     * this exact object counts as a miss.
     */
    public static final Target NULL = new Target();

    /**
     * Kind of inning the target is for; the repository's edit path switches on it to decide which
     * metrics to copy, so a null here would fail there.
     */
    @Expose
    @SerializedName("inning_type")
    @DatabaseField(columnName = INNING_TYPE)
    private InningKind inningType;

    @Expose
    @SerializedName("inning_format")
    @DatabaseField(columnName = INNING_FORMAT)
    private InningFormat inningFormat;

    /**
     * Metrics use boxed Float and Integer so an unset value stays null; the repository's
     * getLocalTarget methods return null for such a value instead of 0.
     */
    @Expose
    @SerializedName("batting_average")
    @DatabaseField(columnName = BATTING_AVERAGE)
    private Float battingAverage;

    @Expose
    @SerializedName("total_runs")
    @DatabaseField(columnName = TOTAL_RUNS)
    private Integer totalRuns;

    @Expose
    @SerializedName("econ_rate")
    @DatabaseField(columnName = ECON_RATE)
    private Float econRate;

    @Expose
    @SerializedName("total_wickets")
    @DatabaseField(columnName = TOTAL_WICKETS)
    private Integer totalWickets;

    @Expose
    @SerializedName("strike_rate")
    @DatabaseField(columnName = "strike_rate")
    private Float strikeRate;

    @Expose
    @SerializedName("bowling_average")
    @DatabaseField(columnName = "bowling_average")
    private Float bowlingAverage;

    @Expose
    @SerializedName("dot_balls_percentage")
    @DatabaseField(columnName = "dot_balls_percentage")
    private Float dotBallsPercentage;

    @Expose
    @SerializedName("maidens_per_game")
    @DatabaseField(columnName = "maidens_per_game")
    private Integer maidensPerGame;

    @Expose
    @SerializedName("total_maidens")
    @DatabaseField(columnName = "total_maidens")
    private Integer totalMaidens;

    @Expose
    @SerializedName("saved_run_count")
    @DatabaseField(columnName = "saved_run_count")
    private Integer savedRunCount;

    @Expose
    @SerializedName("total_saved_outs")
    @DatabaseField(columnName = "total_saved_outs")
    private Integer totalSavedOuts;

    @Expose
    @SerializedName("stumping_percentage")
    @DatabaseField(columnName = "stumping_percentage")
    private Float stumpingPercentage;

    @Expose
    @SerializedName("total_stumpings")
    @DatabaseField(columnName = "total_stumpings")
    private Integer totalStumpings;

    @Expose
    @SerializedName("catching_percentage")
    @DatabaseField(columnName = "catching_percentage")
    private Float catchingPercentage;

    @Expose
    @SerializedName("total_catches")
    @DatabaseField(columnName = "total_catches")
    private Integer totalCatches;

    @Expose
    @SerializedName("run_out_percentage")
    @DatabaseField(columnName = "run_out_percentage")
    private Float runOutPercentage;

    @Expose
    @SerializedName("total_run_outs")
    @DatabaseField(columnName = "total_run_outs")
    private Integer totalRunOuts;

    /**
     * Primitive int, so a target read without a team value holds 0.
     */
    @Expose
    @SerializedName("team")
    @DatabaseField(columnName = "team")
    private int team;

    /**
     * Backend id, read from the JSON key "id" but stored in the external_id column so it does not
     * clash with the local key column.
     */
    @Expose
    @SerializedName("id")
    @DatabaseField(columnName = EXTERNAL_ID)
    private int externalId;

    /**
     * Local primary key generated by the database. allowGeneratedIdInsert lets a row be written
     * with an id already set, and the repository copies this id onto backend objects so that
     * updates hit the existing row.
     */
    @DatabaseField(columnName = ID, generatedId = true, allowGeneratedIdInsert = true)
    private int id;

    /**
     * Owning user, exchanged with the backend under the JSON key "user".
     */
    @Expose
    @SerializedName("user")
    @DatabaseField(columnName = USER_ID)
    private int userId;

    @DatabaseField(columnName = STATE)
    private TargetState state = TargetState.SYNCHRONIZED;

    public InningKind getInningType() {
        return inningType;
    }

    public void setInningType(InningKind inningType) {
        this.inningType = inningType;
    }

    public InningFormat getInningFormat() {
        return inningFormat;
    }

    public void setInningFormat(InningFormat inningFormat) {
        this.inningFormat = inningFormat;
    }

    public Float getBattingAverage() {
        return battingAverage;
    }

    public void setBattingAverage(Float battingAverage) {
        this.battingAverage = battingAverage;
    }

    public Integer getTotalRuns() {
        return totalRuns;
    }

    public void setTotalRuns(Integer totalRuns) {
        this.totalRuns = totalRuns;
    }

    public Float getEconRate() {
        return econRate;
    }

    public void setEconRate(Float econRate) {
        this.econRate = econRate;
    }

    public Integer getTotalWickets() {
        return totalWickets;
    }

    public void setTotalWickets(Integer totalWickets) {
        this.totalWickets = totalWickets;
    }

    public Float getStrikeRate() {
        return strikeRate;
    }

    public void setStrikeRate(Float strikeRate) {
        this.strikeRate = strikeRate;
    }

    public Float getBowlingAverage() {
        return bowlingAverage;
    }

    public void setBowlingAverage(Float bowlingAverage) {
        this.bowlingAverage = bowlingAverage;
    }

    public Float getDotBallsPercentage() {
        return dotBallsPercentage;
    }

    public void setDotBallsPercentage(Float dotBallsPercentage) {
        this.dotBallsPercentage = dotBallsPercentage;
    }

    public Integer getMaidensPerGame() {
        return maidensPerGame;
    }

    public void setMaidensPerGame(Integer maidensPerGame) {
        this.maidensPerGame = maidensPerGame;
    }

    public Integer getTotalMaidens() {
        return totalMaidens;
    }

    public void setTotalMaidens(Integer totalMaidens) {
        this.totalMaidens = totalMaidens;
    }

    public Integer getSavedRunCount() {
        return savedRunCount;
    }

    public void setSavedRunCount(Integer savedRunCount) {
        this.savedRunCount = savedRunCount;
    }

    public Integer getTotalSavedOuts() {
        return totalSavedOuts;
    }

    public void setTotalSavedOuts(Integer totalSavedOuts) {
        this.totalSavedOuts = totalSavedOuts;
    }

    public Float getStumpingPercentage() {
        return stumpingPercentage;
    }

    public void setStumpingPercentage(Float stumpingPercentage) {
        this.stumpingPercentage = stumpingPercentage;
    }

    public Integer getTotalStumpings() {
        return totalStumpings;
    }

    public void setTotalStumpings(Integer totalStumpings) {
        this.totalStumpings = totalStumpings;
    }

    public Float getCatchingPercentage() {
        return catchingPercentage;
    }

    public void setCatchingPercentage(Float catchingPercentage) {
        this.catchingPercentage = catchingPercentage;
    }

    public Integer getTotalCatches() {
        return totalCatches;
    }

    public void setTotalCatches(Integer totalCatches) {
        this.totalCatches = totalCatches;
    }

    public Float getRunOutPercentage() {
        return runOutPercentage;
    }

    public void setRunOutPercentage(Float runOutPercentage) {
        this.runOutPercentage = runOutPercentage;
    }

    public Integer getTotalRunOuts() {
        return totalRunOuts;
    }

    public void setTotalRunOuts(Integer totalRunOuts) {
        this.totalRunOuts = totalRunOuts;
    }

    public int getTeam() {
        return team;
    }

    public void setTeam(int team) {
        this.team = team;
    }

    public int getExternalId() {
        return externalId;
    }

    public void setExternalId(int id) {
        this.externalId = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * True only for negative external ids, the range the repository expects getNextLocalExternalId
     * to supply for offline creates (for example -3). Zero and every positive id count as backend
     * ids. synchronizePending uses this to choose create over update.
     */
    public boolean isLocal() {
        return externalId < 0;
    }

    public TargetState getState() {
        return state;
    }

    public void setState(TargetState state) {
        this.state = state;
    }

}
