/*
 * Implements the innings remote data source on top of the API service: create and update calls map
 * domain objects to network bodies with the per-kind mappers, send them, and map the server's
 * reply back. Reads page through out-of-sync innings or fetch one inning using the full-inning
 * mapper, and photos are compressed and uploaded as multipart files. Every API network error is
 * rethrown as an ApiException carrying the converted app error. Analytics events go to the tracker
 * after successful creates and photo uploads, and create-time timings are sent on request.
 */
package com.allero.modules.innings;

import android.util.Log;

import com.allero.common.AppError;
import com.allero.common.api.ApiException;
import com.allero.common.api.ApiNetworkError;
import com.allero.common.api.AlleRoApiService;
import com.allero.common.api.ShareImageResponse;
import com.allero.common.api.cache.ApiNetworkResponse;
import com.allero.common.api.cache.DiskHttpCache;
import com.allero.common.api.cache.InMemoryHttpCache;
import com.allero.common.util.CompressImageException;
import com.allero.common.util.CompressedImageFile;
import com.allero.common.util.StringUtil;
import com.allero.model.innings.BaseInningNetwork;
import com.allero.model.innings.Batting;
import com.allero.model.innings.BattingNetwork;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.BowlingNetwork;
import com.allero.model.innings.FullInningNetwork;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningMode;
import com.allero.model.innings.InningsApiDatasource;
import com.allero.modules.analytics.AnalyticsEventBuilder;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

import retrofit.mime.TypedFile;

public class InningsAlleRoApiDatasource implements InningsApiDatasource {

    private static final String TAG = InningsAlleRoApiDatasource.class.getSimpleName();
    /**
     * Passed to CompressedImageFile as both dimension limits for the decoded bitmap.
     */
    private static final int BITMAP_DECODED_SIZE = 500;
    /**
     * Passed to CompressedImageFile as the encoding quality.
     */
    private static final int BITMAP_ENCODED_QUALITY = 50;

    private final AlleRoApiService api;
    private final InMemoryHttpCache inMemoryHttpCache;
    private final DiskHttpCache diskHttpCache;
    private final Tracker tracker;

    public InningsAlleRoApiDatasource(AlleRoApiService api, InMemoryHttpCache inMemoryHttpCache, DiskHttpCache diskHttpCache, Tracker tracker) {
        this.api = api;
        this.inMemoryHttpCache = inMemoryHttpCache;
        this.diskHttpCache = diskHttpCache;
        this.tracker = tracker;
    }

