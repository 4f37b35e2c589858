/*
 * Shows a bottom share panel over a dimmed shadow view, slides it up on open and down on close,
 * and hands the chosen platform to PlatformApiHelper. The static startActivity packs title, text,
 * image URL and target URL into extras and suppresses the window transition. onIntentExtras reads
 * the extras back, onInitial hides both views, and onProcessLogic measures the panel after layout
 * before opening it. The single animator method drives both directions, with isAnimStart blocking
 * overlapping runs and isOpen recording the last finished direction. Share results, back presses
 * and taps outside the platform buttons all go through closeShareDialog, whose closing animation
 * finishes the activity.
 */
package com.ralladex.vrmu.common.component.act;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijia.social.api.PlatformApiHelper;
import com.caijia.social.api.PlatformManager;
import com.caijia.social.event.OnShareListener;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.StatusBarUtil;

/**
 * 分享
 *
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.v_shadow)
    View vShadow;
    @BindView(R.id.lly_share_content)
    LinearLayout llyShareContent;

    /**
     * Extra keys used by both startActivity and onIntentExtras, so the two sides must keep the
     * same constants.
     */
    private static final String SHARE_TITLE = "params:shareTitle";
    private static final String SHARE_TEXT = "params:shareText";
    private static final String SHARE_IMAGE_URL = "params:shareImageUrl";
    private static final String SHARE_TARGET_URL = "params:shareTargetUrl";

    private String title;
    private String text;
    private String imageUrl;
    private String targetUrl;

    /**
     * Panel height in pixels, read once after layout; it is both the closed translationY and the
     * divisor for alpha.
     */
    private int shareContentHeight;
    /**
     * isAnimStart is true while an animation runs and turns open and close calls into no-ops;
     * isOpen becomes true only when an opening run ends.
     */
    private boolean isAnimStart, isOpen;

    public static void startActivity(Context context,String title,String text,String imageUrl,String targetUrl) {
        // Only image URLs containing one of the three path markers get the fixed suffix appended;
        // empty or null URLs pass through unchanged.
        if (!TextUtils.isEmpty(imageUrl)) {
            if (imageUrl.contains("/ks.")
                    || imageUrl.contains("/ks3-")
                    || imageUrl.contains(".ks3-")) {
                imageUrl += "@base@tag%3DimgScale%26r%3D0%26c%3D1%26q%3D85%26w%3D300%26h%3D300%26rotate%3D0";
            }
        }
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra(SHARE_TITLE,title);
        intent.putExtra(SHARE_TEXT,text);
        intent.putExtra(SHARE_IMAGE_URL,imageUrl);
        // An empty or null target URL is replaced by a fixed default page, so the target extra is
        // never empty.
        if (TextUtils.isEmpty(targetUrl)) {
            intent.putExtra(SHARE_TARGET_URL,"http://www.share-page.example/share");
        } else {
            intent.putExtra(SHARE_TARGET_URL,targetUrl);
        }
        // Zero enter and exit animation resources remove the system transition, so only the
        // panel's own slide is visible.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(context,0,0);
        ActivityCompat.startActivity(context,intent,options.toBundle());
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        title = extras.getString(SHARE_TITLE);
        text = extras.getString(SHARE_TEXT);
        imageUrl = extras.getString(SHARE_IMAGE_URL);
        targetUrl = extras.getString(SHARE_TARGET_URL);
    }

    @Override
    protected void onInitial(@Nullable Bundle extras) {
        StatusBarUtil.setTranslucentStatus(this);
        vShadow.setAlpha(0f);
        llyShareContent.setAlpha(0f);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle extras) {
        // Posting defers the work until after the first layout pass, when getHeight returns the
        // measured panel height instead of 0.
        llyShareContent.post(new Runnable() {
            @Override
            public void run() {
                shareContentHeight = llyShareContent.getHeight();
                openShareDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_share;
    }

    private void openShareDialog() {
        if (!isAnimStart) {
            animator(shareContentHeight,0,300);
        }
    }

    private void closeShareDialog(int duration) {
        if (!isAnimStart) {
            animator(0,shareContentHeight,duration);
        }
    }

    /**
     * Animates an int from startValue to end, applies it as the panel's translationY, and sets
     * both views' alpha from it. Opening runs height to 0, closing runs 0 to height. Example with
     * height 400: at translationY 100, alpha = (400 - 100) / 400 = 0.75; at 400 it is 0, fully
     * hidden.
     */
    private void animator(int startValue,final int end,int duration) {
        isAnimStart = true;
        ValueAnimator alphaValueAnimator = ValueAnimator.ofInt(startValue,end);
        alphaValueAnimator.setDuration(duration);
        alphaValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                llyShareContent.setTranslationY(value);
                float alpha = (shareContentHeight - llyShareContent.getTranslationY()) / shareContentHeight;
                vShadow.setAlpha(alpha);
                llyShareContent.setAlpha(alpha);
            }
        });
        alphaValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimStart = false;
                // end is 0 only for an opening run, so every closing run finishes the activity
                // here.
                isOpen = end == 0;
                if (!isOpen) {
                    finish();
                }
            }
        });
        alphaValueAnimator.start();
    }

    @Override
    public void onBackPressed() {
        if (isOpen) {
            closeShareDialog(300);
        }
    }

    @OnClick({R.id.ll_share_wx, R.id.ll_share_qq, R.id.ll_share_friend_circle, R.id.ll_share_qq_zone, R.id.v_shadow, R.id.lly_share_content})
    public void onViewClicked(View view) {
        // platform codes passed to PlatformApiHelper.share
        int sharePlatform = -1;
        switch (view.getId()) {
            case R.id.ll_share_wx:
                sharePlatform = 1;
                break;
            case R.id.ll_share_qq:
                // An empty text is replaced by a single space before sharing to platform 2; the
                // change stays in the field for later taps.
                if (TextUtils.isEmpty(text)) {
                    text = " ";
                }
                sharePlatform = 2;
                break;
            case R.id.ll_share_friend_circle:
                sharePlatform = 4;
                break;
            case R.id.ll_share_qq_zone:
                sharePlatform = 6;
                break;
            // Taps on the shadow or on the panel background, rather than a platform button, close
            // the panel with the normal 300 ms animation.
            default:
                closeShareDialog(300);
                break;
        }
        if (sharePlatform != -1) {
            PlatformApiHelper.getInstance().share(this,sharePlatform,title,text,imageUrl,targetUrl, new OnShareListener() {
                @Override
                public void onShareSuccess(int sharePlatform) {
                    // Duration 0 closes at once; onAnimationEnd still fires and finishes the
                    // activity.
                    closeShareDialog(0);
                }

                @Override
                public void onShareError(int sharePlatform) {
                    closeShareDialog(0);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before super so the share helper receives the results of the platform screens
        // it launched.
        PlatformApiHelper.getInstance().onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PlatformApiHelper.getInstance().handleIntent(this,intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        PlatformManager.getInstance().destroy(this);
        super.onDestroy();
    }
}
