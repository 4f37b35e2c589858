/*
 * Shows one category tab that lists either programs, when the type is -1, or videos, using a
 * presenter passed in from outside and pages of 10. createFragment stores the category id and type
 * as arguments and injects the presenter, onIntentExtras reads them back, and onInitial picks one
 * of two adapters to match. The first load is lazy, running only once the view is built and the
 * tab is visible. The current page number is stored in the chosen adapter's pageNo; refresh,
 * load-more and retry adjust it and call the presenter. Its callbacks fill the adapter and then
 * toggle the empty-state layout.
 */
package com.ralladex.vrmu.video.component.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caijia.adapterdelegate.delegate.LoadMoreDelegate;
import com.caijia.refreshlayout.RefreshLayout;
import com.caijia.simpleitemdecoration.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.fragment.BaseFragment;
import com.ralladex.vrmu.common.enums.NewHotSortTypeEnum;
import com.ralladex.vrmu.common.model.Program;
import com.ralladex.vrmu.common.model.Video;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.video.adapter.VideoClassifyAdapter;
import com.ralladex.vrmu.video.adapter.VideoProgramAdapter;
import com.ralladex.vrmu.video.api.VideoClassifyFragmentView;
import com.ralladex.vrmu.video.api.VideoPresenter;
import com.ralladex.vrmu.video.model.VideoList;
import com.ralladex.vrmu.video.model.VideoProgramList;

import java.util.List;

/**
 * video classify fragment
 */
