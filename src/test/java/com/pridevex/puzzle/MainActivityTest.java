/*
 * Drives MainActivity under Robolectric and checks it only through lines the UnityPlayer stub logs
 * under tag Unity, where every result returns to the game.
 */
package com.pridevex.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit builds a new instance per test, so no test sees another's activity or state.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	boolean logged(String msg) {
		return ShadowLog.getLogsForTag("Unity").stream().anyMatch(l -> l.msg.equals(msg));
	}

	@Test
	public void test() {
		activity.test();
		assertTrue(logged("test1111111"));
	}

	@Test
	public void payByZhifubao() {
		assertEquals(0, activity.CheckHaveAliPayApp());
		activity.PayByZhifubao("p", "d", 1f);
		assertTrue(logged("Puzzle.PayCallback: 3|"));
		// Registering the Alipay package makes the check give 1, so payment reaches the stub SDK
		// and fails as 0|unpaid.
		shadowOf(activity.getPackageManager()).addPackage("com.eg.android.AlipayGphone");
		assertEquals(1, activity.CheckHaveAliPayApp());
		activity.PayByZhifubao("p", "d", 1f);
		assertTrue(logged("Puzzle.PayCallback: 0|unpaid"));
	}

	@Test
	public void payByWX() {
		activity.PayByWX("p", "d", 1f);
		assertTrue(logged("Puzzle.PayCallback: 0|unpaid"));
	}
}
