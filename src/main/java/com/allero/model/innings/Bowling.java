/*
 * Stores one bowling performance as an ORMLite row that points at a BaseInning holding the common
 * match and social data, and answers most of the inning contract by delegating to that BaseInning.
 * Instances come from the Builder, which assembles a fresh BaseInning of kind BOWLING;
 * fromPrototype copies an existing Bowling into a Builder so a changed copy can be built.
 * generateCongratulationsMessage sorts the figures into a BowlingRange by wickets or economy rate,
 * looks up the candidate BowlingMsg list in a static table, and stores the chosen message on the
 * BaseInning.
 */
package com.allero.model.innings;

import com.allero.model.innings.scorecards.BowlingScorecard;
import com.allero.model.teams.Team;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each instance maps to one row of the bowling table, and every column name is given explicitly
 * rather than taken from the field name.
 */
@DatabaseTable(tableName = "bowling")
public final class Bowling implements InningCategory {

	@DatabaseField(columnName = "id", generatedId = true, allowGeneratedIdInsert = true)
	private int id;

	/**
	 * Persisted as the BaseInning's id; foreignAutoRefresh makes ORMLite load the full BaseInning
	 * when a Bowling is queried, so the delegating getters below see real values rather than an
	 * object with only its id set.
	 */
	@DatabaseField(columnName = "base_inning", foreign = true,
			foreignAutoRefresh = true)
	private BaseInning baseInning;

	@DatabaseField(columnName = "overs")
	private float overs;

	/**
	 * Boxed counters like this one can hold null, which is stored as NULL, while overs, runs and
	 * wickets are primitives and read as 0 when never set.
	 */
	@DatabaseField(columnName = "dot_balls")
	private Integer dotBalls;

	@DatabaseField(columnName = "maidens")
	private Integer maidens;

	@DatabaseField(columnName = "runs")
	private int runs;

	@DatabaseField(columnName = "wickets")
	private int wickets;

	@DatabaseField(columnName = "bowled")
	private Integer bowled;

	@DatabaseField(columnName = "caught")
	private Integer caught;

	/**
	 * Held as one Java-serialized value in a single column rather than as separate rows, so the
	 * element class must stay Serializable and changes to it can affect reading rows already
	 * stored.
	 */
	@DatabaseField(columnName = "caught_ats", dataType = DataType.SERIALIZABLE)
	private LinkedList<InningCaughtAt> caughtAtList;

	@DatabaseField(columnName = "caught_and_bowled")
	private Integer caughtAndBowled;

	@DatabaseField(columnName = "lbw")
	private Integer lbw;

	@DatabaseField(columnName = "stumped")
	private Integer stumped;

	@DatabaseField(columnName = "hit_wicket")
	private Integer hitWicket;

	@DatabaseField(columnName = "wides")
	private Integer wides;

	@DatabaseField(columnName = "no_balls")
	private Integer noBalls;

	@DatabaseField(columnName = "position")
	private Integer position;

	@DatabaseField(columnName = "by_runs")
	private Integer byRuns;

	@DatabaseField(columnName = "by_wkts")
	private Integer byWkts;

	/**
	 * Filled by the static block at the end of the class; this initializer runs first because
	 * static initializers execute in textual order, so those puts never meet a null map.
	 */
	private static Map<BowlingRange, List<BowlingMsg>> bowlingGroups = new HashMap<BowlingRange, List<BowlingMsg>>();

	/**
	 * ORMLite needs a no-argument constructor to create an object before it fills the annotated
	 * fields from a row.
	 */
	public Bowling() {

	}