    /**
     * The analytics event is sent only after the server call returns, so a failed create records
     * nothing; the returned Batting is built from the server's reply, not the argument.
     */
    @Override
    public Batting create(Batting batting) throws ApiException {
        try {
            BattingNetworkMapper battingNetworkMapper = new BattingNetworkMapper();
            BattingNetwork battingNetwork = api.createBatting(battingNetworkMapper.toNetwork(batting));
            AnalyticsEventBuilder.buildEventCreateInning(tracker, batting.getBaseInning());
            return battingNetworkMapper.toDomain(battingNetwork);
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public String uploadPhoto(Inning inning, InningMode inningMode) {
        String photoUri = inning.getPhotoUri();
        // Empty URIs and URIs already containing "http" are returned unchanged with no upload, so
        // only other URIs reach compression.
        if (StringUtil.isEmpty(photoUri) || StringUtil.containsHttp(photoUri)) {
            return photoUri;
        }

        CompressedImageFile compressedImageFile;
        try {
            compressedImageFile = new CompressedImageFile(photoUri, BITMAP_DECODED_SIZE, BITMAP_DECODED_SIZE, BITMAP_ENCODED_QUALITY);
        } catch (CompressImageException e) {
            // A compression failure surfaces as UPLOAD_PHOTO_ERROR instead of going through the
            // network error path.
            throw new ApiException(AppError.UPLOAD_PHOTO_ERROR);
        }

        TypedFile photoTypedFile = new TypedFile("image/*", compressedImageFile.getFile());
        BaseInningNetwork response;
        try {
            // The image is attached to the inning by its external id, so the inning has to exist
            // on the server first; the value returned is the server's photo URL, not the local
            // path.
            response = api.uploadInningImage(photoTypedFile, inning.getExternalId());
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }

        AnalyticsEventBuilder.buildEventAddPhotoToInning(tracker, inningMode);
        return response.getPhotoUrl();
    }

    @Override
    public Bowling create(Bowling bowling) throws ApiException {
        try {
            BowlingNetworkMapper bowlingNetworkMapper = new BowlingNetworkMapper();
            BowlingNetwork bowlingNetwork = api.createBowling(bowlingNetworkMapper.toNetwork(bowling));
            AnalyticsEventBuilder.buildEventCreateInning(tracker, bowling.getBaseInning());
            return bowlingNetworkMapper.toDomain(bowlingNetwork);
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    /**
     * Unlike create, no analytics event is sent for updates.
     */
    @Override
    public Batting update(Batting batting) throws ApiException {
        try {
            BattingNetworkMapper battingNetworkMapper = new BattingNetworkMapper();
            BattingNetwork battingNetwork = api.updateBatting(batting.getExternalId(), battingNetworkMapper.toNetwork(batting));
            return battingNetworkMapper.toDomain(battingNetwork);
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public Bowling update(Bowling bowling) throws ApiException {
        try {
            BowlingNetworkMapper bowlingNetworkMapper = new BowlingNetworkMapper();
            BowlingNetwork bowlingNetwork = api.updateBowling(bowling.getExternalId(), bowlingNetworkMapper.toNetwork(bowling));
            return bowlingNetworkMapper.toDomain(bowlingNetwork);
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public List<Inning> getAllOutOfSyncInnings(int userId, long lastSyncTimestamp) {
        try {
            List<Inning> outOfSyncInnings = new ArrayList<>();
            FullInningNetworkMapper fullInningNetworkMapper = new FullInningNetworkMapper();
            // Pages are requested from 1 upward and the loop always makes at least one request,
            // continuing while the response reports more pages; with three pages it asks for 1, 2
            // and 3.
            int pageNumber = 1;
            for (boolean hasMorePages = true; hasMorePages; ) {
                ApiNetworkResponse<List<FullInningNetwork>> inningNetwork = api.getInningsFromDate(userId, lastSyncTimestamp, pageNumber);
                for (FullInningNetwork inning : inningNetwork.getResults()) {
                    // Each record goes through FullInningNetworkMapper, so a fielding or
                    // wicket-keeping inning aborts the whole fetch with
                    // UnsupportedOperationException, which is not caught here, and unlisted kinds
                    // add null entries.
                    outOfSyncInnings.add(fullInningNetworkMapper.toDomain(inning));
                }
                hasMorePages = inningNetwork.hasMorePages();
                pageNumber++;
            }
            return outOfSyncInnings;
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public Inning getInning(int inningId) {
        try {
            FullInningNetworkMapper fullInningNetworkMapper = new FullInningNetworkMapper();
            FullInningNetwork inningNetwork = api.getInning(inningId);
            return fullInningNetworkMapper.toDomain(inningNetwork);
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public String getShareImageBinary(int inningId) {
        try {
            // Returns the binary field of the share response as a string with no further decoding.
            ShareImageResponse response = api.getShareImageBinary(inningId);
            return response.getBinary();
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public void sendUserTimingCreateInning(long initTime, InningKind inningKind) {
        // The timing value is the milliseconds between initTime and now; an initTime 2,500 ms
        // earlier sends 2500, labelled with the inning kind's string form.
        long end = System.currentTimeMillis();
        long timeMilliSeconds = end - initTime;

        tracker.send(new HitBuilders.TimingBuilder()
                .setCategory("Inning")
                .setValue(timeMilliSeconds)
                .setVariable("CreateInning")
                .setLabel(inningKind.toString())
                .build());

        Log.d("ANALYTICS", "Send userTiming Create Inning: " + timeMilliSeconds);
    }
}
