package com.lornevel.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lornevel.app.ui.AppActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AppStartTest extends AppTest {
    @Test
    public void startShowsMainFlowWithThreeTabsAndFillsStudyTab() {
        AppActivity activity = AppRunner.start().get();
        BottomNavigationView bar = activity.findViewById(R.id.bottomBar);
        assertEquals(3, bar.getMenu().size());
        AppRunner.await(() -> {
            RecyclerView list = activity.findViewById(R.id.recycleView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 3;
        });
    }
}
