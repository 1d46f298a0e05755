/*
 * Starts activities from an activity or a fragment, always with the same slide-in-right and
 * slide-out-left transition. Each overload does nothing when the activity or the target class is
 * null. The request-code forms deliver the result to the fragment if one is given, and to the
 * activity otherwise.
 */
package com.rk.module.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rk.module.common.R;

public class ActivityUtil {
	
	public static void to(Activity act, Class<?> cls) {
		if(act == null || cls == null) {
			return;
		}
		Intent it = new Intent();
		it.setClass(act, cls);
		act.startActivity(it);
		act.overridePendingTransition(R.anim.snake_slide_in_right, R.anim.snake_slide_out_left);
	}
	
	/**
	 * A passed intent keeps its extras and flags; only its target class is set to cls.
	 */
	public static void to(Activity act, Class<?> cls, Intent it) {
		if(act == null || cls == null) {
			return;
		}
		if(it == null) {
			it = new Intent();
			it.setClass(act, cls);
		} else {
			it.setClass(act, cls);
		}
		act.startActivity(it);
		act.overridePendingTransition(R.anim.snake_slide_in_right, R.anim.snake_slide_out_left);
	}
	
	/**
	 * Delegates with no fragment, so the result returns to act's onActivityResult.
	 */
	public static void to(Activity act, Class<?> cls, Intent it, int code) {
		to(act, null, cls, it, code);
	}
	
	public static void to(Activity act, Fragment frg, Class<?> cls, Intent it, int code) {
		if(act == null || cls == null) {
			return;
		}
		if(it == null) {
			it = new Intent();
			it.setClass(act, cls);
		} else {
			it.setClass(act, cls);
		}
		if(frg != null) {
			frg.startActivityForResult(it, code);
		} else {
			act.startActivityForResult(it, code);
		}
		// The transition is applied through act even when the fragment started the activity, since
		// overridePendingTransition is an Activity method.
		act.overridePendingTransition(R.anim.snake_slide_in_right, R.anim.snake_slide_out_left);
	}

}
