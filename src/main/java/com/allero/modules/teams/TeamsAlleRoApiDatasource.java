/*
 * Remote datasource for teams that forwards each operation to the API service and turns
 * ApiNetworkError into ApiException. create and update send a copy of the team with its icon URL
 * cleared. A local image is sent separately through uploadImage, which compresses the image file
 * and posts it as a multipart file. Lookups by id and by user, deletion, and fetching teams
 * changed since a given sync time are passed straight to the service.
 */
package com.allero.modules.teams;

import com.allero.common.AppError;
import com.allero.common.api.ApiException;
import com.allero.common.api.ApiNetworkError;
import com.allero.common.api.AlleRoApiService;
import com.allero.common.api.cache.DiskHttpCache;
import com.allero.common.api.cache.InMemoryHttpCache;
import com.allero.common.util.CompressedImageFile;
import com.allero.common.util.StringUtil;
import com.allero.model.teams.Team;
import com.allero.model.teams.TeamsApiDatasource;

import java.util.List;

import retrofit.mime.TypedFile;

public class TeamsAlleRoApiDatasource implements TeamsApiDatasource {

    private static final String TAG = TeamsAlleRoApiDatasource.class.getSimpleName();
    /**
     * Pixel bound passed to CompressedImageFile as both the width and the height.
     */
    private static final int BITMAP_DECODED_SIZE = 500;
    /**
     * Encoding quality passed to CompressedImageFile, on the 0–100 scale.
     */
    private static final int BITMAP_ENCODED_QUALITY = 50;
    private final AlleRoApiService api;
    private final InMemoryHttpCache inMemoryHttpCache;
    private final DiskHttpCache diskHttpCache;

    public TeamsAlleRoApiDatasource(AlleRoApiService api,
                                          InMemoryHttpCache inMemoryHttpCache, DiskHttpCache diskHttpCache) {
        this.api = api;
        this.inMemoryHttpCache = inMemoryHttpCache;
        this.diskHttpCache = diskHttpCache;
    }

    @Override
    public Team findById(int id) {
        try {
            return api.getTeam(id);
        }
        catch (ApiNetworkError apiNetworkError) {
            throw new ApiException(apiNetworkError.toAppError());
        }
    }

    @Override
    public List<Team> findByUserId(int userId) throws ApiException {

        try {
            return api.getTeams(userId);
        } catch (ApiNetworkError apiNetworkError) {
            throw new ApiException(apiNetworkError.toAppError());
        }
    }

    /**
     * The icon URL is cleared on the copy, not on the team passed in. The caller's object
     * therefore keeps its image path for a later uploadImage call. If cloning fails, the error is
     * reported as CREATE_TEAM_NETWORK_ERROR.
     */
    @Override
    public Team create(Team team) throws ApiException {
        try {
            Team teamWithputImage = (Team) team.clone();
            teamWithputImage.setIconUrl(null);
            return api.createTeam(teamWithputImage);
        } catch (ApiNetworkError apiNetworkError) {
            throw new ApiException(apiNetworkError.toAppError());
        } catch (CloneNotSupportedException e) {
            throw new ApiException(AppError.CREATE_TEAM_NETWORK_ERROR);
        }
    }

    @Override
    public Void delete(Team team) throws ApiException {
        try {
            return api.deleteTeam(team.getExternalId());
        } catch (ApiNetworkError apiNetworkError) {
            throw new ApiException(apiNetworkError.toAppError());
        }
    }

    @Override
    public Team update(Team team) throws ApiException {
        try {
            Team teamWithputImage = (Team) team.clone();
            teamWithputImage.setIconUrl(null);
            // The external id is taken from the original team. The body sent is the copy without
            // the icon URL. If cloning fails, the error is reported as UPDATE_TEAM_NETWORK_ERROR.
            return api.updateTeam(team.getExternalId(), teamWithputImage);
        } catch (ApiNetworkError apiNetworkError) {
            throw new ApiException(apiNetworkError.toAppError());
        } catch (CloneNotSupportedException e) {
            throw new ApiException(AppError.UPDATE_TEAM_NETWORK_ERROR);
        }
    }

    /**
     * Uploads only when the icon URL is set and does not contain http, so an image that already
     * has a remote URL is never sent again. In that case the team returned by the server replaces
     * the input. Otherwise the input team is returned unchanged and no request is made.
     */
    @Override
    public Team uploadImage(Team team) throws ApiException {
            String photoUri = team.getIconUrl();
            if (!StringUtil.isEmpty(photoUri) && !StringUtil.containsHttp(photoUri)) {
                try {
                    CompressedImageFile compressedImageFile = new CompressedImageFile(photoUri, BITMAP_DECODED_SIZE, BITMAP_DECODED_SIZE, BITMAP_ENCODED_QUALITY);
                    TypedFile photoTypedFile = new TypedFile("image/*", compressedImageFile.getFile());

                    team = api.uploadTeamImage(team.getExternalId(), photoTypedFile);
                } catch (ApiNetworkError apiNetworkError) {
                    throw new ApiException(apiNetworkError.toAppError());
                }
            }
        return team;
    }

    /**
     * Passes the user and the last sync time to the service and returns its list as is.
     */
    @Override
    public List<Team> getAllOutOfSyncTeams(int userId, long lastSyncDate){
        try{
            return api.getTeamsFromDate(userId, lastSyncDate);
        } catch (ApiNetworkError apiNetworkError){
            throw new ApiException(apiNetworkError.toAppError());
        }

    }


}
