/*
 * greenDAO property converter that stores a UserInfo column as Gson JSON: writing a null UserInfo
 * stores an empty string, and reading a null column returns null.
 */
package com.melvabex.joke.componentservice.db.table;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserInfoConverter implements PropertyConverter<UserInfo, String> {

    @Override
    public UserInfo convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        UserInfoTypeToken userInfoTypeToken = new UserInfoTypeToken(this);
        Gson gson = new Gson();
        UserInfo data = gson.fromJson(databaseValue, userInfoTypeToken.getType());
        return data;
    }

    @Override
    public String convertToDatabaseValue(UserInfo entityProperty) {
        // Gson returns null when parsing an empty string, so a null user written here reads back
        // as null.
        if (ObjectUtils.isEmpty(entityProperty)) {
            return "";
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(entityProperty);
            return json;
        }
    }
}
