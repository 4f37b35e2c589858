/*
 * Shows the overall ranking as a two-column grid, and lets a signed-in user open a singer's home
 * page or give month tickets to that singer. onInitial creates the presenter, installs the grid
 * adapter and asks for the first twenty ranking entries. The presenter answers through
 * onAllRankMass, which groups the top three entries into one wrapper item and appends the rest as
 * single items. Item clicks come back through OnRecycleItemClick, where the id of the clicked view
 * decides between opening a page and opening the ticket dialog. That dialog first fetches the
 * user's valid ticket count and sends a vote only when the count is positive.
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

public class AllSingerOverallRankHotFragment extends LazyFragment implements OnRecycleItemListener, AllSingerView.AllRankMass {
    @BindView(R.id.rc_content)
    RecyclerView rcContent;
    /**
     * The same type code is sent with the ranking request and with the vote request.
     */
    private final String MASS_LIVE_TYPE = "103001";
    private Context mContext;
    /**
     * Items given to the adapter: at most one RankMassWrapper first, followed by plain
     * LiveMassBean entries.
     */
    private List<Object> datas = new ArrayList<>();

    public static final int TYPE_NORMAL = 0;
    private AllSingerOverallRankHotAdapter adapter;
    /**
     * The leading entries that are grouped together into the single wrapper item.
     */
    private List<LiveMassBean> liveRichs = new ArrayList<>();
    AllSingerGiveDialog mGiveDialog;
    private AllSingerPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.all_singer_overall_ranking_fragment;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle saveInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The presenter is built before initData, which uses it to send the first request.
        presenter = new AllSingerPresenter(getActivity());
        initUI();
        initData();
    }

    @Override
    protected void onVisible() {

    }

    private void initUI() {
        /***
         * 排行榜
         */
        GridLayoutManager gridModel = new GridLayoutManager(getActivity(), 2);
        rcContent.setLayoutManager(gridModel);
        adapter = new AllSingerOverallRankHotAdapter(getActivity(), this);
        rcContent.setAdapter(adapter);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    private void initData() {
        // Asks for page 1 with 20 entries; the result arrives in onAllRankMass through this
        // fragment.
        presenter.getLiveRankMass(MASS_LIVE_TYPE, 1, 20, this);
    }

    @Override
    public void OnRecycleItemClick(View view, Object data) {
        // A user who is not signed in is sent to login, a NEED_LOGIN refresh event is posted, and
        // the clicked item is ignored.
        if (!isLogin()) {
            AccountLoginActivity.startActivity(getActivity());
            EventBus.getDefault().post(new RefreshLoginView(RefreshLoginType.NEED_LOGIN));
            return;
        }
        Intent intent = null;
        switch (view.getId()) {
            // The three podium slots and the head image all open the singer's home page, with the
            // entry's uid passed as the Long extra artistId.
            case R.id.overall_ranking_no1:
                LiveMassBean liveMassBean = (LiveMassBean) data;
                intent = new Intent(getActivity(), LiveSingerHomePageActivity.class);
                intent.putExtra("artistId", Long.valueOf(liveMassBean.getUid()));
                break;
            case R.id.overall_ranking_no2:
                LiveMassBean massBean = (LiveMassBean) data;
                intent = new Intent(getActivity(), LiveSingerHomePageActivity.class);
                intent.putExtra("artistId", Long.valueOf(massBean.getUid()));
                break;
            case R.id.overall_ranking_no3:
                LiveMassBean bean = (LiveMassBean) data;
                intent = new Intent(getActivity(), LiveSingerHomePageActivity.class);
                intent.putExtra("artistId", Long.valueOf(bean.getUid()));
                break;

            case R.id.iv_head:
                LiveMassBean bean2 = (LiveMassBean) data;
                intent = new Intent(getActivity(), LiveSingerHomePageActivity.class);
                intent.putExtra("artistId", Long.valueOf(bean2.getUid()));
                break;
            // The support buttons open the ticket dialog for the clicked entry and leave intent
            // null, so no page is started.
            case R.id.tv_support:
                LiveMassBean bean9 = (LiveMassBean) data;
                initGiveDialog(bean9);
                break;
            case R.id.tv_support1:
                LiveMassBean bean8 = (LiveMassBean) data;
                initGiveDialog(bean8);
                break;
            case R.id.tv_support2:
                LiveMassBean bean7 = (LiveMassBean) data;
                initGiveDialog(bean7);
                break;
            case R.id.tv_support3:
                LiveMassBean bean6 = (LiveMassBean) data;
                initGiveDialog(bean6);
                break;
        }
        // Only the navigation cases set an intent; the support buttons and any unlisted id start
        // nothing.
        if (intent != null)
            startActivity(intent);
    }


    private void initGiveDialog(final LiveMassBean bean) {
        // The dialog is built only after the ticket count comes back; the activity check skips it
        // if the fragment was detached while the request was running.
        presenter.getMyValidTicketNum(monthTicketCount -> {
            if (getActivity() != null) {
                mGiveDialog = new AllSingerGiveDialog(getActivity(), R.style.Dialog_full, bean, monthTicketCount);
                Window window = mGiveDialog.getWindow();
                mGiveDialog.setOnClickListener((result, voteIntegral) -> {
                    // A null result means nothing was chosen, so the dialog stays open.
                    if (result == null) return;
                    // With one or more tickets the vote is sent for the result's artist and chosen
                    // amount, and the reply message is shown in a confirm dialog whether or not
                    // the vote succeeded. With zero tickets the dialog just closes.
                    if (monthTicketCount > 0) {
                        presenter.getVoteRecordPersenter(MASS_LIVE_TYPE, result.getArtistId(), voteIntegral,
                                (isSuccess, msg) -> new ConfirmDialog.Builder().setContext(getActivity())
                                        .setText(msg).show());
                        mGiveDialog.dismiss();
                    } else {
                        mGiveDialog.dismiss();
                    }
                });
                // Writes the window's attributes back unchanged, then centers the dialog before
                // showing it.
                WindowManager.LayoutParams attributes = window.getAttributes();
                mGiveDialog.getWindow().setAttributes(attributes);
                window.setGravity(Gravity.CENTER);
                mGiveDialog.show();
            }
        });
    }

    @Override
    public void onAllRankMass(List<LiveMassBean> data) {
        // For a null or empty result, the user sees a toast and the adapter is not updated.
        if (data == null || data.isEmpty()) {
            showToast("没有排行榜数据");
            return;
        }
        // Up to three entries go into one wrapper, and the rest are appended one by one. For
        // example, five entries give [wrapper of entries 0 to 2, entry 3, entry 4], and two
        // entries give only a wrapper holding those two.
        switch (data.size()) {
            case 0:
                showToast("没有排行榜数据");
                return;
            case 1:
                liveRichs.add(data.get(0));
                datas.add(new RankMassWrapper(liveRichs));
                break;
            case 2:
                liveRichs.add(data.get(0));
                liveRichs.add(data.get(1));
                datas.add(new RankMassWrapper(liveRichs));
                break;
            case 3:
                liveRichs.add(data.get(0));
                liveRichs.add(data.get(1));
                liveRichs.add(data.get(2));
                datas.add(new RankMassWrapper(liveRichs));
                break;
            default:
                liveRichs.add(data.get(0));
                liveRichs.add(data.get(1));
                liveRichs.add(data.get(2));
                datas.add(new RankMassWrapper(liveRichs));
                for (int i = 3; i < data.size(); i++) {
                    datas.add(data.get(i));
                }
                break;
        }
        // The adapter receives the whole combined list, wrapper first.
        adapter.updateItems(datas);
    }

}
