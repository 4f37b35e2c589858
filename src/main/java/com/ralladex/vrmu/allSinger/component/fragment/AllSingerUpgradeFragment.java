/*
 * Shows the upgrade ranking of live singers in a two-column grid and lets a logged-in user open a
 * singer's home page or vote for a singer. onInitial creates the presenter, sets up the adapter
 * and asks for the ranking. The answer arrives in onAllRankPromoted, which packs the first three
 * entries into one RankMassWrapper row and adds each later entry as its own row. Item clicks first
 * require a login, then either start LiveSingerHomePageActivity or fetch the user's valid ticket
 * count and open a vote dialog that sends the vote through the presenter.
 */
package com.ralladex.vrmu.allSinger.component.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountLoginActivity;
import com.ralladex.vrmu.allSinger.adapter.AllSingerOverallRankHotAdapter;
import com.ralladex.vrmu.allSinger.api.AllSingerPresenter;
import com.ralladex.vrmu.allSinger.api.AllSingerView;
import com.ralladex.vrmu.allSinger.model.LiveMassBean;
import com.ralladex.vrmu.allSinger.model.RankMassWrapper;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.fragment.LazyFragment;
import com.ralladex.vrmu.common.event.RefreshLoginType;
import com.ralladex.vrmu.common.event.RefreshLoginView;
import com.ralladex.vrmu.dialog.ConfirmDialog;
import com.ralladex.vrmu.liveSinger.component.act.LiveSingerHomePageActivity;
import com.ralladex.vrmu.liveSinger.component.dialog.AllSingerGiveDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部主播升级榜
 */

public class AllSingerUpgradeFragment extends LazyFragment implements OnRecycleItemListener, AllSingerView.AllRankPromoted {
    public static final int TYPE_NORMAL = 0;
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    private AllSingerOverallRankHotAdapter adapter;
    private Context mContext;
    private int limit = 30;
    private AllSingerPresenter presenter;
    /**
     * Adapter rows: one RankMassWrapper holding the top entries, followed by LiveMassBean objects
     * for the rest.
     */
    private List<Object> datas = new ArrayList<>();
    /**
     * Up to three top entries from each response, handed to the RankMassWrapper constructor.
     */
    private List<LiveMassBean> liveRichs = new ArrayList<>();//排行榜数据
    /**
     * Sent both with the ranking request and with every vote.
     */
    private final String PROMOTED_LIVE = "103002";//直播大型活动编号

