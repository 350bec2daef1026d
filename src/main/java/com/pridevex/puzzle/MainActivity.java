/*
 * Connects a Unity game to in-app payment. Unity calls the public pay methods on this activity,
 * and each method passes the purchase to BP.pay. Every outcome goes back to the Unity object
 * "Puzzle" through PayCallBack as a "code|reason" string. BP.init runs in onCreate, so it happens
 * before any pay call.
 */
package com.pridevex.puzzle;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import c.b.BP;
import c.b.PListener;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BP.init(this, "YOUR_APP_ID"); // 应用ID
		
	}
	
	public void test(){
		Log.i("Unity", "test1111111");
	}
	
	/**
	 * 支付宝支付
	 */
	public void PayByZhifubao(String productname, String productdesc, float price){
		Log.i("Unity", "PayByZhifubao" + productname + productdesc + price);
		boolean isInstallAlipayClient = checkApkExist(this, "com.eg.android.AlipayGphone");
		if (!isInstallAlipayClient) {
			Log.i("Unity", "there have not zhifubao");
			// Reports code 3 with an empty reason and returns early, so no payment starts when the
			// Alipay package is missing.
			PayCallBack(3, "");
			return;
		}
		BP.pay(MainActivity.this, productname, productdesc, price, true, new PListener() {

			// 支付结果未知
			@Override
			public void unknow() {
				PayCallBack(2, "");
			}

			// 支付成功
			@Override
			public void succeed() {
				PayCallBack(1, "");
			}

			// 返回订单号
			@Override
			public void orderId(String orderId) {

			}

			// 支付失败
			@Override
			public void fail(int code, String reason) {
				 // The numeric failure code is dropped, so Unity gets only code 0 and the reason
				 // text.
				 PayCallBack(0, reason);
			}
		});


	}
	
	/**
	 * 微信支付
	 */
	public void PayByWX(String productname, String productdesc, float price){
		Log.i("Unity", "PayByWX" + productname + productdesc + price);
		// Unlike the Alipay path, this one does no install check before paying.
		BP.pay(MainActivity.this, productname, productdesc, price, false, new PListener() {

			// 支付结果未知
			@Override
			public void unknow() {
				PayCallBack(2, "");
			}

			// 支付成功
			@Override
			public void succeed() {
				PayCallBack(1, "");
			}

			// 返回订单号
			@Override
			public void orderId(String orderId) {

			}

			// 支付失败
			@Override
			public void fail(int code, String reason) {
				 PayCallBack(0, reason);
			}
		});

	}
	
	/**
	 * val:0 失败， 1成功，2未知，3没有安装支付宝
	 */
	void PayCallBack(int val, String errorString){
		// For example, PayCallBack(0, "timeout") sends "0|timeout", and success sends "1|" with an
		// empty text after the bar.
		String callinfoString = "" + val + "|" + errorString;
		Log.i("Unity", "androidpaycallback: " + callinfoString);
		// Unity delivers the string to the PayCallback method of the GameObject named "Puzzle".
		UnityPlayer.UnitySendMessage("Puzzle","PayCallback", callinfoString);
	}
	
	/**
	 * 是否安装支付宝返回
	 */
	//0没有安装，1安装了支付宝
	public int CheckHaveAliPayApp(){
		boolean isInstallAlipayClient = checkApkExist(this, "com.eg.android.AlipayGphone");
		return isInstallAlipayClient?1:0;
	}
	
	public  boolean checkApkExist(Context context, String packageName) {
		// A null or empty name returns false without asking the package manager.
		if (packageName == null || "".equals(packageName))
			return false;
		try {
			// getApplicationInfo throws NameNotFoundException for an unknown package, so reaching
			// the return means the package was found.
			context.getPackageManager()
					.getApplicationInfo(packageName,
							PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			Log.i("checkApkExist:",e.toString());
			return false;
		}
	}

}
