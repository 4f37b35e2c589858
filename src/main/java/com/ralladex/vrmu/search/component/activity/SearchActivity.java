/*
 * Runs a search screen with three panels: a start panel of hot-word tags and saved history, a
 * suggestion panel filled while the user types, and a tabbed result pager of five fragments.
 * Typing is debounced through a Handler: each edit reposts delayRun, which shows the start panel
 * for empty text, or else shows the suggestion panel and asks SearchApiPresenter for suggestions.
 * Pressing search, tapping a hot tag or tapping a history row all go through setSearchKeyword,
 * which hands the keyword to every fragment and shows the result pager. The presenter answers
 * through onHotwordList and onGuessingList. History lives in searchWordWrapper, which is loaded at
 * start and written back on back press or close.
 */
package com.ralladex.vrmu.search.component.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.indicator.TabIndicator;
import com.caijia.selectpicture.utils.DeviceUtil;
import com.caijia.selectpicture.widget.LineItemDecoration;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.MultiFragmentPagerAdapter;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.common.util.LocalDataHelper;
import com.ralladex.vrmu.common.util.NumericUtil;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.Utils;
import com.ralladex.vrmu.music.component.act.MusicAlbumActivity;
import com.ralladex.vrmu.music.component.act.MusicMvPlayActivity;
import com.ralladex.vrmu.music.component.act.MusicPlayingActivity;
import com.ralladex.vrmu.music.component.act.MusicSingerDetailActivity;
import com.ralladex.vrmu.music.widget.FlowLayout;
import com.ralladex.vrmu.search.adapter.SearchGuessingAdapter;
import com.ralladex.vrmu.search.adapter.SearchHistoryAdapter;
import com.ralladex.vrmu.search.api.SearchApiPresenter;
import com.ralladex.vrmu.search.api.SearchView;
import com.ralladex.vrmu.search.component.fragment.SearchAlbumFragment;
import com.ralladex.vrmu.search.component.fragment.SearchMvFragment;
import com.ralladex.vrmu.search.component.fragment.SearchSingerFragment;
import com.ralladex.vrmu.search.component.fragment.SearchSongFragment;
import com.ralladex.vrmu.search.component.fragment.SearchVideoFragment;
import com.ralladex.vrmu.search.model.Guessing;
import com.ralladex.vrmu.search.model.SearchWord;
import com.ralladex.vrmu.search.model.SearchWordWrapper;
import com.ralladex.vrmu.video.component.activity.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements SearchView.SearchHomeView so the presenter created in onInitial can call
 * onHotwordList and onGuessingList on this activity.
 */
public class SearchActivity extends BaseActivity implements SearchView.SearchHomeView {

    /**
     * Quiet time in milliseconds, passed to postDelayed, that typing must pause before delayRun
     * runs. For example, keys typed 200 ms apart keep pushing the run back, so it fires once, 600
     * ms after the last key.
     */
    private static final int HANDLE_DELAY_TIME = 600;

    @BindView(R.id.et_search_keyword_input)
    EditText etSearchKeywordInput;
    @BindView(R.id.ll_search_top_bar)
    LinearLayout llSearchTopBar;
    @BindView(R.id.tv_search_close)
    TextView tvSearchClose;
    @BindView(R.id.flow_layout_search)
    FlowLayout flowLayoutSearch;
    @BindView(R.id.fl_search_history_header)
    FrameLayout flSearchHistoryHeader;
    @BindView(R.id.v_search_history_line)
    View vSearchHistoryLine;
    @BindView(R.id.tv_search_history_clear)
    TextView tvSearchHistoryClear;
    @BindView(R.id.rcv_search_history)
    RecyclerView rcvSearchHistory;
    @BindView(R.id.ll_search_no_input)
    LinearLayout llSearchNoInput;
    @BindView(R.id.ll_search_relative)
    LinearLayout llSearchRelative;
    @BindView(R.id.rcv_search_guessing)
    RecyclerView rcvSearchGuessing;
    @BindView(R.id.tv_search_keywords)
    TextView tvSearchKeywords;
    @BindView(R.id.tab_indicator)
    TabIndicator tabIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;

