/*
 * Shows the user's purchase records in a vertical list. onInitial sets up the status bar, the
 * presenter and the adapter. onProcessLogic attaches the adapter and asks the presenter, which
 * calls onAccountBuyRecord synchronously with the model's records. The back label triggers normal
 * back navigation.
 */
package com.ralladex.vrmu.account.component.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.adapter.AccountBuyRecordAdapter;
import com.ralladex.vrmu.account.api.AccountPresenter;
import com.ralladex.vrmu.account.api.AccountView;
import com.ralladex.vrmu.account.entities.AccountBuyRecord;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;

import java.util.List;

/**
 * 我的购买
 */
public class AccountBuyRecordActivity extends BaseActivity implements AccountView.AccountBuyRecordView {

    @BindView(R.id.rv_buy_record)
    RecyclerView rvBuyRecord;
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_nickname)
    Toolbar tBarNickname;
    private AccountBuyRecordAdapter mAdapter;
    private AccountPresenter presenter;

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The toolbar is padded by the status bar height so its content clears the translucent
        // status bar.
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarNickname);
        presenter = new AccountPresenter(this);
        mAdapter = new AccountBuyRecordAdapter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_buy_record;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The layout manager and adapter are attached before the request, because getBuyRecord
        // delivers its result before it returns and that result is pushed into the adapter
        // immediately.
        rvBuyRecord.setLayoutManager(new LinearLayoutManager(this));
        rvBuyRecord.setAdapter(mAdapter);
        presenter.getBuyRecord(this);
    }


    @OnClick({R.id.tv_nav_back, 2131297270})
    public void onViewClicked(View view) {
        // Only the back label is handled; a click from any other bound id falls through with no
        // action.
        if (view.getId() == R.id.tv_nav_back) {
            onBackPressed();
        }
    }

    @Override
    public void onAccountBuyRecord(List<AccountBuyRecord> dataList) {
        // The adapter's items are replaced with the model's list as given.
        mAdapter.updateItems(dataList);
    }
}
