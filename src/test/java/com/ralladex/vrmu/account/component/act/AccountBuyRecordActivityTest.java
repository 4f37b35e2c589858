/*
 * Checks that the purchase record screen lists its rows with no server running: right after
 * create, the adapter holds five rows and the first row's total contains 28.99.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.v7.widget.RecyclerView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.entities.AccountBuyRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountBuyRecordActivityTest {

    @Test
    // created only (not laid out): the rows' pictures are on outside hosts
    public void purchasesAreListedAsTheCodeBuildsThem() {
        AccountBuyRecordActivity activity = Robolectric.buildActivity(AccountBuyRecordActivity.class).create().get();
        RecyclerView list = activity.findViewById(R.id.rv_buy_record);
        LoadMoreDelegationAdapter adapter = (LoadMoreDelegationAdapter) list.getAdapter();
        // getItemCount counts every row the adapter shows, so a change in the built rows or an
        // added footer row changes this 5.
        assertEquals(5, adapter.getItemCount());
        assertTrue(((AccountBuyRecord) adapter.getItem(0)).getTotal().contains("28.99"));
    }
}