	/**
	 * Always builds a new BaseInning whose inningKind is forced to BOWLING, whatever the Builder
	 * held; baseInningId chooses which BaseInning row it stands for.
	 */
	private Bowling(Bowling.Builder builder) {
		this.id = builder.id;
		this.baseInning = new BaseInning.Builder()
				.id(builder.baseInningId)
				.externalId(builder.externalId)
				.userId(builder.userId)
				.team(builder.team)
				.inningKind(InningKind.BOWLING)
				.photoUri(builder.photoUri)
				.date(builder.date)
				.congratsMsg(builder.congratsMsg)
				.opposition(builder.opposition)
				.place(builder.place)
				.format(builder.format)
				.resultKind(builder.resultKind)
				.version(builder.version)
				.liked(builder.liked)
				.likes(builder.likes)
				.comments(builder.comments)
				.reposts(builder.reposts)
				.repost(builder.repost)
				.state(builder.state)
				.build();
		this.overs = builder.overs;
		this.dotBalls = builder.dotBalls;
		this.maidens = builder.maidens;
		this.runs = builder.runs;
		this.wickets = builder.wickets;
		this.bowled = builder.bowled;
		this.caught = builder.caught;
		this.caughtAtList = builder.caughtAtList;
		this.caughtAndBowled = builder.caughtAndBowled;
		this.lbw = builder.lbw;
		this.stumped = builder.stumped;
		this.hitWicket = builder.hitWicket;
		this.wides = builder.wides;
		this.noBalls = builder.noBalls;
		this.position = builder.position;
		this.byRuns = builder.byRuns;
		this.byWkts = builder.byWkts;
	}

	public int getId() {
		return id;
	}

	/**
	 * Needs baseInning to be non-null, which holds for builder-made instances; the same applies to
	 * every getter below that forwards to baseInning.
	 */
	public int getBaseInningId() {
		return baseInning.getBaseInningId();
	}

	public BaseInning getBaseInning() {
		return baseInning;
	}

	public float getOvers() {
		return overs;
	}

	public Integer getDotBalls() {
		return dotBalls;
	}

	public Integer getMaidens() {
		return maidens;
	}

	public int getRuns() {
		return runs;
	}

	public int getWickets() {
		return wickets;
	}

	public Integer getBowled() {
		return bowled;
	}

	public Integer getCaught() {
		return caught;
	}

	public LinkedList<InningCaughtAt> getCaughtAtList() {
		return caughtAtList;
	}

	public Integer getCaughtAndBowled() {
		return caughtAndBowled;
	}

	public Integer getLbw() {
		return lbw;
	}

	public Integer getStumped() {
		return stumped;
	}

	public Integer getHitWicket() {
		return hitWicket;
	}

	public Integer getWides() {
		return wides;
	}

	public Integer getNoBalls() {
		return noBalls;
	}

	public Integer getPosition() {
		return position;
	}

	@Override
	public String getOpposition() {
		return baseInning.getOpposition();
	}

	@Override
	public InningPlace getPlace() {
		return baseInning.getPlace();
	}

	@Override
	public InningResult getResultKind() {
		return baseInning.getResultKind();
	}

	/**
	 * For a bowling inning the result figure is the wicket count, e.g. 4 for a four-wicket spell.
	 */
	@Override
	public int getResultAmount() {
		return wickets;
	}

	@Override
	public int getVersion() {
		return baseInning.getVersion();
	}

	@Override
	public boolean isLiked() {
		return baseInning.isLiked();
	}

	@Override
	public InningFormat getFormat() {
		return baseInning.getFormat();
	}

	@Override
	public int getLikes() {
		return baseInning.getLikes();
	}

	@Override
	public int getComments() {
		return baseInning.getComments();
	}

	@Override
	public int getReposts() {
		return baseInning.getReposts();
	}

	@Override
	public boolean isRepost() {
		return baseInning.isRepost();
	}

	@Override
	public InningState getState() {
		return baseInning.getState();
	}

