/*
 * Edits a stored inning. validateParams needs setParams to have supplied a request with a non-null
 * inning. run then looks up the stored copy by external id, rebuilds the incoming batting or
 * bowling inning with the stored version number, saves it through the innings repository and
 * refreshes the matching feed item. Each failure is logged and leaves as an EditInningException.
 */
package com.allero.actions.innings;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.Batting;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningsDatabaseDatasource;
import com.allero.model.innings.InningsRepository;

public class EditInningInteractor extends ValidatableInteractor<EditInningResponse, EditInningException> {

    /**
     * Log message used by both catch branches.
     */
    private static final String EDIT_INNING_ERROR = "Error editing inning";

    private final InningsRepository inningsRepository;
    private final FeedRepository feedRepository;
    private final InningsDatabaseDatasource inningsDatabaseDatasource;
    private final Logger logger;

    /**
     * Set by setParams and read by validateParams and run; it stays null until setParams is
     * called.
     */
    private Request request;

    public EditInningInteractor(InningsRepository inningsRepository,
                                FeedRepository feedRepository,
                                InningsDatabaseDatasource inningsDatabaseDatasource,
                                Logger logger) {
        this.inningsRepository = inningsRepository;
        this.feedRepository = feedRepository;
        this.inningsDatabaseDatasource = inningsDatabaseDatasource;
        this.logger = logger;
    }

    public void setParams(Request request) {
       this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new EditInningException("The request cannot be null. Call setParams method");
        }
        if (request.inning == null) {
            throw new EditInningException("inning cannot be null");
        }
    }

    @Override
    protected EditInningResponse run()  {
        try {
            // Only the version is taken from the stored copy; every other field comes from the
            // request.
            Inning dbInning = inningsDatabaseDatasource.findByExternalId(request.inning.getExternalId());
            Inning editInning = null;

            Inning inning = request.inning;
            // Casting by inning kind lets each builder copy the subtype's own fields through
            // fromPrototype before the version is replaced.
            switch (inning.getInningKind()) {
                case BATTING:
                    Batting batting = (Batting) inning;
                    editInning = new Batting.Builder()
                            .fromPrototype(batting)
                            .version(dbInning.getVersion())
                            .build();
                    break;
                case BOWLING:
                    Bowling bowling = (Bowling) inning;
                    editInning = new Bowling.Builder()
                            .fromPrototype(bowling)
                            .version(dbInning.getVersion())
                            .build();
                    break;
            }

            // A repository error aborts here before the feed is touched, so the feed is only
            // updated for an inning the repository accepted.
            DataResponse<Inning> editResponse = inningsRepository.edit(editInning);
            if (editResponse.hasError()) {
                throw new EditInningException(editResponse.getError());
            }
            Inning responseInning = editResponse.getData();
            // The feed gets the inning returned by the repository, not the one from the request,
            // so it sees what was saved.
            feedRepository.updateFeedItemForInning(responseInning);
            return new EditInningResponse(responseInning);

        } catch (EditInningException e) {
            logger.error(EDIT_INNING_ERROR, e);
            throw e;
        }  catch (Exception e) {
            logger.error(EDIT_INNING_ERROR, e);
            throw new EditInningException(e.getMessage());
        }
    }

    /**
     * Immutable holder for the inning to edit; validateParams rejects a null inning.
     */
    public static final class Request {
        private final Inning inning;

        public Request(Inning inning) {
            this.inning = inning;
        }
    }
}
