/*
 * Shows each URL of a string list as one image in a RecyclerView. The row's root view is the
 * ImageView itself, and Picasso loads the URL at the bound position into it, with a placeholder
 * shown until the image arrives.
 */
package com.pelsator.taravidhyamandir.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsator.taravidhyamandir.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows an image per gallery URL.
 */
public class CelebrationRecyclerAdapter extends RecyclerView.Adapter<CelebrationRecyclerAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> images;

    public CelebrationRecyclerAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs celeb_image_item's root to be an ImageView; any other root throws
        // ClassCastException when the first row is created.
        return new ViewHolder((ImageView) LayoutInflater.from(context).inflate(R.layout.celeb_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Picasso.with(context).load(images.get(position)).placeholder(R.drawable.placeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        /**
         * The row is nothing but the image, so the holder keeps the root view as it is.
         */
        ViewHolder(ImageView itemView) {
            super(itemView);
            image = itemView;
        }
    }
}