	/**
	 * The static block maps all thirteen BowlingRange constants, so the lookup never hands
	 * InningsUtil a null list; the chosen message is kept on the BaseInning and is what
	 * getCongratsMsg and fromPrototype later read.
	 */
	@Override
	public void generateCongratulationsMessage() {
		BowlingRange bowlingRange = calculateRange();
		CongratulationMessage congratsMsg = InningsUtil
				.calculateMessageForRange(bowlingGroups.get(bowlingRange));
		baseInning.setCongratsMsg(congratsMsg);
	}

	@Override
	public boolean isLocal() {
		return baseInning.isLocal();
	}

	@Override
	public boolean hasCongrats() {
		return baseInning.hasCongrats();
	}

	@Override
	public Integer getByRuns() {
		return byRuns;
	}

	@Override
	public Integer getByWkts() {
		return byWkts;
	}

	@Override
	public int getExternalId() {
		return baseInning.getExternalId();
	}

	@Override
	public int getUserId() {
		return baseInning.getUserId();
	}

	@Override
	public Team getTeam() {
		return baseInning.getTeam();
	}

	@Override
	public InningKind getInningKind() {
		return baseInning.getInningKind();
	}

	@Override
	public String getPhotoUri() {
		return baseInning.getPhotoUri();
	}

	@Override
	public CongratulationMessage getCongratsMsg() {
		return baseInning.getCongratsMsg();
	}

	@Override
	public long getDate() {
		return baseInning.getDate();
	}

	/**
	 * Each call builds a new scorecard from the current field values, so a scorecard taken earlier
	 * does not follow later changes.
	 */
	@Override
	public BowlingScorecard generateScorecard() {
		return new BowlingScorecard(this);
	}

	/**
	 * Wicket counts are tested first, from highest to lowest, and economy rate decides only when
	 * fewer than two wickets fell. For example, 6 wickets in a WON match gives
	 * W_5_PLUS_WICKETS_WIN, 6 wickets otherwise gives W_5_PLUS_WICKETS, and 1 wicket at an economy
	 * of 7.0 gives NONE.
	 */
	private BowlingRange calculateRange() {
		BowlingRange range = BowlingRange.NONE;
		if (wickets == 10) {
			range = BowlingRange.W_10_WICKETS;
		} else if (wickets > 7) {
			range = BowlingRange.W_7_PLUS_WICKETS;
		} else if (wickets > 5
				&& InningResult.WON.equals(baseInning.getResultKind())) {
			range = BowlingRange.W_5_PLUS_WICKETS_WIN;
		} else if (wickets > 5) {
			range = BowlingRange.W_5_PLUS_WICKETS;
		} else if (wickets == 5) {
			range = BowlingRange.W_5_WICKETS;
		} else if (wickets == 4) {
			range = BowlingRange.W_4_WICKETS;
		} else if (wickets == 3) {
			range = BowlingRange.W_3_WICKETS;
		} else if (wickets == 2) {
			range = BowlingRange.W_2_WICKETS;
		} else {
			// Reached for 0 or 1 wicket and for negative counts; the economy rate comes from
			// BowlingScorecard's own calculation over this object.
			BowlingScorecard bowlingScorecard = new BowlingScorecard(this);
			float econRate = bowlingScorecard.getEconRate();
			// The upper bands are tested from the top, so 11.0 lands in MORE_THAN_10 and 9.0 in
			// MORE_THAN_8; 2.5 gives LESS_THAN_3, 4.0 gives LESS_THAN_6, and any rate from 6 to 8
			// inclusive gives NONE.
			range = econRate > 10f ? BowlingRange.MORE_THAN_10_ECON_RATE
					: econRate > 8f ? BowlingRange.MORE_THAN_8_ECON_RATE
							: econRate < 3f ? BowlingRange.LESS_THAN_3_ECON_RATE
									: econRate < 6f ? BowlingRange.LESS_THAN_6_ECON_RATE
											: BowlingRange.NONE;
		}
		return range;
	}

