/*
 * Flattens a list of sections into RecyclerView positions: each section becomes a header row, its
 * item rows and, where the subclass says so, a footer row. setupIndices builds four parallel
 * lookup arrays from the subclass's counts. getItemViewType, onCreateViewHolder and
 * onBindViewHolder read those arrays to route each position to the matching abstract create and
 * bind methods, with its section and in-section index. The arrays are built lazily on the first
 * count and rebuilt whenever the adapter reports a full data change.
 */
package com.ralladex.vrmu.common.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A list in sections: each section is a header, its items and (optionally) a footer. Subclasses
 * give the counts and the holders; positions are worked out here.
 *
 * @param <H>  header holder
 * @param <VH> item holder
 * @param <F>  footer holder
 */
public abstract class SectionedAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder,
        F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any view type other than the header and footer ones is created as an item.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * Parallel arrays indexed by adapter position, all of length count: the row's section, its
     * index among that section's items (0 for headers and footers), and whether it is a header or
     * a footer.
     */
    private int[] sectionForPosition;
    private int[] positionWithinSection;
    private boolean[] isHeader;
    private boolean[] isFooter;
    private int count;

    public SectionedAdapter() {
        // Only a full change (notifyDataSetChanged) rebuilds the tables, so after changing section
        // contents call that rather than a range notification, or the positions go stale.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setupIndices();
            }
        });
    }

    /**
     * Two passes: the first sums the rows so the arrays can be sized, the second fills them in
     * order. Example: section 0 with 2 items and a footer and section 1 with 1 item and no footer
     * give count = 4 + 2 = 6. Position 0 is the header of 0, positions 1 and 2 are items 0 and 1,
     * 3 is the footer of 0, 4 is the header of 1 and 5 is item 0 of 1.
     */
    private void setupIndices() {
        count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        isHeader = new boolean[count];
        isFooter = new boolean[count];
        int index = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            set(index++, true, false, s, 0);
            for (int i = 0; i < getItemCountForSection(s); i++) {
                set(index++, false, false, s, i);
            }
            if (hasFooterInSection(s)) {
                set(index++, false, true, s, 0);
            }
        }
    }

    private void set(int index, boolean header, boolean footer, int section, int position) {
        isHeader[index] = header;
        isFooter[index] = footer;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @Override
    public int getItemCount() {
        // The arrays are null until a change has been notified, so they are built here on demand.
        if (sectionForPosition == null) {
            setupIndices();
        }
        return count;
    }

    public boolean isSectionHeaderPosition(int position) {
        // Called only so the tables exist before they are read.
        getItemCount();
        return isHeader[position];
    }

    public boolean isSectionFooterPosition(int position) {
        getItemCount();
        return isFooter[position];
    }

    @Override
    public int getItemViewType(int position) {
        if (isSectionHeaderPosition(position)) {
            return TYPE_SECTION_HEADER;
        }
        if (isSectionFooterPosition(position)) {
            return TYPE_SECTION_FOOTER;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SECTION_HEADER:
                return onCreateSectionHeaderViewHolder(parent, viewType);
            case TYPE_SECTION_FOOTER:
                return onCreateSectionFooterViewHolder(parent, viewType);
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the arrays directly; RecyclerView asks for the item count before binding, which
        // has built them by then.
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        if (isSectionHeaderPosition(position)) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isSectionFooterPosition(position)) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, index);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