    @Override
    protected int getLayoutId() {
        return R.layout.all_singer_upgrade_fragmnet;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle args, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        presenter = new AllSingerPresenter(getActivity());
        initUI();
        initData();
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onVisible() {

    }

    private void initUI() {
        rcContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new AllSingerOverallRankHotAdapter(getActivity(), this);
        rcContent.setAdapter(adapter);
    }

    //初始化数据
    private void initData() {
        presenter.getLiveRankPromoted(PROMOTED_LIVE, 1, 20, this);//升级榜
    }


    @Override
    public void OnRecycleItemClick(View view, Object item) {
        // Without a login, the click only opens the login screen and posts a RefreshLoginView
        // event with NEED_LOGIN.
        if (!isLogin()) {
            AccountLoginActivity.startActivity(getActivity());
            EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
            return;
        }
        LiveMassBean rank;
        Intent intent = null;
        // Every case casts item to LiveMassBean, so the adapter must pass one for each of these
        // view ids; any other id does nothing.
        switch (view.getId()) {
            //跳转主播主页
            case R.id.overall_ranking_no1:
                rank = (LiveMassBean) item;
                intent = new Intent(getActivity(), LiveSingerHomePageActivity.class);//进入主播主页
                // The home page receives the entry's uid as a Long extra named artistId.
                intent.putExtra("artistId", Long.valueOf(rank.getUid()));
                break;
            case R.id.overall_ranking_no2:
                rank = (LiveMassBean) item;
                intent = new Intent(getActivity(), LiveSingerHomePageActivity.class);//进入主播主页
                intent.putExtra("artistId", Long.valueOf(rank.getUid()));
                break;
            case R.id.overall_ranking_no3:
                rank = (LiveMassBean) item;
                intent = new Intent(getActivity(), LiveSingerHomePageActivity.class);//进入主播主页
                intent.putExtra("artistId", Long.valueOf(rank.getUid()));
                break;
            case R.id.iv_head:
                rank = (LiveMassBean) item;
                intent = new Intent(getActivity(), LiveSingerHomePageActivity.class);//进入主播主页
                intent.putExtra("artistId", Long.valueOf(rank.getUid()));
                break;
            case R.id.tv_support:
                initGiveDialog((LiveMassBean) item);//投票
                break;
            case R.id.tv_support1:
                initGiveDialog((LiveMassBean) item);//投票
                break;
            case R.id.tv_support2:
                initGiveDialog((LiveMassBean) item);//投票
                break;
            case R.id.tv_support3:
                initGiveDialog((LiveMassBean) item);//投票
                break;
        }
        // Only the home-page cases build an intent; the vote cases leave it null and work through
        // initGiveDialog.
        if (intent != null)
            startActivity(intent);
    }

    boolean isGiveDialog = true;
    /**
     * Holds the latest vote dialog; each call replaces it, and the click listener dismisses
     * through this field.
     */
    AllSingerGiveDialog mGiveDialog;
    //初始化送礼物于投票dialog
    private void initGiveDialog(final LiveMassBean item) {
        // The dialog is built only after the ticket count comes back, and only if the fragment is
        // still attached to an activity at that moment.
        presenter.getMyValidTicketNum(result -> {
            final int validTicketNum = result;
            if (getActivity() != null) {
                mGiveDialog = new AllSingerGiveDialog(getActivity(), R.style.Dialog_full, item, validTicketNum);
                Window gameDialogWindow = mGiveDialog.getWindow();
                mGiveDialog.setOnClickListener((model, cout) -> {
                    // A null model is ignored and the dialog stays open.
                    if (model == null)
                        return;
                    // The check uses the count fetched when the dialog opened: with 0 tickets the
                    // dialog just closes and no vote is sent; with 5, the vote for cout is sent,
                    // the dialog closes at once, and the server message later shows in a
                    // ConfirmDialog.
                    if (validTicketNum > 0) {
                        presenter.getVoteRecordPersenter(PROMOTED_LIVE, model.getArtistId(), cout, (state, msg) -> {
                            ConfirmDialog.Builder builder = new ConfirmDialog.Builder().setContext(getActivity())
                                    .setText(msg);
                            builder.show();
                        });

                        mGiveDialog.dismiss();
                    } else {
                        mGiveDialog.dismiss();
                    }
                });

                WindowManager.LayoutParams layoutParams = mGiveDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
                mGiveDialog.getWindow().setAttributes(layoutParams);
                gameDialogWindow.setGravity(Gravity.CENTER | Gravity.CENTER);
                mGiveDialog.show();
            }
        });
    }

    @Override
    public void onAllRankPromoted(List<LiveMassBean> result) {
        // A null or empty list only shows the no-data toast.
        if (result != null && !result.isEmpty()) {
            // Example: 5 entries give a wrapper of entries 0 to 2, then entries 3 and 4 as
            // separate rows, so datas gains three items. Both lists are fields and are appended to
            // here, not cleared.
            switch (result.size()) {
                case 0:
                    showToast("没有排行榜数据");
                    break;
                case 1:
                    liveRichs.add(result.get(0));
                    datas.add(new RankMassWrapper(liveRichs));
                    break;
                case 2:
                    liveRichs.add(result.get(0));
                    liveRichs.add(result.get(1));
                    datas.add(new RankMassWrapper(liveRichs));
                    break;
                case 3:
                    liveRichs.add(result.get(0));
                    liveRichs.add(result.get(1));
                    liveRichs.add(result.get(2));
                    datas.add(new RankMassWrapper(liveRichs));
                    break;
                default:
                    liveRichs.add(result.get(0));
                    liveRichs.add(result.get(1));
                    liveRichs.add(result.get(2));
                    datas.add(new RankMassWrapper(liveRichs));
                    for (int i = 3; i < result.size(); i++) {
                        datas.add(result.get(i));
                    }
                    break;
            }
            adapter.updateItems(datas);
        } else {
            showToast("没有排行榜数据");
        }

    }
}