	/**
	 * Buckets produced by calculateRange; each one keys a list of candidate messages in
	 * bowlingGroups.
	 */
	enum BowlingRange {
		NONE,
		LESS_THAN_3_ECON_RATE,
		LESS_THAN_6_ECON_RATE,
		MORE_THAN_8_ECON_RATE,
		MORE_THAN_10_ECON_RATE,
		W_2_WICKETS,
		W_3_WICKETS,
		W_4_WICKETS,
		W_5_WICKETS,
		W_5_PLUS_WICKETS_WIN,
		W_5_PLUS_WICKETS,
		W_7_PLUS_WICKETS,
		W_10_WICKETS
	}

	/**
	 * Congratulation messages for bowling, each with a numeric id; NONE uses -1 so it never
	 * matches the id of a real message.
	 */
	public enum BowlingMsg implements CongratulationMessage {

		NONE(-1),
		KEEPING_IT_TIGHT(0),
		GOOD_SPELL(1),
		WELL_BOWLED(2),
		NOT_BAD(3),
		HARD_DAY_AT_THE_OFFICE(4),
		TOMORROW_IS_ANOTHER_DAY(5),
		GREAT_SPELL(6),
		TOP_SPELL(7),
		FIVE_WICKET_HAUL(8),
		SUPERSTAR(9),
		MAN_OF_THE_MATCH(10),
		MATCH_WINNER(11),
		SPECIAL_SPELL(12),
		THIS_GAME_IS_TOO_EASY(13),
		MAGICAL_SPELL(14),
		WHAT_A_BOWLER(15),
		NOW_THAT_IS_JUST_NOT_FAIR(16),
		UNBELIEVABLE(17),
		VERY_SPECIAL(18),;

		private final int id;

		private BowlingMsg(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

		@Override
		public InningKind getInningKind() {
			return InningKind.BOWLING;
		}

		/**
		 * Linear search by id; unlike BowlerType.fromKind, an unknown id returns NONE instead of
		 * null, so callers always receive a message.
		 */
		public static CongratulationMessage fromId(int id) {
			for (BowlingMsg msg : BowlingMsg.values()) {
				if (msg.getId() == id)
					return msg;
			}
			return NONE;
		}

	}

	/**
	 * Collects both the bowling figures and the values for the BaseInning; any setter left
	 * uncalled leaves its field at the Java default of 0, false or null.
	 */
	public static class Builder {

		private Integer byWkts;
		private Integer byRuns;
		private Integer position;
		private Integer noBalls;
		private Integer wides;
		private Integer hitWicket;
		private Integer stumped;
		private Integer lbw;
		private Integer caughtAndBowled;
		private Integer caught;
		private Integer bowled;
		private int wickets;
		private int runs;
		private Integer maidens;
		private Integer dotBalls;
		private float overs;
		private LinkedList<InningCaughtAt> caughtAtList;
		private int id;
		/**
		 * Id of the BaseInning row, separate from id, which is this bowling row's own id.
		 */
		private int baseInningId;
		private int externalId;
		private int userId;
		private Team team;
		private String photoUri;
		private long date;
		private CongratulationMessage congratsMsg;
		private String opposition;
		private InningPlace place;
		private InningFormat format;
		private InningResult resultKind;
		private int version;
		private int comments;
		private boolean liked;
		private int likes;
		private int reposts;
		private boolean repost;
		private InningState state;

		public Builder() {

		}

		public Builder baseInningId(final int baseInningId) {
			this.baseInningId = baseInningId;
			return this;
		}

		public Builder externalId(final int externalId) {
			this.externalId = externalId;
			return this;
		}

		public Builder userId(final int userId) {
			this.userId = userId;
			return this;
		}

		public Builder team(final Team team) {
			this.team = team;
			return this;
		}

		public Builder date(final long date) {
			this.date = date;
			return this;
		}

		public Builder congratsMsg(final CongratulationMessage congratsMsg) {
			this.congratsMsg = congratsMsg;
			return this;
		}

