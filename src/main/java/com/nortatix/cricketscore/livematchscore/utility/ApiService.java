package com.nortatix.cricketscore.livematchscore.utility;

import com.nortatix.cricketscore.livematchscore.model.MatchListResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The scores API's recent results: the fields (start, end) are posted as a form.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("recent_matches")
    Call<MatchListResponse> getRecentMatches(@FieldMap HashMap<String, String> fields);
}
