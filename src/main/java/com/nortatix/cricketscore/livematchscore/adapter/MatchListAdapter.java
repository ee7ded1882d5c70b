/*
 * Binds match rows for a RecyclerView: each holder inflates view_match_item through
 * DataBindingUtil once, and each bind fills its texts from the MatchItem at that position and asks
 * Glide to load both team images.
 */
package com.nortatix.cricketscore.livematchscore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortatix.cricketscore.livematchscore.R;
import com.nortatix.cricketscore.livematchscore.databinding.ViewMatchItemBinding;
import com.nortatix.cricketscore.livematchscore.model.MatchListResponse.MatchItem;

import java.util.ArrayList;

/**
 * Match rows (view_match_item): title, each team with its image and score, and the status. Team
 * images are file names under imageBaseUrl.
 */
public class MatchListAdapter extends RecyclerView.Adapter<MatchListAdapter.MatchHolder> {
    private final Context context;
    /**
     * Kept by reference, not copied, so getItemCount and later binds see changes the caller makes
     * to this list.
     */
    private final ArrayList<MatchItem> matches;
    /**
     * Joined to each image name with no separator: a base of "images/" and an image "a.png" give
     * "images/a.png".
     */
    private final String imageBaseUrl;

    public MatchListAdapter(Context context, ArrayList<MatchItem> matches, String imageBaseUrl) {
        this.context = context;
        this.matches = matches;
        this.imageBaseUrl = imageBaseUrl;
    }

    static class MatchHolder extends RecyclerView.ViewHolder {
        final ViewMatchItemBinding binding;

        MatchHolder(ViewMatchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        return new MatchHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_match_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MatchHolder holder, int position) {
        MatchItem match = matches.get(position);
        holder.binding.matchTitle.setText(match.matchTitle);
        // Name and score are joined by two spaces; a null score shows as the text null.
        holder.binding.teamA.setText(match.teamA + "  " + match.teamAScore);
        holder.binding.teamB.setText(match.teamB + "  " + match.teamBScore);
        holder.binding.matchStatus.setText(match.status);
        Glide.with(context).load(imageBaseUrl + match.teamAImage).into(holder.binding.teamAImage);
        Glide.with(context).load(imageBaseUrl + match.teamBImage).into(holder.binding.teamBImage);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }
}
