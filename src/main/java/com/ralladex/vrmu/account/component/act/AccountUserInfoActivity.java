/*
 * Shows the signed-in user's avatar, nickname, sex and phone, and lets the user change them once
 * the first load has finished. onProcessLogic asks the presenter for the user detail, and
 * onUserDetailData fills the views from the reply. The avatar path is a camera or album pick, then
 * a square crop, then an upload; the returned URL is then saved with saveUserInfo. Sex is saved
 * directly through saveUserInfo, and the nickname is edited in AccountNicknameActivity, with only
 * the returned text shown here. Every external result comes back through onActivityResult under
 * request codes 1, 2, REQ_CLIP_IMAGE or REQ_MODIFY_NICKNAME.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.selectpicture.bean.MediaBean;
import com.caijia.selectpicture.ui.ClipPictureActivity;
import com.caijia.selectpicture.ui.SelectMediaActivity;
import com.caijia.selectpicture.utils.CameraHelper;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.api.AccountPresenter;
import com.ralladex.vrmu.account.api.AccountView;
import com.ralladex.vrmu.account.component.dialog.AccountSelectFaceDialog;
import com.ralladex.vrmu.account.component.dialog.AccountSelectSexDialog;
import com.ralladex.vrmu.account.model.AccountInfo;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.model.Upload;
import com.ralladex.vrmu.common.net.BaseView;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.StatusBarUtil;

import java.io.File;

/**
 * <pre>
 *     desc   : 个人信息页面
 * </pre>
 */
