package model.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of integers (the information tags) in a single greenDAO column as a JSON array,
 * using Gson in both directions.
 */
public class CoverIntegerPropertyConverter implements PropertyConverter<List<Integer>, String> {

    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null)
            return null;
        return new Gson().fromJson(databaseValue, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        if (entityProperty == null)
            return null;
        else
            return new Gson().toJson(entityProperty);
    }
}
