/*
 * Starts the stub server once for the class and opens the area picker. It waits for the sections
 * to load, checks that they are in strictly increasing sort order, then taps the first area row.
 * Finally it checks that the activity returns that area as its OK result.
 */
package com.ralladex.vrmu.account.component.act;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.adapter.AccountAreaAdapter;
import com.ralladex.vrmu.account.entities.AccountAreaEntity;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountAreaActivityTest {

    @BeforeClass
    public static void server() {
        StubServerSupport.start();
    }

    @Test
    public void areasAreGroupedByInitialAndTheTappedOneIsReturned() {
        AccountAreaActivity activity = Robolectric.buildActivity(AccountAreaActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_area);
        AccountAreaAdapter adapter = (AccountAreaAdapter) list.getAdapter();
        // Sections arrive only after the request completes, so the test polls until more than one
        // is present instead of reading the adapter at once.
        waitFor(() -> adapter.getData().size() > 1);
        List<AccountAreaEntity> sections = adapter.getData();
        for (int i = 1; i < sections.size(); i++) {
            // The check is strictly less than zero, so two sections with equal sort keys also
            // fail.
            assertTrue(sections.get(i - 1).getSort().compareTo(sections.get(i).getSort()) < 0);
        }
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // Position 1 must be the first area of the first section, which means position 0 is that
        // section's header row; the assertion below relies on this.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_item));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AccountAreaEntity.Area area = (AccountAreaEntity.Area) shadowOf(activity).getResultIntent().getSerializableExtra(AccountAreaActivity.PARAMS_DATA_KEY);
        assertEquals(sections.get(0).getData().get(0).getCode(), area.getCode());
    }
}
