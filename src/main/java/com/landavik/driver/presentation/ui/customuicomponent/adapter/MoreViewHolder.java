/*
 * The view holder for one menu row; it holds the title TextView that ButterKnife looks up by id
 * when the holder is built.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavik.driver.release.R;

final class MoreViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    MoreViewHolder(View view) {
        super(view);
        // After this call, textViewTitle refers to the view with id text_view_title.
        ButterKnife.bind(this, view);
    }
}
