/*
 * Drives the user-info screen through three edits against the stub server and checks that each one
 * reaches the User record returned by the login. The screen is then rebuilt to confirm it reads
 * the edits back. The sex picker and the avatar flow go through dialogs found with
 * AccountTestSupport.dialog. The nickname editor is a second activity, built by hand from the
 * intent the info screen started. The avatar flow chains two activity results: the album pick
 * makes the screen start the clip step, and the clip result leads to the upload.
 */
package com.ralladex.vrmu.account.component.act;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.caijia.selectpicture.bean.MediaBean;
import com.caijia.selectpicture.ui.ClipPictureActivity;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.AccountTestSupport;
import com.ralladex.vrmu.account.component.dialog.AccountSelectFaceDialog;
import com.ralladex.vrmu.account.component.dialog.AccountSelectSexDialog;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.ralladex.vrmu.account.AccountTestSupport.dialog;
import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static com.ralladex.vrmu.account.AccountTestSupport.type;
import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountUserInfoActivityTest {

    /**
     * The server is started once for the class, before any activity is built, so the first screen
     * load already has something to answer it.
     */
    @BeforeClass
    public static void server() {
        StubServerSupport.start();
    }

    @Test
    public void avatarSexAndNicknameAreKeptAndShownAgain() throws IOException {
        User user = AccountTestSupport.loginDemo();
        ActivityController<AccountUserInfoActivity> controller = Robolectric.buildActivity(AccountUserInfoActivity.class).setup();
        AccountUserInfoActivity activity = controller.get();
        TextView sex = activity.findViewById(R.id.tv_sex);
        // The sex text stays empty until the server's profile reply is shown, so the edits begin
        // only after the first load.
        waitFor(() -> sex.getText().length() > 0);

        // Picks the opposite value so the change is visible: a user stored with sex 1 is switched
        // to 0 (woman), and any other value to 1 (man).
        int newSex = user.sex == 1 ? 0 : 1;
        tap(activity, R.id.rly_sex);
        tap(dialog(activity, AccountSelectSexDialog.class).findViewById(newSex == 0 ? R.id.tv_woman : R.id.tv_man));
        // The dialog tap only starts a request, so the test waits for the server-side record to
        // change.
        waitFor(() -> user.sex == newSex);

        tap(activity, R.id.rly_nickname);
        // The nickname screen is not started for real; its intent is taken from the info screen's
        // record of started activities and built here.
        Intent nick = shadowOf(activity).getNextStartedActivity();
        AccountNicknameActivity nickname = Robolectric.buildActivity(AccountNicknameActivity.class, nick).setup().get();
        type(nickname, R.id.tv_nickname, "改过的昵称");
        tap(nickname, R.id.tv_positive);
        waitFor(() -> "改过的昵称".equals(user.nickName));

        // Any small file will do for the upload; its contents are a few fixed bytes written to the
        // app's cache directory.
        File picture = new File(activity.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        tap(activity, R.id.rly_face);
        tap(dialog(activity, AccountSelectFaceDialog.class).findViewById(R.id.tv_album));
        Intent album = shadowOf(activity).getNextStartedActivity();
        // Answers the album request with the picture under the "result:media" extra, which makes
        // the screen start the clipping step instead of uploading at once.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("result:media", new MediaBean(picture.getPath())));
        Intent clip = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClipPictureActivity.class.getName(), clip.getComponent().getClassName());
        // The clip result carries the output path, and only after it does the avatar get uploaded.
        shadowOf(activity).receiveResult(clip, Activity.RESULT_OK, new Intent().putExtra("params:outputImagePath", picture.getPath()));
        waitFor(() -> user.avatar.contains("/files/upload/"));

        // Tears the first screen down so the second one must load everything from the server
        // again.
        controller.pause().stop().destroy();
        AccountUserInfoActivity again = Robolectric.buildActivity(AccountUserInfoActivity.class).setup().get();
        waitFor(() -> ((TextView) again.findViewById(R.id.tv_nickname)).getText().length() > 0);
        assertEquals("改过的昵称", ((TextView) again.findViewById(R.id.tv_nickname)).getText().toString());
        // Expects the label for the value chosen above: account_man for 1 and account_woman for 0.
        assertEquals(again.getString(newSex == 1 ? R.string.account_man : R.string.account_woman),
                ((TextView) again.findViewById(R.id.tv_sex)).getText().toString());
        // start() returns the server's base address, so the stored avatar must point back at this
        // server.
        assertTrue(user.avatar.startsWith(StubServerSupport.start()));
    }
}
