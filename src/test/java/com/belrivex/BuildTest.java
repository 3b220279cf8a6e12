/*
 * Robolectric tests against a stub backend that is started once for the class and stopped after
 * all tests. One test inflates setting_dialog under the app theme and checks the binding's
 * concrete type and view ids. The other logs a user in, opens RechargeActivity as a prepaid
 * recharge, and checks the spinner placeholders and the message for an empty number.
 */
package com.belrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import com.belrivex.databinding.SettingDialogBinding;
import com.belrivex.databinding.SettingDialogBindingImpl;
import com.belrivex.modules.activities.RechargeActivity;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

/** The build's wiring: binding classes through the merged mapper, and the prepaid recharge screen. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    /**
     * Profile JSON passed to TestSupport.logIn before the recharge screen opens.
     */
    private static final String USER = "{\"username\":\"BRX1001\",\"name\":\"Asha Verma\",\"recharge_wallet\":\"500.00\"}";
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Static and run once, so both tests share one server, which stopServer shuts down after
        // them.
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void inflatingTheSettingDialogGoesThroughTheMergedMapper() {
        // Wraps the application in AppTheme so themed attributes in the layout resolve during
        // inflation.
        SettingDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)),
                R.layout.setting_dialog, null, false);
        assertTrue(binding instanceof SettingDialogBindingImpl);
        assertEquals(R.id.old_password, binding.oldPassword.getId());
        assertEquals(R.id.submit, binding.submit.getId());
        // Being equal to the scroll view's topmost ancestor shows the tree is unattached and
        // rooted at the binding's root.
        assertTrue(binding.getRoot() == binding.scrollView.getRootView());
    }

    @Test
    public void prepaidRechargeShowsPlaceholdersAndAsksForTheNumber() {
        TestSupport.logIn(USER);
        // The title extra picks prepaid mode; setup takes the activity through create, start and
        // resume.
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class,
                new Intent().putExtra("title", "Prepaid Recharge")).setup().get();
        TestSupport.settle();
        AppCompatSpinner operator = activity.findViewById(R.id.select_operator);
        AppCompatSpinner circle = activity.findViewById(R.id.select_circle);
        assertEquals("Select Operator", operator.getSelectedItem().toString());
        assertEquals("Select Circle", circle.getSelectedItem().toString());
        // Called with a null view and the number field still empty, so the expected outcome is the
        // missing-number message.
        activity.doRecharge(null);
        TestSupport.settle();
        assertTrue(TestSupport.shown(activity).contains("Please enter mobile number"));
    }
}
