package com.nortatix.cricketscore.livematchscore.ui.fragment.summary;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.nortatix.cricketscore.livematchscore.api.MatchApi;
import com.nortatix.cricketscore.livematchscore.api.ServiceFactory;
import com.nortatix.cricketscore.livematchscore.utility.MatchParams;
import com.nortatix.cricketscore.livematchscore.utility.RefreshListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One tab of the match screen: it loads its part of the match MatchParams.matchId from the scores
 * API when created and on each refresh the screen asks of it, and shows a reply that has a body.
 */
public abstract class MatchPartFragment<T> extends Fragment implements RefreshListener, Callback<T> {

    protected abstract Call<T> request(MatchApi api, String matchId);

    protected abstract void show(T part);

    public void load() {
        // Each call makes a new request and earlier ones are not cancelled, so each reply is shown
        // as it arrives.
        request(ServiceFactory.getClient().create(MatchApi.class), MatchParams.matchId).enqueue(this);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // getView() is null once the view is gone, so a late reply is dropped rather than touching
        // a released binding.
        if (response.body() != null && getView() != null) {
            show(response.body());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e("MatchPart", String.valueOf(t.getMessage()));
    }

    /**
     * All three refresh kinds reload this tab's one part; each tab registers for only one kind.
     */
    @Override
    public void onSummaryRefresh() {
        load();
    }

    @Override
    public void onScorecardRefresh() {
        load();
    }

    @Override
    public void onCommentaryRefresh() {
        load();
    }
}
