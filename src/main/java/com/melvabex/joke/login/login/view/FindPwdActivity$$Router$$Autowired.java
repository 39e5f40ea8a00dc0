/*
 * Copies the intent extras "phoneNum" and "from" into a FindPwdActivity's fields, and also fetches
 * the JsonService singleton. preCondition performs no check.
 */
package com.melvabex.joke.login.login.view;

import android.os.Bundle;

import com.luojilab.component.componentlib.exceptions.ParamException;
import com.luojilab.component.componentlib.router.ISyringe;
import com.luojilab.component.componentlib.service.JsonService;

public class FindPwdActivity$$Router$$Autowired implements ISyringe {

    private JsonService jsonService;

    @Override
    public void inject(Object object) {
        jsonService = JsonService.Factory.getSingletonImpl();
        FindPwdActivity target = (FindPwdActivity) object;
        target.phoneNum =  target.getIntent().getStringExtra("phoneNum");
        // If the extra is missing, the value already in the field is kept, so an unset from stays
        // 0.
        target.from =  target.getIntent().getIntExtra("from", target.from);
    }

    @Override
    public void preCondition(Bundle params) throws ParamException {
    }
}
