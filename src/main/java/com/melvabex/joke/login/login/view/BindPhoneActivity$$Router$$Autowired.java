/*
 * Fills BindPhoneActivity.from from the launching Intent's int extra "from". If the extra is
 * missing, the field keeps its current value (0 unless set beforehand). preCondition checks
 * nothing.
 */
package com.melvabex.joke.login.login.view;

import android.os.Bundle;

import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class BindPhoneActivity$$Router$$Autowired implements ISyringe {

    private JsonService jsonService;

    @Override
    public void inject(Object target) {
        jsonService = JsonService.Factory.getSingletonImpl();
        BindPhoneActivity substitute = (BindPhoneActivity) target;

        // getIntExtra falls back to the field's own value. An Intent with no "from" extra
        // therefore leaves the field as it was.
        substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    }

    @Override
    public void preCondition(Bundle bundle) throws ParamException {
    }
}
