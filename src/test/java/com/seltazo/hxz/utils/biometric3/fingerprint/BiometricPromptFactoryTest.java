package com.seltazo.hxz.utils.biometric3.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.seltazo.hxz.utils.biometric3.callback.FingerprintAuthenticatedCallback;
import com.seltazo.hxz.utils.biometric3.util.ConstantIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J22: execute(apiVersion) picks the system prompt (28+), the compat prompt with its own dialog (23-27) or
 * reports no support (below 23); Robolectric's biometric and fingerprint services stand in for the sensor.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricPromptFactoryTest {

    @Test
    public void promptByApiLevelRoutesResultsToCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        List<String> calls = new ArrayList<>();
        FingerprintAuthenticatedCallback callback = (FingerprintAuthenticatedCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{FingerprintAuthenticatedCallback.class},
                (proxy, method, args) -> calls.add(method.getName()));
        BiometricPromptFactory factory = new BiometricPromptFactory(activity, null,
                FingerprintManagerCompat.from(activity), callback, ConstantIn.PASSWORD);

        factory.execute(22);
        assertEquals(Arrays.asList("onNonsupportFingerprint"), calls);

        // API 23-27: own dialog over FingerprintManagerCompat
        factory.execute(26);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        sensor.authenticationFails();
        sensor.authenticationSucceeds();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("onNonsupportFingerprint", "onFingerprintFailed", "onFingerprintSucceed"), calls);

        // API 28+: the system prompt, with "使用密码" as its negative button
        calls.clear();
        factory.execute(28);
        assertEquals("使用密码", ShadowBiometricPrompt.getCurrentPrompt().getNegativeButtonText());
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "locked out");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("onFingerprintFailed", "onAuthenticationError"), calls);
    }
}
