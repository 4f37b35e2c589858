/*
 * Bottom-anchored dialog that lists music operations in a grid and reports the chosen one, with
 * the music it was opened for, to a MusicOperateListener. Setup follows the fragment lifecycle:
 * onCreate sets the full style, onCreateView inflates and binds the views, and onViewCreated
 * builds the adapter and fills it. onActivityCreated styles the window once the dialog exists. The
 * operations value and the music come from the arguments bundle, which processLogic reads.
 */
package com.ralladex.vrmu.music.component.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.adapter.listener.OnRecycleItemListener;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.music.adapter.MusicOperateAdapter;
import com.ralladex.vrmu.music.api.MusicOperateListener;
import com.ralladex.vrmu.music.entities.MusicOperateEntity;
import com.ralladex.vrmu.music.enums.MusicOperateEnum;

public class MusicOperateDialog extends AppCompatDialogFragment implements OnRecycleItemListener {

    /**
     * Argument key for the int that MusicOperateEnum.getOperates turns into the list items.
     */
    public static final String BUNDLE_KEY_OPERATE = "bundle_key_operate";
    /**
     * Argument key for the Serializable Music handed back with each chosen operation.
     */
    public static final String BUNDLE_KEY_MUSIC = "bundle_key_music";

    @BindView(R.id.recycler_view)
    RecyclerView mRecycler;
    private Unbinder mBinder;
    private MusicOperateAdapter mAdapter;

    private MusicOperateListener mListener;
    /**
     * Value mapped to list items by MusicOperateEnum.getOperates; it is 0 when the argument is
     * missing.
     */
    private int mOperates;

    private Music mMusic;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.music_details_dialog, container, false);
        mBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Dialog_full);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initial();
        processLogic();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setWindowParams();
    }

    @OnClick(R.id.tv_negative)
    public void onViewClicked(View view) {
        // Ignores a click that ViewUtils.isDoubleClick reports as a repeat.
        if (ViewUtils.isDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_negative:
                if(isVisible()){
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void OnRecycleItemClick(View view, Object object) {
        if(isVisible()){
            // Only MusicOperateEntity items are reported, with the entity id and mMusic. While the
            // dialog is visible it closes after any item click, even when no listener is set.
            if(object != null && object instanceof MusicOperateEntity && mListener != null) {
                MusicOperateEntity entity = (MusicOperateEntity) object;
                mListener.onOperate(entity.getId(), mMusic);

            }
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings; the null check covers a destroy that happens without
        // onCreateView.
        if (mBinder != null) {
            mBinder.unbind();
        }
    }

    public void setMusicOperateListener(MusicOperateListener listener) {
        mListener = listener;
    }

    /**
     * Before the adapter exists only the field is stored; afterwards the list is rebuilt at once.
     * processLogic reads the arguments again, so when a bundle is set its value replaces the one
     * passed here, and it is 0 if the key is absent.
     */
    public void setOperate(int operates) {
        mOperates = operates;
        if(mAdapter != null) {
            processLogic();
        }
    }

    private void setWindowParams() {
        if(getDialog().getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Dims the content behind by 0.4 on the 0 to 1 scale, spans the full width, wraps its
        // height and sits at the bottom; touching outside closes the dialog.
        params.dimAmount = 0.4f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    private void initial() {
        //每行4列，垂直滚动
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // The adapter reports item clicks back to OnRecycleItemClick.
        mAdapter = new MusicOperateAdapter(getContext(), this);
        mRecycler.setAdapter(mAdapter);
    }

    private void processLogic() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            mOperates = bundle.getInt(BUNDLE_KEY_OPERATE, 0);
            mMusic = (Music) bundle.getSerializable(BUNDLE_KEY_MUSIC);
        }
        // The arguments are read even before the adapter exists, but the list is filled only once
        // initial has run.
        if(mAdapter == null) {
            return;
        }
        mAdapter.updateItems(MusicOperateEnum.getOperates(mOperates));
    }
}
