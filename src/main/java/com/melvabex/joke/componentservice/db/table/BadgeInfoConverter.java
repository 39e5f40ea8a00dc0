/*
 * Lets greenDAO store a BadgeInfo property as a JSON text column. Writing serializes the object
 * with Gson, and reading parses the text back; a null or empty column reads as null. Both
 * directions log the value at debug level.
 */
package com.melvabex.joke.componentservice.db.table;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BadgeInfoConverter implements PropertyConverter<BadgeInfo, String> {
    @Override
    public BadgeInfo convertToEntityProperty(String databaseValue) {
        if (ObjectUtils.isEmpty(databaseValue))
            return null;
        BadgeInfo badgeConfig = GsonUtils.fromJson(databaseValue, BadgeInfo.class);
        LogUtils.d(badgeConfig.toString());
        return badgeConfig;
    }

    @Override
    public String convertToDatabaseValue(BadgeInfo entityProperty) {
        String json = GsonUtils.toJson(entityProperty);
        LogUtils.d("json " + json);
        return json;
    }
}
