/*
 * Empty subclass; all WeChat login callback handling comes from the DCloud base activity.
 */
package com.dalvebex.aiecommerce.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