    /**
     * Created only in intHistorySearch, and only once there is stored history to show.
     */
    private SearchHistoryAdapter searchHistoryAdapter;
    private SearchGuessingAdapter searchGuessingAdapter;

    /**
     * The same instances that go into fragments, kept typed so setSearchKeyword can call each one
     * directly.
     */
    private SearchVideoFragment searchVideoFragment;
    private SearchSongFragment searchSongFragment;
    private SearchSingerFragment searchSingerFragment;
    private SearchAlbumFragment searchAlbumFragment;
    private SearchMvFragment searchMvFragment;

    /**
     * Last keyword taken, written both by delayRun (raw input text) and by setSearchKeyword.
     */
    private String searchKeyword = "";
    /**
     * In-memory search history. Hot-tag clicks and history deletes change it, and it is written to
     * local storage only on back press or close.
     */
    private SearchWordWrapper searchWordWrapper;

    /**
     * Built while the activity is constructed on the main thread, so delayRun runs there and may
     * touch views.
     */
    private Handler mHandler = new Handler();

    /**
     * Filled in step with titles in onInitial, so index i of each list refers to the same tab.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private MultiFragmentPagerAdapter multiFragmentPagerAdapter;

    /**
     * Panel states for setLayoutStatus: INIT shows the start panel, RELATIV the suggestion panel
     * and RESULT the result pager.
     */
    private static final int LAYOUT_STATUS_INIT = 1;
    private static final int LAYOUT_STATUS_RELATIV = 2;
    private static final int LAYOUT_STATUS_RESULT = 3;

    private SearchApiPresenter presenter;

    /**
     * Opens this screen from any Context, with no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Creates the fragments and the presenter that onProcessLogic and setSearchKeyword use, so it
     * has to run before them.
     */
    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setImmersiveStatusBar(this, Color.WHITE);
        StatusBarUtil.addStatusBarHeightMarginTop(llSearchTopBar);

        searchVideoFragment = SearchVideoFragment.newInstance("视频");
        searchSongFragment = SearchSongFragment.newInstance("单曲");
        searchSingerFragment = SearchSingerFragment.newInstance("歌手");
        searchAlbumFragment = SearchAlbumFragment.newInstance("专辑");
        searchMvFragment = SearchMvFragment.newInstance("MV");

        // Five tabs in a fixed order; each title is added right after its fragment so the two
        // lists stay aligned by index.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        fragments.add(searchVideoFragment);
        titles.add("视频");

        fragments.add(searchSongFragment);
        titles.add("单曲");

        fragments.add(searchSingerFragment);
        titles.add("歌手");

        fragments.add(searchAlbumFragment);
        titles.add("专辑");

        fragments.add(searchMvFragment);
        titles.add("MV");

        multiFragmentPagerAdapter = new MultiFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(multiFragmentPagerAdapter);
        tabIndicator.setupWithViewPager(viewPager);

        // Starts on the start panel; hot tags and history fill it later, when the presenter
        // answers.
        setLayoutStatus(LAYOUT_STATUS_INIT);
        // A null result is tolerated by intHistorySearch.
        searchWordWrapper = LocalDataHelper.getSearchHistoryWord(this);

