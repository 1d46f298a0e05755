/*
 * Empty subclass; all callback handling comes from WXCallbackActivity in the social-share library,
 * and this class adds nothing to it.
 */
package com.valrenor.marriage.allowance;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