public class AccountUserInfoActivity extends BaseActivity implements AccountView.AccountUserInfoView
        , AccountSelectFaceDialog.OnSelectFaceItemClickListener, AccountSelectSexDialog.OnSelectSexItemClickListener {

    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;
    @BindView(R.id.tbar_user_info)
    Toolbar tBarUserInfo;
    //头像
    @BindView(R.id.iv_face)
    CircularImageView ivFace;
    //昵称
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    //性别
    @BindView(R.id.tv_sex)
    TextView tvSex;
    //手机号
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Created in onInitial with this activity as its view, and used for the detail load, the
     * avatar upload and both saveUserInfo calls.
     */
    private AccountPresenter presenter;
    /**
     * Created on the first avatar-row tap and reused after that, so its listener is set again on
     * each tap.
     */
    private AccountSelectFaceDialog faceDialog;
    private AccountSelectSexDialog sexDialog;
    /**
     * Holds the target file from CameraHelper.takePicture, because the photo result arrives later
     * in onActivityResult under request code 1, which inserts and crops it.
     */
    private File saveImageFile;

    @BindView(R.id.rly_face)
    RelativeLayout rlyFace;
    @BindView(R.id.rly_nickname)
    RelativeLayout rlyNickname;
    @BindView(R.id.rly_sex)
    RelativeLayout rlySex;
    @BindView(R.id.rly_phone)
    RelativeLayout rlyPhone;

    /**
     * 裁剪图片请求码
     */
    private static final int REQ_CLIP_IMAGE = 3;
    /**
     * 修改昵称请求码
     */
    private static final int REQ_MODIFY_NICKNAME = 4;

    /**
     * No extras are read, because the screen gets all of its data from the presenter.
     */
    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_user_info;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        //设置根据状态栏的高度添加paddingTop
        StatusBarUtil.addStatusBarHeightPaddingTop(tBarUserInfo);

        // Cleared before the detail request so that onViewClicked ignores row taps until
        // onUserDetailData has filled the fields; otherwise the nickname screen could open with
        // whatever text the view held.
        dataLoadCompleted = false;
        presenter = new AccountPresenter(this);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The reply reaches onUserDetailData, which is the only place that sets dataLoadCompleted
        // back to true.
        presenter.getUserDetail();
    }

    @OnClick({R.id.rly_face, R.id.rly_nickname, R.id.rly_sex, R.id.tv_nav_back, R.id.rly_phone})
    public void onViewClicked(View v) {

        // Until the load completes, only the back button responds; for example, tapping the sex
        // row before onUserDetailData runs does nothing.
        if (!dataLoadCompleted && (v.getId() != R.id.tv_nav_back)) {
            return;
        }

        switch (v.getId()) {
            case R.id.rly_face:
                if (faceDialog == null) {
                    faceDialog = new AccountSelectFaceDialog();
                }

                // The dialog is shown only if it has no dialog yet or is hidden, so repeated taps
                // do not show the same fragment twice.
                if ((faceDialog.getDialog() == null) || !faceDialog.getDialog().isShowing()) {
                    faceDialog.show(getSupportFragmentManager(), null);
                }

                // The choice comes back through onSelectFaceItemClick on this activity.
                faceDialog.setOnSelectFaceItemClickListener(this);

                break;
            case R.id.rly_nickname:
                // Passes the current nickname text to the edit screen, whose result returns under
                // REQ_MODIFY_NICKNAME.
                startActivityForResult(AccountNicknameActivity.getIntent(this, tvNickname.getText().toString()),REQ_MODIFY_NICKNAME);

                break;
            case R.id.rly_sex:
                if (sexDialog == null) {
                    sexDialog = new AccountSelectSexDialog();
                }

                if ((sexDialog.getDialog() == null) || !sexDialog.getDialog().isShowing()) {
                    sexDialog.show(getSupportFragmentManager(), null);
                }

                sexDialog.setOnSelectSexItemClickListener(this);
                break;
            case R.id.tv_nav_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSelectFaceItemClick(int type) {
        // The dialog is dismissed first, so it is gone before the camera or album screen opens.
        faceDialog.dismiss();

        switch (type) {
            // The request code 1 given to takePicture is the one that case 1 in onActivityResult
            // matches, and the returned file is kept for that step.
            case 1:
                //相机拍照
                saveImageFile = CameraHelper.getInstance().takePicture(this, 1);
                break;
            // Request code 2 here pairs with case 2 in onActivityResult, which reads the picked
            // media from the result extras.
            case 2:
                //从相册选择
                startActivityForResult(new SelectMediaActivity.IntentBuilder(this)
                        .mediaType(4)
                        .hasCamera(true)
                        .build(), 2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, so nothing on screen
        // changes.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                //拍照返回
                CameraHelper.getInstance()
                        .insertImage(this, saveImageFile);

                // Cropping starts only if the camera step gave a file; insertImage is called
                // before this check.
                if (saveImageFile != null) {
                    //裁剪图片
                    clipImage(saveImageFile.getAbsolutePath());
                }

                break;
            case 2:
                //相册选择
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Only a single item under the result:media key is read, and a missing bundle
                    // or item starts no crop.
                    MediaBean bean = bundle.getParcelable("result:media"); // 获取单张图片
                    if (bean != null) {
                        //裁剪图片
                        clipImage(bean.getPath());
                    }
                }

                break;
            case REQ_CLIP_IMAGE:
                //图片裁剪返回
                Bundle clipBundle = data.getExtras();
                if (clipBundle != null) {

                    // The cropper returns the path of the output file under this key.
                    String outputImagePath = clipBundle.getString("params:outputImagePath"); // 返回的图片文件路径

                    // The cropped local file is shown right away, so the new avatar appears
                    // without waiting for the upload.
                    ImageLoader.getInstance().loadImage(outputImagePath, ivFace, false, R.drawable.common_default_image_loading);

                    final File file = new File(outputImagePath);
                    // Captured because inside the anonymous callbacks 'this' refers to the
                    // callback and not to the activity.
                    final BaseView baseView = this;

                    presenter.uploadAvatar(file, new PresenterCallbackImpl<Upload>(this) {

                        @Override
                        public void onSuccess(Upload data) {
                            // The URL is saved only after the upload succeeds, with null passed
                            // for the other two fields; the sex save does the mirror of this.
                            presenter.saveUserInfo(data.getUrl(), null, null, new PresenterCallbackImpl<Boolean>(baseView) {

                                @Override
                                public void onSuccess(Boolean data) {
                                    // Only delegates to the base callback, because the avatar view
                                    // was already set from the local file.
                                    super.onSuccess(data);
                                }
                            });
                        }
                    });
                }

                break;
            case REQ_MODIFY_NICKNAME:
                //修改昵称
                Bundle nicknameBundle = data.getExtras();

                if (nicknameBundle != null) {
                    // Only the label is updated here, and no save call is made for the nickname.
                    String nickname =  nicknameBundle.getString("params:nickname");
                    tvNickname.setText(nickname);
                }

                break;
            default:
                break;

        }
    }

    /**
     * 图片裁剪
     *
     * @param imagePath 需要裁剪的图片路径
     */
    private void clipImage(String imagePath) {
        // Asks for a 1:1 crop scaled to a 300 target width, so the avatar comes back square; the
        // result arrives under REQ_CLIP_IMAGE.
        ClipPictureActivity.IntentBuilder builder = new ClipPictureActivity.IntentBuilder(this)
                .aspectX(1) //宽度的比例
                .aspectY(1) //高度的比例
                .inputImagePath(imagePath) //输入图片路径
                .targetWidth(300)  //目标宽度px
                .clipResultNeedSample(true);

        startActivityForResult(builder.build(), REQ_CLIP_IMAGE);
    }

    @Override
    public void onSelectSexItemClick(int type) {
        // The sex is saved first; the label changes and the dialog closes only in onSuccess, with
        // the first two arguments null.
        presenter.saveUserInfo(null, null, type, new PresenterCallbackImpl<Boolean>(this) {

            @Override
            public void onSuccess(Boolean data) {

                sexDialog.dismiss();
                // Type 0 shows woman and 1 shows man, as in onUserDetailData, and any other value
                // leaves the label unchanged.
                switch (type) {
                    case 0:
                        tvSex.setText(getString(R.string.account_woman));
                        break;
                    case 1:
                        tvSex.setText(getString(R.string.account_man));
                        break;
                }
            }
        });
    }

    @Override
    public void onUserDetailData(AccountInfo data) {

        // A null reply leaves the fields empty and dataLoadCompleted false, so only the back
        // button keeps working.
        if (data == null) return;

        // A fixed suffix is added to the avatar URL before loading, and default_avatar is the
        // placeholder.
        ImageLoader.getInstance().loadImage(data.getAvatar() + "@base@tag%3DimgScale%26r%3D0%26c%3D1%26q%3D85%26w%3D90%26h%3D90%26rotate%3D0"
                , ivFace, false, R.drawable.default_avatar);

        tvNickname.setText(data.getNickName());
        // Any sex value other than 0 is shown as man.
        tvSex.setText(getString(data.getSex() == 0 ? R.string.account_woman : R.string.account_man));
        tvPhone.setText(data.getPhone());
        // Set last, after every field is filled, which unlocks the rows in onViewClicked.
        dataLoadCompleted = true;
    }
}
