/*
 * A RecyclerView adapter that shows one row per Property, with a title, the attributes joined into
 * one line, and a subtitle that appears only when it has text. The adapter keeps the list it was
 * given, so the row count is read from that list each time.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavik.driver.domain.Property;
import com.landavik.driver.release.R;

import java.util.List;

public class ShiftInformationAdapter extends RecyclerView.Adapter<ShiftInformationAdapter.ShiftInformationViewHolder> {

    private final Context context;
    private final List<Property> properties;

    public ShiftInformationAdapter(List<Property> properties, Context context) {
        this.properties = properties;
        this.context = context;
    }

    @Override
    public final ShiftInformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are inflated with the adapter's own context rather than the parent's; attachToRoot
        // is false because the RecyclerView adds the row itself.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_shift_information, parent, false);
        return new ShiftInformationViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(ShiftInformationViewHolder holder, int position) {
        final Property property = properties.get(position);
        // The attributes are joined with a comma and a space, so ["A", "B"] becomes "A, B" and an
        // empty list gives an empty string.
        final String attributesText = TextUtils.join(", ", property.getAttributes());

        holder.textViewTitle.setText(property.getTitle());
        holder.textViewAttributes.setText(attributesText);
        // Rows are reused, so the subtitle is hidden first; otherwise a subtitle shown for an
        // earlier property would stay visible on a row whose property has none.
        holder.textViewSubtitle.setVisibility(View.GONE);

        final String subtitle = property.getSubtitle();
        // isEmpty is true for both null and "", and in either case the subtitle stays hidden.
        if (!TextUtils.isEmpty(subtitle)) {
            holder.textViewSubtitle.setVisibility(View.VISIBLE);
            holder.textViewSubtitle.setText(subtitle);
        }
    }

    @Override
    public final int getItemCount() {
        return properties.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; its fields are filled by
     * ButterKnife by id.
     */
    public class ShiftInformationViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.text_view_title)
        TextView textViewTitle;
        @BindView(R.id.text_view_subtitle)
        TextView textViewSubtitle;
        @BindView(R.id.text_view_attributes)
        TextView textViewAttributes;

        public ShiftInformationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
