package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.ui.aldator.AldaTorCreationActivity;
import com.alneza.huitun.ui.aldator.AldaTorListActivity;
import com.alneza.huitun.ui.aldator.AldaTorProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Area A9: voice clone, from the home menu item type 7. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCloneTest {

    private static void clickRow(AppHost host, RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        h.itemView.performClick();
        host.advance(0);
    }

    @Test
    public void agreeToTheProtocolOpensCreation() {
        AppHost host = AppHost.startSignedIn("13800000701");
        host.advance(300);
        ChatTest.clickHomeItem(host, 7);
        AldaTorListActivity list = host.waitFor(AldaTorListActivity.class, 3000);
        host.advance(500);
        System.out.println("SCREEN " + host.describe());
        clickRow(host, (RecyclerView) AppHost.find(list.getWindow().getDecorView(), "recyclerView"), 0);
        AldaTorProtocolActivity protocol = host.waitFor(AldaTorProtocolActivity.class, 2000);
        System.out.println("SCREEN " + host.describe());
        host.click(protocol, "btn_sure");
        host.waitFor(AldaTorCreationActivity.class, 2000);
        host.advance(500);
        System.out.println("SCREEN " + host.describe() + " / " + host.stackNames());
    }
}