		public Builder opposition(final String opposition) {
			this.opposition = opposition;
			return this;
		}

		public Builder place(final InningPlace place) {
			this.place = place;
			return this;
		}

		public Builder format(final InningFormat format) {
			this.format = format;
			return this;
		}

		public Builder resultKind(final InningResult resultKind) {
			this.resultKind = resultKind;
			return this;
		}

		public Builder version(final int version) {
			this.version = version;
			return this;
		}

		public Builder liked(final boolean liked) {
			this.liked = liked;
			return this;
		}

		public Builder likes(final int likes) {
			this.likes = likes;
			return this;
		}

		public Builder comments(final int comments) {
			this.comments = comments;
			return this;
		}

		public Builder reposts(final int reposts) {
			this.reposts = reposts;
			return this;
		}

		public Builder repost(final boolean repost) {
			this.repost = repost;
			return this;
		}

		public Builder state(final InningState state) {
			this.state = state;
			return this;
		}

		public Builder photoUri(final String photoUri) {
			this.photoUri = photoUri;
			return this;
		}

		public Builder id(final int id) {
			this.id = id;
			return this;
		}

		public Builder overs(final float overs) {
			this.overs = overs;
			return this;
		}

		public Builder dotBalls(final Integer dotBalls) {
			this.dotBalls = dotBalls;
			return this;
		}

		public Builder maidens(final Integer maidens) {
			this.maidens = maidens;
			return this;
		}

		public Builder runs(final int runs) {
			this.runs = runs;
			return this;
		}

		public Builder wickets(final int wickets) {
			this.wickets = wickets;
			return this;
		}

		public Builder bowled(final Integer bowled) {
			this.bowled = bowled;
			return this;
		}

		public Builder caught(final Integer caught) {
			this.caught = caught;
			return this;
		}

		public Builder caughtAtList(final LinkedList<InningCaughtAt> caughtAtList) {
			this.caughtAtList = caughtAtList;
			return this;
		}

		public Builder caughtAndBowled(final Integer caughtAndBowled) {
			this.caughtAndBowled = caughtAndBowled;
			return this;
		}

		public Builder lbw(final Integer lbw) {
			this.lbw = lbw;
			return this;
		}

		public Builder stumped(final Integer stumped) {
			this.stumped = stumped;
			return this;
		}

		public Builder hitWicket(final Integer hitWicket) {
			this.hitWicket = hitWicket;
			return this;
		}

		public Builder wides(final Integer wides) {
			this.wides = wides;
			return this;
		}

		public Builder noBalls(final Integer noBalls) {
			this.noBalls = noBalls;
			return this;
		}

		public Builder position(final Integer position) {
			this.position = position;
			return this;
		}

		public Builder byRuns(final Integer byRuns) {
			this.byRuns = byRuns;
			return this;
		}

		public Builder byWkts(final Integer byWkts) {
			this.byWkts = byWkts;
			return this;
		}

		/**
		 * Copies every field of an existing Bowling so a few setters can change the copy before
		 * build(); the inning kind is not copied because the constructor always sets BOWLING.
		 */
		public Builder fromPrototype(final Bowling bowling) {
			this.id = bowling.id;
			this.baseInningId = bowling.getBaseInning().getId();
			this.externalId = bowling.getExternalId();
			this.userId = bowling.getUserId();
			this.team = bowling.getTeam();
			this.photoUri = bowling.getPhotoUri();
			this.date = bowling.getDate();
			this.congratsMsg = bowling.getCongratsMsg();
			this.opposition = bowling.getOpposition();
			this.place = bowling.getPlace();
			this.format = bowling.getFormat();
			this.resultKind = bowling.getResultKind();
			this.version = bowling.getVersion();
			this.liked = bowling.isLiked();
			this.likes = bowling.getLikes();
			this.comments = bowling.getComments();
			this.reposts = bowling.getReposts();
			this.repost = bowling.isRepost();
			this.state = bowling.getState();
			this.overs = bowling.overs;
			this.dotBalls = bowling.dotBalls;
			this.maidens = bowling.maidens;
			this.runs = bowling.runs;
			this.wickets = bowling.wickets;
			this.bowled = bowling.bowled;
			this.caught = bowling.caught;
			// Only the reference is copied, so the prototype and anything built from this Builder
			// hold the same LinkedList, and a change through one shows in the other.
			this.caughtAtList = bowling.caughtAtList;
			this.caughtAndBowled = bowling.caughtAndBowled;
			this.lbw = bowling.lbw;
			this.stumped = bowling.stumped;
			this.hitWicket = bowling.hitWicket;
			this.wides = bowling.wides;
			this.noBalls = bowling.noBalls;
			this.position = bowling.position;
			this.byRuns = bowling.byRuns;
			this.byWkts = bowling.byWkts;
			return this;
		}

