/*
 * TypeToken subclass whose generic supertype gives Gson the UserInfo type to build when parsing.
 */
package com.melvabex.joke.componentservice.db.table;

import com.google.gson.reflect.TypeToken;

class UserInfoTypeToken extends TypeToken<UserInfo> {
    final UserInfoConverter converter;
    UserInfoTypeToken(UserInfoConverter converter) {
        super();
        this.converter = converter;
    }
}
