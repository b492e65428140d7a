/*
 * Converts a list of manager IM user ids to one comma-joined string for a greenDAO column and
 * back, so ["a","b"] is stored as "a,b" and read back as a two-element list.
 */
package com.android.twines.data.model.bean.group;

import android.text.TextUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores the managers' IM user ids as one comma-separated TEXT value.
 */
public class ManagerIdsConvert implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // Null or empty text gives an empty mutable list rather than [""], so an empty list stored
        // as "" reads back empty.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(databaseValue.split(",")));
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return TextUtils.join(",", entityProperty);
    }
}
