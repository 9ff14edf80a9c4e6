package com.torvanex.zzjeq.ui.activity.login;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The login entry every login gate opens (/login/DefaultLogin): login by SMS code, with the
 * password, WeChat and QQ ways FastLoginActivity offers.
 */
@Route(path = "/login/DefaultLogin")
public class DefaultLoginActivity extends FastLoginActivity {
}