        presenter = new SearchApiPresenter(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The suggestion list and its click handling are set up before any typing can lead to
        // onGuessingList.
        intGuessingWord();

        etSearchKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit, including setText("") from the clear button, cancels the pending
            // delayRun and schedules a new one, so only the last edit in a burst is handled.
            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    mHandler.removeCallbacks(delayRun);
                }
                mHandler.postDelayed(delayRun, HANDLE_DELAY_TIME);
            }
        });

        // Fires for the keyboard's search action or for a hardware Enter key.
        etSearchKeywordInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A hardware Enter sends a down event and an up event; the down is consumed here
                // so the search runs once, on the up.
                if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                String searchKey = etSearchKeywordInput.getText().toString().trim();
                // Blank or whitespace-only input shows a hint and returns false, leaving the
                // action unconsumed.
                if (TextUtils.isEmpty(searchKey)) {
                    showToast(getString(R.string.search_not_input_keyword));
                    return false;
                }
                // Drops any pending delayRun; otherwise it could run up to 600 ms later and switch
                // the screen from the result pager back to the suggestion panel.
                mHandler.removeCallbacks(delayRun);
                setSearchKeyword(searchKey);
                Utils.closeKeyboard(etSearchKeywordInput, etSearchKeywordInput.getContext());
                return true;
            }
            return false;
        });

        // Requests hot words with argument 10; the reply arrives in onHotwordList.
        presenter.getHotwordList(10);
    }

    /**
     * History is built only from here, so it appears only after a non-null hot-word reply; a null
     * reply leaves both sections unbuilt.
     */
    @Override
    public void onHotwordList(List<SearchWord> searchWords) {
        if (searchWords == null) return;
        initHotSearch(searchWords);
        intHistorySearch();
    }

    /**
     * Replaces the suggestion rows with the latest reply to getSearchGuessing.
     */
    @Override
    public void onGuessingList(List<Guessing> guessings) {
        searchGuessingAdapter.updateData(guessings);
    }

    /**
     * 初始化中的TagView
     *
     * @param hotWords
     */
    private void initHotSearch(List<SearchWord> hotWords) {
        // Each tag goes on a 24 dp high row with 4 dp left and right margins, appended to the flow
        // layout in reply order.
        for (int i = 0; i < hotWords.size(); i++) {
            final int realHeight = DeviceUtil.dpToPx(this, 24);
            ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, realHeight);
            ((ViewGroup.MarginLayoutParams) params).setMargins(DeviceUtil.dpToPx(this, 4), 0, DeviceUtil.dpToPx(this, 4), 0);
            flowLayoutSearch.addView(createFlowButton(this, hotWords.get(i)), params);
        }
    }

    /**
     * Copies the stored words into datas, which the click listener closes over, so a row position
     * indexes datas directly.
     */
    private void intHistorySearch() {
        // With no wrapper or an empty list, the header, divider and list stay as the layout left
        // them.
        if (searchWordWrapper == null || searchWordWrapper.getData().isEmpty()) {
            return;
        }
        final List<String> datas = new ArrayList<>();
        for (SearchWordWrapper.SearchWord searchWord : searchWordWrapper.getData()) {
            datas.add(searchWord.getWord());
        }
        if (datas.isEmpty()) return;
        flSearchHistoryHeader.setVisibility(View.VISIBLE);
        vSearchHistoryLine.setVisibility(View.VISIBLE);
        rcvSearchHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvSearchHistory.setHasFixedSize(true);
        rcvSearchHistory.addItemDecoration(new LineItemDecoration(1, DeviceUtil.dpToPx(this, 0.5f), ContextCompat.getColor(this, R.color.color_dddddd)));
        searchHistoryAdapter = new SearchHistoryAdapter(datas);
        searchHistoryAdapter.setOnClickListener(new SearchHistoryAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row runs a search for that word straight away.
                setSearchKeyword(datas.get(position));
            }

            @Override
            public void onDeleteClick(int position) {
                // The word leaves the stored history too, so it is not saved again on close.
                searchWordWrapper.remove(datas.get(position));
                Toast.makeText(SearchActivity.this, "删除" + position, Toast.LENGTH_SHORT).show();
            }
        });
        rcvSearchHistory.setAdapter(searchHistoryAdapter);
    }

    /**
     * A tapped suggestion opens a detail screen chosen by the item's type instead of running a
     * search.
     */
    private void intGuessingWord() {
        rcvSearchGuessing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvSearchGuessing.setHasFixedSize(true);
        rcvSearchGuessing.addItemDecoration(new LineItemDecoration(1, DeviceUtil.dpToPx(this, 0.5f), ContextCompat.getColor(this, R.color.color_dddddd)));
        searchGuessingAdapter = new SearchGuessingAdapter();
        searchGuessingAdapter.setOnClickListener((view, guessing) -> {
            // Items without an id are ignored.
            if (guessing == null || NumericUtil.isEmpty(guessing.getId())) {
                return;
            }
            // Upper-casing with Locale.ROOT gives the same result under any device locale, so "mv"
            // and "MV" compare the same; a type that matches none of the five branches does
            // nothing.
            String type = guessing.getType().toUpperCase(Locale.ROOT);
            if (type.equals(ResourceTypeEnum.VIDEO.toString())) {
                VideoDetailActivity.startActivity(view.getContext(), guessing.getId());
            } else if (type.equals(ResourceTypeEnum.MUSIC.toString())) {
                MusicPlayingActivity.startActivity(view.getContext(), guessing.getId());
            } else if (type.equals(ResourceTypeEnum.ALBUM.toString())) {
                MusicAlbumActivity.startActivity(view.getContext(), guessing.getId());
            } else if (type.equals(ResourceTypeEnum.MV.toString())) {
                MusicMvPlayActivity.startActivity(view.getContext(), guessing.getId());
            } else if (type.equals(ResourceTypeEnum.SINGER.toString())) {
                MusicSingerDetailActivity.startActivity(view.getContext(), guessing.getId());
            }

        });
        rcvSearchGuessing.setAdapter(searchGuessingAdapter);
    }

    /**
     * 设置搜索关键词
     *
     * @param keyword
     */
    private void setSearchKeyword(String keyword) {
        // Every fragment holds the new keyword, not only the visible one.
        searchKeyword = keyword;

        searchVideoFragment.setSearchKeyword(keyword);
        searchSongFragment.setSearchKeyword(keyword);
        searchSingerFragment.setSearchKeyword(keyword);
        searchAlbumFragment.setSearchKeyword(keyword);
        searchMvFragment.setSearchKeyword(keyword);

        // Only the page the pager currently shows is told to refresh through onVisible; if the
        // adapter has no primary item yet, no branch matches and no page refreshes.
        Fragment fragment = multiFragmentPagerAdapter.getmCurrentPrimaryItem();
        if (fragment instanceof SearchVideoFragment) {
            searchVideoFragment.onVisible();
        } else if (fragment instanceof SearchSongFragment) {
            searchSongFragment.onVisible();
        } else if (fragment instanceof SearchSingerFragment) {
            searchSingerFragment.onVisible();
        } else if (fragment instanceof SearchAlbumFragment) {
            searchAlbumFragment.onVisible();
        } else if (fragment instanceof SearchMvFragment) {
            searchMvFragment.onVisible();
        }

        // The result pager replaces whichever panel was shown; the input text is left as it is.
        setLayoutStatus(LAYOUT_STATUS_RESULT);
    }

    /***
     * 动态添加标签到流式布局中
     *
     * @param context
     * @param searchWord
     * @return
     */
    private TextView createFlowButton(final Context context, final SearchWord searchWord) {
        // Builds a single-line tag with 10 dp side padding and 14 sp text; the view's tag holds
        // the word's id.
        final TextView btnTag = new TextView(this);
        btnTag.setPadding(DeviceUtil.dpToPx(context, 10), 0, DeviceUtil.dpToPx(context, 10), 0);
        btnTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnTag.setGravity(Gravity.CENTER);
        btnTag.setLines(1);
        btnTag.setTextColor(ContextCompat.getColor(this, R.color.color_454545));
        btnTag.setBackgroundResource(R.drawable.music_search_hot_background);
        btnTag.setText(searchWord.getWord());
        btnTag.setTag(searchWord.getId());
        btnTag.setClickable(true);
        btnTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the word in the in-memory history before searching; it reaches storage
                // only on back press or close.
                searchWordWrapper.add(searchWord.getId(), searchWord.getWord());
                setSearchKeyword(searchWord.getWord());
            }
        });
        return btnTag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits the save to the first event of a held back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            LocalDataHelper.saveSearchHistoryWord(this, searchWordWrapper);
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ll_search_relative is bound here too but has no case below, so clicks on the suggestion
     * panel take no action.
     */
    @OnClick({R.id.tv_search_close, R.id.tv_search_history_clear, R.id.ll_search_relative, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_close:
                LocalDataHelper.saveSearchHistoryWord(this, searchWordWrapper);
                onBackPressed();
                break;
            case R.id.tv_search_history_clear:
                // Clears the in-memory list and stores a fresh empty wrapper, so a later save on
                // close writes no old words back.
                searchWordWrapper.getData().clear();
                LocalDataHelper.saveSearchHistoryWord(this, new SearchWordWrapper());
                searchHistoryAdapter.removes();
                break;
            case R.id.iv_clear:
                // This text change reaches the TextWatcher, so delayRun returns the screen to the
                // start panel after the quiet time.
                etSearchKeywordInput.setText("");
                break;
        }
    }

    /**
     * 延迟处理，减少输入时的卡顿情况
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            searchKeyword = etSearchKeywordInput.getEditableText().toString();
            if (TextUtils.isEmpty(searchKeyword)) {
                setLayoutStatus(LAYOUT_STATUS_INIT);
            } else {
                setLayoutStatus(LAYOUT_STATUS_RELATIV);
                presenter.getSearchGuessing(searchKeyword);
            }
        }
    };

    /**
     * 设置不同状态的布局显示
     */
    private void setLayoutStatus(int type) {
        // Any other value leaves the panels unchanged.
        switch (type) {
            case LAYOUT_STATUS_INIT:
                setLayoutSatutsDefault();
                break;
            case LAYOUT_STATUS_RELATIV:
                setLayoutSatutsRelativ();
                break;
            case LAYOUT_STATUS_RESULT:
                setLayoutSatutsResult();
                break;
        }
    }

    /**
     * Resets the header text, shows the start panel and hides the other two; the isShown checks
     * only skip visibility changes already in place.
     */
    private void setLayoutSatutsDefault() {
        tvSearchKeywords.setText("搜索");
        if (!llSearchNoInput.isShown()) {
            llSearchNoInput.setVisibility(View.VISIBLE);
        }
        if (llSearchRelative.isShown()) {
            llSearchRelative.setVisibility(View.GONE);
        }
        if (llSearchResult.isShown()) {
            llSearchResult.setVisibility(View.GONE);
        }
    }

    private void setLayoutSatutsRelativ() {
        // The header is the resource string followed by the typed text in quotes; typing abc gives
        // the resource text, then "abc" with its quote marks.
        tvSearchKeywords.setText(getString(R.string.search_header_text) + "\"" + etSearchKeywordInput.getEditableText().toString() + "\"");
        if (llSearchNoInput.isShown()) {
            llSearchNoInput.setVisibility(View.GONE);
        }
        if (!llSearchRelative.isShown()) {
            llSearchRelative.setVisibility(View.VISIBLE);
        }
        if (llSearchResult.isShown()) {
            llSearchResult.setVisibility(View.GONE);
        }
    }

    /**
     * The header keeps whatever text the last state gave it.
     */
    private void setLayoutSatutsResult() {
        if (llSearchNoInput.isShown()) {
            llSearchNoInput.setVisibility(View.GONE);
        }
        if (llSearchRelative.isShown()) {
            llSearchRelative.setVisibility(View.GONE);
        }
        if (!llSearchResult.isShown()) {
            llSearchResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets SmartScrollUtil build the content view for resId, passing null as its third argument.
     */
    @Override
    protected View interceptContentView(@LayoutRes int resId) {
        return SmartScrollUtil.interceptScrollBehavior(this, resId, null);
    }

    /**
     * This layout must contain every id that SearchActivity_ViewBinding looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.search_activity;
    }

}
