/*
 * Builds the scores API Retrofit client on the first getClient call, with Gson converting JSON
 * bodies, then hands that same instance to every later call.
 */
package com.nortatix.cricketscore.livematchscore.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the scores API, made once.
 */
public class ServiceFactory {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl("http://scores.example/api/").addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
