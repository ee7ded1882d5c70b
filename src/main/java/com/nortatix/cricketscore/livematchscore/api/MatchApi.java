package com.nortatix.cricketscore.livematchscore.api;

import com.nortatix.cricketscore.livematchscore.model.MatchListResponse.MatchItem;
import com.nortatix.cricketscore.livematchscore.model.matches.MatchResponse;
import com.nortatix.cricketscore.livematchscore.model.pointTable.Standings;
import com.nortatix.cricketscore.livematchscore.model.summary.Commentary;
import com.nortatix.cricketscore.livematchscore.model.summary.Scorecard;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The scores API: the home lists (at most the given number of recent, live and upcoming matches),
 * a match's parts by its id, and a competition's points table.
 */
public interface MatchApi {
    @GET("matches")
    Call<MatchResponse> getMatches(@Query("recent") String recent, @Query("live") String live, @Query("upcoming") String upcoming);

    @GET("match/{id}/summary")
    Call<MatchItem> getSummary(@Path("id") String matchId);

    @GET("match/{id}/scorecard")
    Call<Scorecard> getScorecard(@Path("id") String matchId);

    @GET("match/{id}/commentary")
    Call<Commentary> getCommentary(@Path("id") String matchId);

    @GET("standings/{id}")
    Call<Standings> getStandings(@Path("id") String competitionId);
}
