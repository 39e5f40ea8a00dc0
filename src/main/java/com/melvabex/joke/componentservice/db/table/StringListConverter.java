/*
 * greenDAO property converter that stores a List<String> in one text column as a JSON array and
 * parses it back with Gson. StringListTypeToken supplies the element type.
 */
package com.melvabex.joke.componentservice.db.table;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 字符串列表转换器
 */
public class StringListConverter implements PropertyConverter<List<String>, String> {

    /**
     * @param databaseValue 字符串
     * @return 字符串组成的链表
     */
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken subclass keeps the generic List<String> type at runtime, which Gson needs
        // to build the list.
        TypeToken<List<String>> token = new StringListTypeToken(this);
        return new Gson().fromJson(databaseValue, token.getType());
    }

    /**
     * @param entityProperty 由字符串组成的链表
     * @return 字符串
     */
    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // A null or empty list is stored as null, so an empty list reads back as null rather than
        // as an empty list. For example, a list of "a" and "b" is stored as the text ["a","b"].
        return entityProperty == null || entityProperty.size() == 0 ? null : new Gson().toJson(entityProperty);
    }
}
