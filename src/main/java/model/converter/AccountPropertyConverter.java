/*
 * Lets greenDAO store an Account entity property as one JSON text column, with Gson serializing on
 * write and parsing on read.
 */
package model.converter;

import com.google.gson.Gson;

import model.Account;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AccountPropertyConverter implements PropertyConverter<Account,String> {
    @Override
    public Account convertToEntityProperty(String databaseValue) {
        // Null and empty columns both read back as null, so Gson never sees a blank value.
        if(databaseValue==null||databaseValue.equals(""))
            return null;
        return new Gson().fromJson(databaseValue,Account.class);
    }

    @Override
    public String convertToDatabaseValue(Account entityProperty) {
        if(entityProperty==null)
            return null;
        else
            return new Gson().toJson(entityProperty);
    }
}