		/**
		 * Each call returns a new Bowling with its own new BaseInning, so one Builder can be built
		 * more than once.
		 */
		public Bowling build() {
			return new Bowling(this);
		}

	}

	static {
		// Fills the range-to-messages table once when the class loads; where a range lists several
		// messages InningsUtil chooses among them, and the lists here are fixed-size or immutable,
		// so they cannot be grown later.
		bowlingGroups.put(BowlingRange.NONE,
				Collections.singletonList(BowlingMsg.NONE));
		bowlingGroups.put(BowlingRange.LESS_THAN_3_ECON_RATE,
				Arrays.asList(BowlingMsg.KEEPING_IT_TIGHT,
						BowlingMsg.GOOD_SPELL, BowlingMsg.WELL_BOWLED));
		bowlingGroups.put(BowlingRange.LESS_THAN_6_ECON_RATE,
				Collections.singletonList(BowlingMsg.NOT_BAD));
		bowlingGroups.put(BowlingRange.MORE_THAN_8_ECON_RATE,
				Collections.singletonList(BowlingMsg.HARD_DAY_AT_THE_OFFICE));
		bowlingGroups.put(BowlingRange.MORE_THAN_10_ECON_RATE,
				Collections.singletonList(BowlingMsg.TOMORROW_IS_ANOTHER_DAY));
		bowlingGroups.put(BowlingRange.W_2_WICKETS,
				Collections.singletonList(BowlingMsg.WELL_BOWLED));
		bowlingGroups.put(BowlingRange.W_3_WICKETS,
				Collections.singletonList(BowlingMsg.GOOD_SPELL));
		bowlingGroups.put(BowlingRange.W_4_WICKETS,
				Arrays.asList(BowlingMsg.GREAT_SPELL, BowlingMsg.TOP_SPELL));
		bowlingGroups.put(BowlingRange.W_5_WICKETS,
				Arrays.asList(BowlingMsg.FIVE_WICKET_HAUL, BowlingMsg.SUPERSTAR,
						BowlingMsg.MAN_OF_THE_MATCH));
		bowlingGroups.put(BowlingRange.W_5_PLUS_WICKETS_WIN,
				Collections.singletonList(BowlingMsg.MATCH_WINNER));
		bowlingGroups.put(BowlingRange.W_5_PLUS_WICKETS,
				Arrays.asList(BowlingMsg.SPECIAL_SPELL,
						BowlingMsg.THIS_GAME_IS_TOO_EASY));
		bowlingGroups.put(BowlingRange.W_7_PLUS_WICKETS,
				Arrays.asList(BowlingMsg.MAGICAL_SPELL, BowlingMsg.WHAT_A_BOWLER));
		bowlingGroups.put(BowlingRange.W_10_WICKETS, Arrays.asList(
				BowlingMsg.NOW_THAT_IS_JUST_NOT_FAIR, BowlingMsg.UNBELIEVABLE,
				BowlingMsg.VERY_SPECIAL));
	}

}
