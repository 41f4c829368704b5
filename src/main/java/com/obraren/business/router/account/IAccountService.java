package com.obraren.business.router.account;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Provided by the account module at "/account/provider/AccountServiceImp".
 */
public interface IAccountService extends IProvider {
    String getAccessToken();
}
