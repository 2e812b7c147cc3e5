/*
 * Turns a list of DataModel entries into card rows for a RecyclerView. onCreateViewHolder inflates
 * card_item, and the ViewHolder looks up its image and two text views once. onBindViewHolder then
 * fills them from the entry at the row's position, while Picasso fetches the image URL in the
 * background.
 */
package com.pelsator.taravidhyamandir.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsator.taravidhyamandir.R;
import com.pelsator.taravidhyamandir.models.DataModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows a card per entry: its image, name and description.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {
    private Context context;
    private ArrayList<DataModel> list;

    /**
     * The list is stored as given, not copied, so getItemCount always follows its current size.
     */
    public CardAdapter(Context context, ArrayList<DataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies the layout's size params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataModel model = list.get(position);
        holder.name.setText(model.getName());
        holder.description.setText(model.getDescc());
        // The placeholder is set at once and stays until the download lands, so a recycled card
        // does not keep the previous entry's picture meanwhile.
        Picasso.with(context).load(model.getImg()).placeholder(R.drawable.placeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The three view lookups are cached here, so binding a row never calls findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name, description;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.cardImage);
            name = itemView.findViewById(R.id.cardName);
            description = itemView.findViewById(R.id.cardDescription);
        }
    }
}