public class VideoClassifyFragment extends BaseFragment implements VideoClassifyFragmentView,
        LoadMoreDelegate.OnLoadMoreDelegateListener, RefreshLayout.OnRefreshListener {

    /**
     * Argument keys written by createFragment and read by onIntentExtras.
     */
    public static final String BUNDLE_CLASSIFY = "bundle_classify";
    public static final String BUNDLE_TYPE = "bundle_type";

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_music)
    RecyclerView rvClassify;
    @BindView(R.id.ll_no_data)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_goto_music_library)
    TextView btnRequest;
    @BindView(R.id.tv_no_data)
    TextView tvEmpty;
    @BindView(R.id.image_content)
    ImageView ivEmpty;

    /**
     * Both flags must be true for lazyLoad to send a request.
     */
    private boolean isViewCreated;
    private boolean isViewVisible;
    /**
     * Null means no category filter; it is stored as 0 in the arguments because a Bundle int
     * cannot be null.
     */
    private Integer mClassifyId;
    /**
     * -1 selects program mode through isDocumentary; any other value goes to getVideoList as the
     * type.
     */
    private Integer mType;
    private VideoClassifyAdapter mClassifyAdapter;
    private VideoProgramAdapter mProgramAdapter;
    private VideoPresenter mPresenter;
    /**
     * Set by onRefresh so the next response scrolls the list back to the top once.
     */
    private boolean isRefresh;

    /**
     * mType is unboxed by putInt, so it must not be null. The presenter is kept in a field rather
     * than in the arguments, and while it is null, lazyLoad and the request methods send nothing.
     */
    public static VideoClassifyFragment createFragment(Integer mType, Integer mClassifyId, VideoPresenter mPresenter) {
        VideoClassifyFragment fragment = new VideoClassifyFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_CLASSIFY, mClassifyId == null ? 0 : mClassifyId);
        args.putInt(BUNDLE_TYPE, mType);
        fragment.setArguments(args);
        fragment.setPresenter(mPresenter);
        return fragment;
    }

    public void setClassifyId(Integer mClassifyId) {
        this.mClassifyId = mClassifyId;
    }

    public void setType(Integer type) {
        mType = type;
    }

    public void setPresenter(VideoPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * fetch fragment initialize bundle
     */
    @Override
    protected void onIntentExtras(@NonNull Bundle intentExtras, @Nullable Bundle savedInstanceState) {
        mClassifyId = intentExtras.getInt(BUNDLE_CLASSIFY);
        // Restores the null that createFragment encoded as 0, so an id of 0 cannot be told apart
        // from having no id.
        if (mClassifyId == 0) mClassifyId = null;
        mType = intentExtras.getInt(BUNDLE_TYPE);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The choice relies on mType, which onIntentExtras has already read. Only one adapter is
        // created, and every later isDocumentary branch uses that same adapter.
        if (isDocumentary()) {
            mProgramAdapter = new VideoProgramAdapter(getContext(), this);
            rvClassify.setAdapter(mProgramAdapter);
        } else {
            mClassifyAdapter = new VideoClassifyAdapter(getContext(), this);
            rvClassify.setAdapter(mClassifyAdapter);
        }
        rvClassify.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClassify.addItemDecoration(new LineItemDecoration(LinearLayoutManager.VERTICAL,
                (int) DeviceUtil.dpToPx(getContext(), 1), 0));
        refreshLayout.setOnRefreshListener(this);
        btnRequest.setVisibility(View.GONE);
        tvEmpty.setText(getString(R.string.classify_empty_text));
        ivEmpty.setImageResource(R.drawable.music_song_empty);
        // If the tab is already visible, lazyLoad fires now; otherwise setUserVisibleHint triggers
        // it later.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_fragment_classify;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onInitial, in which case lazyLoad does nothing until the view is
        // built.
        if (isVisibleToUser) {
            isViewVisible = true;
            lazyLoad();
        } else {
            isViewVisible = false;
        }
    }

    private void lazyLoad() {
        if (isViewCreated && isViewVisible && mPresenter != null) {
            // Clearing both flags makes the lazy load run at most once for each time onInitial
            // runs.
            isViewCreated = false;
            isViewVisible = false;
            int pageNo = isDocumentary() ? mProgramAdapter.pageNo : mClassifyAdapter.pageNo;
            if (isDocumentary()) {
                // Programs are always requested in NEW sort order.
                mPresenter.getProgramList(NewHotSortTypeEnum.NEW.getValue(),
                        mClassifyId, pageNo, 10, this);
            } else {
                mPresenter.getVideoList(mType, mClassifyId, pageNo, 10, this);
            }
        }
    }

    private void setAdapter() {
        if (isRefresh) {
            rvClassify.scrollToPosition(0);
            isRefresh = false;
        }
        if (hasItems()) {
            layoutEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    private void setProgramAdapter(List<Program> data) {
        // A full page of 10 counts as possibly having more; for example, 7 items disables the next
        // page.
        mProgramAdapter.hasNextPage(data.size() >= 10);
        mProgramAdapter.refreshOrLoadMoreDiffItems(mProgramAdapter.pageNo, data);
    }

    private void setClassifyAdapter(List<Video> data) {
        mClassifyAdapter.hasNextPage(data.size() >= 10);
        mClassifyAdapter.refreshOrLoadMoreDiffItems(mClassifyAdapter.pageNo, data);
    }

    @Override
    public void onRefresh() {
        // Resets the page on whichever adapter is active before the request.
        if (isDocumentary())
            mProgramAdapter.pageNo = 1;
        else mClassifyAdapter.pageNo = 1;
        isRefresh = true;
        if (mPresenter != null) {
            int pageNo = isDocumentary() ? mProgramAdapter.pageNo : mClassifyAdapter.pageNo;
            if (isDocumentary()) {
                mPresenter.getProgramList(NewHotSortTypeEnum.NEW.getValue(),
                        mClassifyId, pageNo, 10, this);
            } else {
                mPresenter.getVideoList(mType, mClassifyId, pageNo, 10, this);
            }
        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Example: if the video adapter is on page 2, this requests page 3.
        if (isDocumentary())
            mProgramAdapter.pageNo++;
        else mClassifyAdapter.pageNo++;
        // Inherited flag, cleared while this page request is in flight.
        dataLoadCompleted = false;
        if (mPresenter != null) {
            int pageNo = isDocumentary() ? mProgramAdapter.pageNo : mClassifyAdapter.pageNo;
            if (isDocumentary()) {
                mPresenter.getProgramList(NewHotSortTypeEnum.NEW.getValue(),
                        mClassifyId, pageNo, 10, this);
            } else {
                mPresenter.getVideoList(mType, mClassifyId, pageNo, 10, this);
            }
        }
    }

    @Override
    public void onLoadMoreClickRetry() {
        if (mPresenter != null) {
            int pageNo = isDocumentary() ? mProgramAdapter.pageNo : mClassifyAdapter.pageNo;
            if (isDocumentary()) {
                mPresenter.getProgramList(NewHotSortTypeEnum.NEW.getValue(),
                        mClassifyId, pageNo, 10, this);
            } else {
                mPresenter.getVideoList(mType, mClassifyId, pageNo, 10, this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProgramAdapter != null) mProgramAdapter = null;
        if (mClassifyAdapter != null) mClassifyAdapter = null;
        if (mPresenter != null) mPresenter = null;
    }

    @Override
    public void onResponeVideoClassify(VideoList result) {
        // The indicator is stopped before the null check, so a null result still ends the refresh
        // animation.
        refreshLayout.setRefreshing(false);
        if (result == null) return;
        // getData's list is read with size(), so it must be non-null.
        setClassifyAdapter(result.getData());
        setAdapter();
    }

    @Override
    public void onResponeProgramClassify(VideoProgramList result) {
        refreshLayout.setRefreshing(false);
        if (result == null) return;
        setProgramAdapter(result.getData());
        setAdapter();
    }

    private boolean isDocumentary() {
        // Unboxes mType, which must be set before any call.
        return mType == -1;
    }

    private boolean hasItems() {
        if (isDocumentary()) {
            // A count of 0 or 1 both count as empty, which hides the list and shows the empty
            // layout.
            return mProgramAdapter.getItemCount() > 1;
        }
        return mClassifyAdapter.getItemCount() > 1;
    }
}
