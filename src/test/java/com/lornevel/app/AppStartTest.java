/*
 * Checks a cold start under Robolectric: the launched activity shows a three-item bottom bar, Moxy
 * has bound the activity's and the main flow's presenters, and the list fills from the test server
 * before the runner's timeout.
 */
package com.lornevel.app;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lornevel.app.ui.AppActivity;
import com.lornevel.app.ui.main.MainFlowFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTest {
    @Test
    public void startShowsMainFlowWithThreeTabsAndFillsStudyTab() {
        AppActivity activity = AppRunner.start().get();
        BottomNavigationView bar = activity.findViewById(R.id.bottomBar);
        assertEquals(3, bar.getMenu().size());
        // Moxy created and bound the presenters through the app's reflector (BinderRegistry).
        MainFlowFragment mainFlow = (MainFlowFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(activity.presenter);
        // The main flow fragment must be attached as a view of its presenter, which holds only
        // once binding and attaching have both run.
        assertTrue(mainFlow.presenter.getAttachedViews().contains(mainFlow));
        AppRunner.await(() -> {
            RecyclerView list = activity.findViewById(R.id.recycleView);
            // Polls until the list exists, has an adapter and holds more than three items, since
            // its data arrives through IO threads.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 3;
        });
    }
}
