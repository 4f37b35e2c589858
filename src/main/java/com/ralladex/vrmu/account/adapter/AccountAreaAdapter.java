/*
 * Feeds a sectioned list in which each AccountAreaEntity becomes one section: a header plus one
 * row per Area in its getData list, with no footers. updateItem replaces the whole list and
 * refreshes the view. The count and bind hooks then look entries up by section and relative
 * position, returning null, 0 or false past the end. Row clicks reach the OnItemClickListener
 * handed to every item holder. getOffsetPosition converts a section index into the flat position
 * of its header.
 */
package com.ralladex.vrmu.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.adapter.holder.AccountAreaHeaderHolder;
import com.ralladex.vrmu.account.adapter.holder.AccountAreaItemViewHolder;
import com.ralladex.vrmu.account.entities.AccountAreaEntity;
import com.ralladex.vrmu.common.adapter.SectionedAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountAreaAdapter extends SectionedAdapter<AccountAreaHeaderHolder, AccountAreaItemViewHolder,
        AccountAreaHeaderHolder> {
    private List<AccountAreaEntity> list = new ArrayList<>();
    protected Context context = null;
    private OnItemClickListener listener;

    public AccountAreaAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public List<AccountAreaEntity> getData() {
        return list;
    }

    /**
     * The list is cleared in place, so getData keeps returning the same object. Passing that very
     * list in would empty it before addAll runs, and a null argument throws at addAll.
     */
    public void updateItem(List<AccountAreaEntity> list) {
        if (this.list != null) {
            this.list.clear();
        }
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The row count is the number of Areas in the section; a section past the end has 0.
        return getSection(section) == null ? 0 : (getSection(section).getData()
                .size());
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected AccountAreaHeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.account_item_area_header, parent, false);
        return new AccountAreaHeaderHolder(view);
    }

    @Override
    protected AccountAreaHeaderHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Footers are disabled by hasFooterInSection, so this holder factory returns null.
        return null;
    }

    @Override
    protected AccountAreaItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.account_item_area, parent, false);
        return new AccountAreaItemViewHolder(view, listener);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(AccountAreaHeaderHolder holder, int section) {
        holder.render(getSection(section));
    }

    @Override
    protected void onBindSectionFooterViewHolder(AccountAreaHeaderHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(AccountAreaItemViewHolder holder, int section, int relativePosition) {
        // The flag is true for every row except the last in its section.
        holder.render(getArea(section, relativePosition), getLineVisibile(section, relativePosition));
    }

    public AccountAreaEntity getSection(int section) {
        if (list == null) {
            return null;
        } else {
            // Only indices past the end yield null; a negative index reaches list.get.
            if (section >= list.size()) {
                return null;
            }
            return list.get(section);
        }
    }

    private AccountAreaEntity.Area getArea(int section, int relativePosition) {
        if (getSection(section) == null) {
            return null;
        } else {
            if (relativePosition >= getSection(section).getData().size()) {
                return null;
            }
            return list.get(section).getData().get(relativePosition);
        }
    }

    private boolean getLineVisibile(int section, int relativePosition) {
        if (getSection(section) == null) {
            return false;
        } else {
            if (relativePosition >= getSection(section).getData().size()) {
                return false;
            }
            // For example, a section of 3 areas gives true at positions 0 and 1 and false at 2.
            return relativePosition != getSection(section).getData().size() - 1;
        }
    }

    /**
     * Counts one header slot plus the rows of each earlier section, with no footer slots. For
     * example, sections of 2 and 4 areas give 0 for group 0, 3 for group 1 and 8 for group 2.
     * groupPosition must not exceed the section count.
     */
    public int getOffsetPosition(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition; i++) {
            position += list.get(i).getData().size() + 1;
        }
        return position;
    }

    /**
     * Receives the Area of a tapped row, through the item holder that was given this listener.
     */
    public interface OnItemClickListener {
        void onItemClick(AccountAreaEntity.Area area);
    }
}
