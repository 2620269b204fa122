/*
 * Empty subclass; all WeChat Pay result handling comes from the DCloud base activity.
 */
package com.dalvebex.aiecommerce.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
