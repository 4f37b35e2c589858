/*
 * Shows one area entry as a list row with a name, a code and an optional divider, and reports taps
 * on the row to the adapter's click listener. The listener is given at construction and the views
 * are bound right after it, so render may run on any constructed holder. Each render call replaces
 * the row's click handler with one tied to the area just shown.
 */
package com.ralladex.vrmu.account.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.adapter.AccountAreaAdapter;
import com.ralladex.vrmu.account.entities.AccountAreaEntity;

public class AccountAreaItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.layout_item)
    RelativeLayout item;

    private AccountAreaAdapter.OnItemClickListener listener;

    public AccountAreaItemViewHolder(View itemView, AccountAreaAdapter.OnItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void render(AccountAreaEntity.Area area, boolean isShowLine) {
        if (area == null) {
            return;
        }


        tvName.setText(TextUtils.isEmpty(area.getName()) ? "" : area.getName());
        tvCode.setText(TextUtils.isEmpty(area.getCodeName()) ? "" : area.getCodeName());
        // Passing false hides the divider, and because GONE is used it also frees the divider's
        // space.
        viewLine.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(area);
            }
        });

    }
}
