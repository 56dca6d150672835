/*
 * Process-wide singleton that stores strings or Java-serialized objects in SharedPreferences,
 * using one preferences file per key, named after the key itself. An object is written with
 * ObjectOutputStream, Base64-encoded and committed synchronously, and reading reverses these
 * steps. init must supply a Context before the object methods run, because they use the saved
 * field; the string methods instead take a Context on each call.
 */
package com.milavia.tv.report;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

//string或者对象
public class FunLocalSaverMpt {

    /**
     * Set by init. Until then, putBeanObject throws NullPointerException and getBeanObject catches
     * it and returns null.
     */
    private Context context = null;

    /*
    *初始化
    */
    public void init(Context context) {
        this.context = context;
    }

    /*
    * 单例对象
    * */
    private static class FunLocalSaverMptHolder {
        /**
         * Built on first use of this holder class; class initialization in the JVM runs that only
         * once.
         */
        public static FunLocalSaverMpt instance = new FunLocalSaverMpt();
    }

    public static FunLocalSaverMpt newInstance() {
        return FunLocalSaverMptHolder.instance;
    }

    private FunLocalSaverMpt() {
    }

    public static int count=0;
    /*
    * 存储数据
    * */
    public synchronized void putBeanObject(String key, Object object){
        if (!(object instanceof Serializable)){
            throw new IllegalArgumentException("the obj must implement Serializble");
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            String objectStr = new String(Base64.encode(baos.toByteArray(),
                    Base64.DEFAULT));
            // commit writes synchronously, and its boolean result is ignored.
            context.getApplicationContext().getSharedPreferences(key, Context.MODE_PRIVATE).edit()
                    .putString(key, objectStr).commit();
            oos.close();
            baos.close();
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /*
    * 读取数据
    * */

    public Object getBeanObject(String key){
        // Returns null for a key never stored or stored as ''. It also returns null for any
        // failure while decoding or reading, since every exception is caught.
        Object object = null;
        try {
           String objectStr = context.getApplicationContext()
                   .getSharedPreferences(key,Context.MODE_PRIVATE).getString(key,"");
            if (objectStr.equals("")){
                return null;
            }
            byte[] buffer = Base64.decode(objectStr.getBytes(),Base64.NO_PADDING);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            ObjectInputStream ois = new ObjectInputStream(bais);
            object = ois.readObject();
            bais.close();
            ois.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return object;
    }

    /*
    * 保存键值对string
    * */
    public void putBeanString(Context context,String key,String str){
        context.getApplicationContext().getSharedPreferences(key,Context.MODE_PRIVATE).edit()
        .putString(key,str).commit();
    }

    /*
    * 取出键值对string
    * */
    public String getBeanString(Context context,String key){
        // Returns '' when the key was never stored.
        return context.getApplicationContext().getSharedPreferences(key,Context.MODE_PRIVATE)
                .getString(key,"");
    }
}
