/*
 * Calls each MainActivity entry point once as the game would, printing the Alipay check but
 * asserting nothing; outcomes show only in the Unity-tagged log.
 */
package com.pridevex.puzzle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
		activity.test();
		System.out.println("CheckHaveAliPayApp: " + activity.CheckHaveAliPayApp());
		activity.PayByZhifubao("coins", "100 coins", 6f);
		activity.PayByWX("coins", "100 coins", 6f);
	}
}
