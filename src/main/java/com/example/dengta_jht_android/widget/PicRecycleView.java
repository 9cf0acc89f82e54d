/*
 * The adapter is backed by the single pics list, which the picker result, the delete badges and
 * initUrlList all change before a full notifyDataSetChanged. The item count is the pictures plus
 * one add cell while editable and below MAX_PICS, so the add cell is always last. The host
 * Activity must forward onActivityResult to setResultPic for picked pictures to appear.
 */
package com.example.dengta_jht_android.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.example.dengta_jht_android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of pictures. Editable (the default): a last "add" cell opens the device's picture picker
 * from the host Activity, which hands the result back through {@link #setResultPic}; each picture
 * has a delete badge. {@link #initUrlList} shows a given list (local paths or URLs) instead.
 */
public class PicRecycleView extends RecyclerView {
    /**
     * Request code the host sees in onActivityResult; setResultPic ignores every other code.
     */
    public static final int REQUEST_PICK_PIC = 1001;
    private static final int COLUMNS = 4;
    /**
     * The add cell disappears at this count, and picked files beyond it are dropped.
     */
    private static final int MAX_PICS = 9;

    private final ArrayList<String> pics = new ArrayList<>();
    /**
     * Changed only by initUrlList; when false, no add cell is shown.
     */
    private boolean editable = true;
    private boolean deleteIconVisible = true;
    private final Adapter<PicHolder> adapter = new Adapter<PicHolder>() {
        @NonNull
        @Override
        public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PicHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.base_item_picrecycleview, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PicHolder holder, int position) {
            // A position equal to pics.size() can only be the add cell, because getItemCount adds
            // it after the last picture.
            if (position == pics.size()) {
                // A recycled view may still hold a picture load; clearing it keeps that image from
                // landing on the add cell.
                Glide.with(holder.pic).clear(holder.pic);
                holder.pic.setImageResource(android.R.drawable.ic_input_add);
                holder.delete.setVisibility(GONE);
                // The click listener is set here and nulled for pictures, because recycled holders
                // swap between the two roles.
                holder.itemView.setOnClickListener(v -> pickPictures());
                return;
            }
            Glide.with(holder.pic).load(pics.get(position)).into(holder.pic);
            holder.itemView.setOnClickListener(null);
            holder.delete.setVisibility(deleteIconVisible ? VISIBLE : GONE);
            holder.delete.setOnClickListener(v -> {
                // The position is read at click time, so the right picture is removed even after
                // earlier removals have shifted positions.
                pics.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // For example, 3 pictures while editable gives 4 items, 9 pictures gives 9, and a
            // non-editable grid gives only the pictures.
            return pics.size() + (editable && pics.size() < MAX_PICS ? 1 : 0);
        }
    };

    public PicRecycleView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setAdapter(adapter);
    }

    private void pickPictures() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        ((Activity) getContext()).startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_PICK_PIC);
    }

    /** Takes the picker's result (forwarded from the host's onActivityResult); other results are ignored. */
    public void setResultPic(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_PIC || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // Multiple picks arrive as ClipData; a single pick arrives through getData().
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            File file = UriUtils.uri2File(uri);
            // URIs that do not resolve to a file are skipped, and picks past MAX_PICS are dropped.
            // For example, 7 held plus 4 picked keeps 2.
            if (file != null && pics.size() < MAX_PICS) {
                pics.add(file.getAbsolutePath());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** The local paths of the pictures picked so far. */
    public ArrayList<String> getLocalPicPathList() {
        // Returns a copy, so callers cannot change the list being shown.
        return new ArrayList<>(pics);
    }

    /** Shows the given pictures (null shows none); editable decides whether pictures can be added. */
    public void initUrlList(List<String> urls, boolean editable) {
        // Replaces the current pictures rather than appending to them.
        pics.clear();
        if (urls != null) {
            pics.addAll(urls);
        }
        this.editable = editable;
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies to pictures only; the add cell never shows the badge.
     */
    public void setDelectIconVisibale(boolean visible) {
        deleteIconVisible = visible;
        adapter.notifyDataSetChanged();
    }

    static class PicHolder extends ViewHolder {
        final ImageView pic;
        final ImageView delete;

        PicHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.iv_pic);
            delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
