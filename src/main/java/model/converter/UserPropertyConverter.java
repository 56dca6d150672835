/*
 * Lets greenDAO keep a User entity property as a JSON string column, with Gson converting in both
 * directions and null mapping to null.
 */
package model.converter;

import com.google.gson.Gson;

import model.User;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserPropertyConverter implements PropertyConverter<User,String> {


    @Override
    public User convertToEntityProperty(String databaseValue) {
        // Only null short-circuits here, and every other column value goes to Gson.
        if(databaseValue==null)
            return null;
        return new Gson().fromJson(databaseValue,User.class);
    }

    @Override
    public String convertToDatabaseValue(User entityProperty) {
        if(entityProperty==null)
            return null;
        else
            return new Gson().toJson(entityProperty);
    }
}
