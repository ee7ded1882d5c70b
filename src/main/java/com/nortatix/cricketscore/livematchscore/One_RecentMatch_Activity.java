/*
 * Fetches recent match results from the scores API with Retrofit and lists them in a RecyclerView.
 * onCreate must call setupRecyclerView before loadMatches, because the network callback appends to
 * matchList and sets an adapter on matchRecyclerView, and both are created there. Each successful,
 * non-empty reply appends its matches and rebuilds the adapter over the whole list. onCreate
 * requests only the first range, 1 to 10.
 */
package com.nortatix.cricketscore.livematchscore;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortatix.cricketscore.livematchscore.adapter.MatchListAdapter;
import com.nortatix.cricketscore.livematchscore.model.MatchListResponse;
import com.nortatix.cricketscore.livematchscore.ui.activity.ActivityMatchSummary;
import com.nortatix.cricketscore.livematchscore.utility.ApiService;
import com.nortatix.cricketscore.livematchscore.utility.RecyclerItemClickListener;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Lists recent match results fetched from the scores API by a start/end range. Tapping an item
 * opens the match screen, ActivityMatchSummary.
 */
public class One_RecentMatch_Activity extends AppCompatActivity {

    public RecyclerView matchRecyclerView;
    /**
     * Grows across responses: loadMatches only appends, so rows from earlier calls stay, and taps
     * index into this list by adapter position.
     */
    public ArrayList<MatchListResponse.MatchItem> matchList;
    public MatchListAdapter matchAdapter;

    /**
     * Set to 10 and 1 in onCreate; loadMatches takes its range as parameters and does not read
     * these fields.
     */
    public int pageSize;
    public int startIndex;

    /**
     * Records the last tapped row position.
     */
    int selectedPosition;


    private void setupRecyclerView() {
        this.matchList = new ArrayList<>();
        this.matchRecyclerView = findViewById(R.id.recyclerMatches);
        this.matchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.matchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // RecyclerView has no built-in item click callback, so RecyclerItemClickListener turns
        // touch events into item clicks.
        this.matchRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this.matchRecyclerView, new RecyclerItemClickListener.ItemClickCallback() {
            public void onItemClick(View view, int position) {

                selectedPosition = position;

                Intent intent = new Intent(One_RecentMatch_Activity.this, ActivityMatchSummary.class);
                // The id and name are turned into strings by concatenating them with an empty
                // string; MatchType is always Result on this screen.
                intent.putExtra("MatchId", "" + matchList.get(position).getMatchId());
                intent.putExtra("MatchType", "Result");
                intent.putExtra("title", matchList.get(position).getMatchTitle());
                intent.putExtra("Match", "" + matchList.get(position).getMatchName());
                startActivity(intent);

            }

            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Requests matches from startIndex to endIndex; for example, loadMatches(1, 10) sends start=1
     * and end=10 as fields. With no active network nothing is sent and the list stays as it is.
     * Every call builds a new Retrofit client.
     */
    public void loadMatches(final int startIndex, int endIndex) {

        try {
            if (isNetworkAvailable()) {
                HashMap<String, String> fields = new HashMap<>();
                fields.put("start", "" + startIndex);
                fields.put("end", "" + endIndex);
                createApiService("http://scores.example/api/").getRecentMatches(fields).enqueue(new Callback<MatchListResponse>() {
                    public void onFailure(Call<MatchListResponse> call, Throwable t) {
                        Log.e("onFailure ", "" + t.getMessage());
                    }

                    public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
                        try {
                            int status = response.code();
                            // Only HTTP 200 is handled; other codes leave the list untouched and
                            // show no message.
                            if (status == 200) {
                                if (response.body().getMatches().size() > 0) {
                                    for (int i = 0; i < response.body().getMatches().size(); i++) {
                                        One_RecentMatch_Activity.this.matchList.add(response.body().getMatches().get(i));
                                    }
                                    Log.e(" dataMatches ", "" + One_RecentMatch_Activity.this.matchList.size());


                                    // A new adapter over the full list is set on every non-empty
                                    // reply rather than reusing the existing one.
                                    One_RecentMatch_Activity.this.matchAdapter = new MatchListAdapter(One_RecentMatch_Activity.this.getApplicationContext(), One_RecentMatch_Activity.this.matchList, "http://images.example/ManagePlaying/TeamImages/");
                                    One_RecentMatch_Activity.this.matchRecyclerView.setAdapter(One_RecentMatch_Activity.this.matchAdapter);
                                    // Scrolls to the first row of the requested range: start 1
                                    // gives position 0, and start 11 gives position 10, the first
                                    // row of a second page of ten.
                                    One_RecentMatch_Activity.this.matchRecyclerView.scrollToPosition(startIndex - 1);

                                    One_RecentMatch_Activity.this.matchAdapter.notifyDataSetChanged();
                                }

                                One_RecentMatch_Activity.this.matchAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // Errors while reading the reply, for example a null body, only print
                            // a stack trace.
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks only that some network is active, not that the server can be reached.
     */
    public boolean isNetworkAvailable() {
        return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    public ApiService createApiService(String baseUrl) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        return buildRetrofit(baseUrl).create(ApiService.class);
    }

    /**
     * Builds a Gson-backed Retrofit instance with 180-second connect and read timeouts and retry
     * on connection failure. Retrofit requires baseUrl to end with a slash, as the one used here
     * does.
     */
    public Retrofit buildRetrofit(String baseUrl) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        // The logging interceptor is configured but never attached to the client
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(180, TimeUnit.SECONDS);
        clientBuilder.readTimeout(180, TimeUnit.SECONDS);
        clientBuilder.retryOnConnectionFailure(true);
        OkHttpClient client = clientBuilder.build();
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(client).build();
    }

    /**
     * Takes a View so it can be bound as a click handler, and simply delegates to onBackPressed.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * Finishes without calling super, so back always closes this screen directly.
     */
    public void onBackPressed() {
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.recent_match_layout);
        setupRecyclerView();
        // These fields record the first range; the call below passes the same values as literals.
        this.startIndex = 1;
        this.pageSize = 10;

        loadMatches(1, 10);
    }
}
