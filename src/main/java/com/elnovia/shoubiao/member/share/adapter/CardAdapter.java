/*
 * Binds a list of image links to poster cards. Each card loads its image into ivCard with Glide
 * and, when a QR code link is given, loads that same link into ivQrcode on every card. Both fields
 * are final.
 */
package com.elnovia.shoubiao.member.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnovia.shoubiao.R;

import java.util.List;

/**
 * Share poster cards: each card is one poster image with the member's QR code image
 * (getqclogo's url) in its lower corner, so the card as drawn on screen is what gets shared.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    private final List<String> mList;
    private final String qcUrl;

    public CardAdapter(List<String> mList, String qcUrl) {
        // Stores the given list itself, so later changes to it show only after a notify call.
        this.mList = mList;
        this.qcUrl = qcUrl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loading into the view replaces any earlier request on it, so a recycled holder does not
        // show the old card's image.
        Glide.with(holder.itemView).load(mList.get(position)).into(holder.ivCard);
        if (qcUrl == null || qcUrl.isEmpty()) {
            holder.ivQrcode.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because holders are recycled.
            holder.ivQrcode.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView).load(qcUrl).into(holder.ivQrcode);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBindViewHolder never indexes it.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCard;
        ImageView ivQrcode;

        ViewHolder(View itemView) {
            super(itemView);
            ivCard = itemView.findViewById(R.id.iv_card);
            ivQrcode = itemView.findViewById(R.id.iv_qrcode);
        }
    }
}
