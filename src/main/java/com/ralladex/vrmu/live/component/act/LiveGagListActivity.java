/*
 * Lists the viewers of one live room for an administrator and lets them mute or unmute single
 * viewers or the whole room. Pages come from LiveRoomPresenter.getViewerByAdmin with the room id,
 * an optional keyword, pageNo and a page size of 10. Before each request, search, refresh and
 * load-more adjust keyword, pageNo, isLoadMore and the objects buffer, and onLiveViewerByAdminView
 * then shows the reply. Mute buttons keep their state as a "true" or "false" tag that is flipped
 * as soon as a request is sent. The presenter's callbacks restyle the button from that tag and
 * show a toast.
 */
package com.ralladex.vrmu.live.component.act;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.live.adapter.LiveGagListAdapter;
import com.ralladex.vrmu.live.api.LiveRoomPresenter;
import com.ralladex.vrmu.live.api.LiveView;
import com.ralladex.vrmu.live.model.LiveViewer;
import com.ralladex.vrmu.live.model.LiveViewerList;

import java.util.ArrayList;
import java.util.List;

public class LiveGagListActivity extends BaseActivity implements LiveView.LiveGagList,
        RefreshLayout.OnRefreshListener,
        LoadMoreDelegate.OnLoadMoreDelegateListener,
        OnRecycleItemListener {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tv_gag_all)
    TextView tvGagAll;
    @BindView(R.id.et_search_keyword_input)
    EditText etSearchKeywordInput;
    @BindView(R.id.rcv_gag_list)
    RecyclerView rcvGagList;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    /**
     * Read from the extras; a missing or non-positive value closes the screen.
     */
    private long roomId;
    private LiveRoomPresenter presenter;
    private LiveGagListAdapter mAdapter;
    private boolean isLoadMore;
    private int pageNo = 1;
    /**
     * Null until the first search, then the trimmed input text, which may be empty.
     */
    private String keyword;
    /**
     * Starting state of the room-wide mute; it is read only to set the mute-all button's text and
     * tag.
     */
    private boolean isSilenceAll;
    /**
     * Collects first-page data for replies that are not load-more; search and refresh empty it
     * before asking again.
     */
    private List<Object> objects = new ArrayList<>();
    /**
     * Runs the delayed spinner stop from onRefresh; onDestroy removes its pending callbacks.
     */
    private Handler refreshHandler = new Handler();

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        roomId = extras.getLong("roomId", 0);
        isSilenceAll = extras.getBoolean("isSilenceAll", false);

        if (roomId <= 0) {
            finish();
        }
    }


    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, Color.parseColor("#30000000"));
        StatusBarUtil.addStatusBarHeightPaddingTop(toolBar);
        refreshLayout.setOnRefreshListener(this);

        mAdapter = new LiveGagListAdapter(this, this);
        rcvGagList.setLayoutManager(new LinearLayoutManager(this));
        // Adds a vertical divider sized from DeviceUtil.dpToPx for 1dp, cut to an int.
        rcvGagList.addItemDecoration(new LineItemDecoration(
                LinearLayoutManager.VERTICAL,
                (int) DeviceUtil.dpToPx(this, 1.0F),
                0
        ));
        rcvGagList.setAdapter(mAdapter);
        // The tag mirrors isSilenceAll so that onViewClicked knows whether a click should mute or
        // unmute the room.
        if (isSilenceAll){
            tvGagAll.setText("\u53d6\u6d88\u5168\u5458\u7981\u8a00");
            tvGagAll.setTag("true");
        }else{
            tvGagAll.setText("\u5168\u5458\u7981\u8a00");
            tvGagAll.setTag("false");
        }
        presenter = new LiveRoomPresenter(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // Loading is marked as unfinished before the first request; onLiveViewerByAdminView sets
        // it back to true.
        dataLoadCompleted = false;
        presenter.getViewerByAdmin(roomId, keyword, pageNo, 10);
        etSearchKeywordInput.setOnEditorActionListener((v, actionId, event) -> {
            // Searches either on the keyboard's send action or on a hardware Enter key event.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Enter sends a down and an up event; the down event is consumed and the search
                // runs only on ACTION_UP, so one key press gives one search.
                if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                // Search by keyword
                keyword = etSearchKeywordInput.getText().toString().trim();
                dataLoadCompleted = false;
                // Emptying the buffer and going back to page 1 without load-more makes the reply
                // replace the list with the first page of results.
                objects.clear();
                pageNo = 1;
                isLoadMore = false;
                presenter.getViewerByAdmin(roomId, keyword, pageNo, 10);

                // Hide the soft keyboard
                Utils.closeKeyboard(etSearchKeywordInput, etSearchKeywordInput.getContext());
                return true;
            }

            return false;
        });
    }

    @Override
    public void onLoadMoreClickRetry() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_gag_list;
    }


    @Override
    public void onLiveViewerByAdminView(LiveViewerList response) {
        if (response == null) return;
        // A positive "more" count turns on the adapter's next-page state.
        mAdapter.hasNextPage(response.getPagination().getMore() > 0);

        if (isLoadMore) {
            // On load-more only the newly received page is passed, not the objects buffer.
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, response.getData());
            rcvGagList.scrollToPosition(mAdapter.getItemCount());
        } else {
            refreshLayout.setRefreshing(false);
            // Otherwise the reply is added to objects, which search or refresh emptied just
            // before, and the whole buffer is passed.
            objects.addAll(response.getData());
            mAdapter.refreshOrLoadMoreDiffItems(pageNo, objects);
            rcvGagList.scrollToPosition(0);
        }
        dataLoadCompleted = true;
    }

    @OnClick({R.id.tv_nav_back, R.id.tv_gag_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                finish();
                break;
            case R.id.tv_gag_all:
                TextView textView=(TextView)view;
                // Tag "true" means the room is muted, so a click cancels the mute. The tag is
                // flipped at once, so the presenter's callback reads the new state in
                // tvGagAllChange.
                if ("true".equals(textView.getTag())){
                    presenter.cancelShutupAll(textView,roomId);
                    textView.setTag("false");
                }else{
                    presenter.shutupAll(textView,roomId);
                    textView.setTag("true");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        pageNo++;
        isLoadMore = true;
        presenter.getViewerByAdmin(roomId, keyword, pageNo, 10);
    }

    @Override
    public void onRefresh() {
        // Stops the spinner after 500 ms whether or not a reply has come; the null check covers
        // onDestroy having cleared refreshLayout.
        refreshHandler.postDelayed(() -> {
            L.i("refreshHandler.postDelayed");
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }, 500);
        // Same reset as a new search, but the current keyword is kept.
        objects.clear();
        pageNo = 1;
        isLoadMore = false;
        presenter.getViewerByAdmin(roomId, keyword, pageNo, 10);
    }

    @Override
    protected void onDestroy() {
        rcvGagList = null;
        tvNavBack = null;
        presenter = null;
        mAdapter = null;
        // Pending callbacks are removed before the handler reference is dropped, so the spinner
        // stop cannot run after the screen is gone.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler = null;
        refreshLayout = null;
        super.onDestroy();
    }

    @Override
    public void OnRecycleItemClick(View view, Object data) {
        // Only clicks on a row's mute button are handled, and their data must be a LiveViewer.
        switch (view.getId()) {
            case R.id.tv_gag:{
                TextView textView=(TextView)view;
                LiveViewer viewer=(LiveViewer)data;
                // Same tag rule as the mute-all button: "true" sends an unmute for this viewer's
                // id, anything else sends a mute, and the tag is flipped at once.
                if("true".equals(textView.getTag())){
                    presenter.cancelShutup(textView,roomId,viewer.getId());
                    textView.setTag("false");
                }else{
                    presenter.shutup(textView,roomId,viewer.getId(),null);
                    textView.setTag("true");
                }
                break;
            }
        }
    }

    /**
     * Restyles a row's mute button from its tag: "true" gets the purple text on one background,
     * anything else gets white text on the other.
     */
    private void tvGagChange(TextView textView){
        if ("true".equals(textView.getTag())) {
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(),R.drawable.account_forget_password_bg_selector));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_FF6F2EB1));
            textView.setText("\u5df2\u7981\u8a00");
        } else {
            textView.setBackground(ContextCompat.getDrawable(textView.getContext(),R.drawable.account_logout_bg_selector));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            textView.setText("\u7981\u8a00");
        }
    }

    // Mute a viewer
    @Override
    public void onLiveSilenceView(TextView tv, Boolean result) {
        // A null view means there is no button to restyle, so the toast is skipped too.
        if (tv==null) return;
        tvGagChange(tv);
        showToast("\u7981\u8a00\u6210\u529f");
    }
    // Unmute a viewer
    @Override
    public void onLiveCancelSilenceView(TextView tv, Boolean result) {
        if (tv==null) return;
        tvGagChange(tv);
        showToast("\u89e3\u9664\u7981\u8a00\u6210\u529f");
    }

    /**
     * Only the text changes for the mute-all button; its style stays the same.
     */
    private void tvGagAllChange(TextView textView){
        if ("true".equals(textView.getTag())) {
            textView.setText("\u53d6\u6d88\u5168\u5458\u7981\u8a00");
        } else {
            textView.setText("\u5168\u5458\u7981\u8a00");
        }
    }
    // Mute everyone
    @Override
    public void onLiveSilenceAllView(TextView tv, Boolean result) {
        if (tv==null) return;
        tvGagAllChange(tv);
        showToast("\u8bbe\u7f6e\u5168\u5c40\u7981\u8a00\u6210\u529f");
    }
    // Unmute everyone
    @Override
    public void onLiveCancelSilenceAllView(TextView tv, Boolean result) {
        if (tv==null) return;
        tvGagAllChange(tv);
        showToast("\u53d6\u6d88\u5168\u5c40\u7981\u8a00\u6210\u529f");
    }

    @Override
    public void onLiveImSetSilenceAllView() {
        showToast("\u8bbe\u7f6e\u5168\u5c40\u7981\u8a00\u6210\u529f");
    }
    @Override
    public void onLiveImUnSetSilenceAllView() {
        showToast("\u53d6\u6d88\u5168\u5c40\u7981\u8a00\u6210\u529f");
    }
}
