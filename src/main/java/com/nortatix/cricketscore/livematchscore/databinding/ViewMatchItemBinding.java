/*
 * Holds the views of one match row: a title, a status line, and a name and an image for each team.
 * The constructor looks each one up by id under the inflated root once, so the fields stay fixed
 * for the life of the binding. An id the layout lacks leaves its field null.
 */
package com.nortatix.cricketscore.livematchscore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.nortatix.cricketscore.livematchscore.R;

/**
 * Binding of layout/view_match_item: the views that code uses.
 */
public class ViewMatchItemBinding extends LayoutBinding {
    public final TextView matchTitle;
    public final ImageView teamAImage;
    public final TextView teamA;
    public final ImageView teamBImage;
    public final TextView teamB;
    public final TextView matchStatus;

    public ViewMatchItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.matchTitle = root.findViewById(R.id.matchTitle);
        this.teamAImage = root.findViewById(R.id.teamAImage);
        this.teamA = root.findViewById(R.id.teamA);
        this.teamBImage = root.findViewById(R.id.teamBImage);
        this.teamB = root.findViewById(R.id.teamB);
        this.matchStatus = root.findViewById(R.id.matchStatus);
    }
}
