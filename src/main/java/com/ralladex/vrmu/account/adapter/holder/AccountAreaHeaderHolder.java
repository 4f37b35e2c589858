/*
 * Holds a header row in a RecyclerView: the constructor binds the title view through ButterKnife,
 * and render later writes an area group's sort value into it.
 */
package com.ralladex.vrmu.account.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.entities.AccountAreaEntity;

public class AccountAreaHeaderHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    TextView textView;

    public AccountAreaHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void render(AccountAreaEntity entity) {
        textView.setText(entity.getSort());
    }
}
