/*
 * Lets the user pick a country or region. On start it asks AccountPresenter for the area list,
 * which arrives in onAreaResult. Each area gets an uppercase initial taken from CharacterParser's
 * spelling of its name. Areas are then sorted by that initial and grouped into one section per
 * initial for the adapter. The SideBar scrolls to the section whose sort key matches the touched
 * index, and tapping an item returns it as a result extra before finishing.
 */
package com.ralladex.vrmu.account.component.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.adapter.AccountAreaAdapter;
import com.ralladex.vrmu.account.api.AccountPresenter;
import com.ralladex.vrmu.account.api.AccountView;
import com.ralladex.vrmu.account.entities.AccountAreaEntity;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.CharacterParser;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.common.widget.SideBar;
import com.ralladex.vrmu.music.component.act.MusicPlayingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AccountAreaActivity extends BaseActivity implements AccountView.AreaView, AccountAreaAdapter.OnItemClickListener {
    /**
     * Extra key under which the chosen Area is stored in the result Intent.
     */
    public static final String PARAMS_DATA_KEY = "params_data_key";
    @BindView(R.id.rv_area)
    RecyclerView mAreaView;
    @BindView(R.id.side_bar)
    SideBar sideBar;
    private CharacterParser mParser;
    private AccountPresenter mPresenter;
    private AccountAreaAdapter mAdapter;


    public static Intent getIntent(Context context) {
        return new Intent(context, AccountAreaActivity.class);
    }


    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setImmersiveStatusBar(this, -1);
        mPresenter = new AccountPresenter(this);
        mAdapter = new AccountAreaAdapter(this, this);
        mAreaView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mAreaView.setLayoutManager(layoutManager);
        // Scans the adapter's sections for the one whose sort key equals the touched index. It
        // converts that section's index with getOffsetPosition and scrolls that position to the
        // top with zero offset.
        sideBar.setOnSelectIndexItemListener(selectIndex -> {
            for (int i = 0; i < mAdapter.getItemCount() - 1; i++) {
                if (mAdapter.getSection(i) != null) {
                    String selection = mAdapter.getSection(i).getSort();
                    if (selection != null && selectIndex != null) {
                        if (selection.equals(selectIndex)) {
                            layoutManager.scrollToPositionWithOffset(mAdapter.getOffsetPosition(i), 0);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        if(mPresenter != null) {
            mPresenter.getNationCode(this);
        }
    }

    @Override
    public void onAreaResult(AccountAreaEntity data) {
        if(data == null) {
            return;
        }
        // The parser is created on the first result and reused for later ones.
        if(mParser == null) {
            mParser = new CharacterParser();
        }
        if(data.getData() == null) {
            return;
        }
        for (AccountAreaEntity.Area area:data.getData()) {
            String selling = mParser.getSelling(area.getName());
            // Only the first character of the spelling is kept, so the spelling must be non-empty
            // or substring throws.
            String substring = selling.substring(0, 1);
            String initials = substring.toUpperCase().toUpperCase();
            area.setInitials(initials);
        }
        // The sort compares initials only. Collections.sort is stable, so areas that share an
        // initial keep their order from the server.
        Collections.sort(data.getData(), new SortComparator());
        if(mAdapter != null) {
            mAdapter.updateItem(getAdapterBean(data.getData()));
        }
    }

    /**
     * Orders areas by initial with String.compareTo. Initials must be non-null, which onAreaResult
     * ensures by setting them before sorting.
     */
    public class SortComparator implements Comparator<AccountAreaEntity.Area> {

        @Override
        public int compare(AccountAreaEntity.Area o1, AccountAreaEntity.Area o2) {
            return o1.getInitials().compareTo(o2.getInitials());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_area;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_nav_back)
    public void onViewClicked(View view) {
        // A click that ViewUtils reports as a double click is ignored.
        if (ViewUtils.isDoubleClick(view)) {
            return;
        }
        if (view.getId() == R.id.tv_nav_back) {
            finish();
        }
    }

    /**
     * Builds sections from areas that are already sorted by initial. A new section starts whenever
     * an initial differs from the last section's sort key, so unsorted input would split one
     * initial across several sections. Example: initials A, A, B give two sections, A with two
     * areas and B with one.
     */
    private List<AccountAreaEntity> getAdapterBean(List<AccountAreaEntity.Area> areas) {
        List<AccountAreaEntity> beanList = new ArrayList<>();
        for (AccountAreaEntity.Area area : areas) {
            if (beanList.isEmpty() || !beanList.get(beanList.size() - 1).getSort().equals(area.getInitials())) {
                AccountAreaEntity entity = new AccountAreaEntity();
                entity.setSort(area.getInitials());
                entity.setData(new ArrayList<>());
                beanList.add(entity);
            }
            beanList.get(beanList.size() - 1).getData().add(area);
        }
        return beanList;
    }

    @Override
    public void onItemClick(AccountAreaEntity.Area data) {
        // A null item still finishes the activity, but without setting RESULT_OK or the extra.
        if(data != null) {
            Intent intent = new Intent(AccountAreaActivity.this, MusicPlayingActivity.class);
            intent.putExtra(PARAMS_DATA_KEY, data);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }
}
