/*
 * A Gson factory that hands StringDefaultAdapter to every String type and returns null for all
 * others, which tells Gson to ask its next factory.
 */
package com.torvanex.library_network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.torvanex.library_network.gson.StringDefaultAdapter;

/**
 * String fields that come as null are read as "".
 */
public class NullStringEmptyTypeAdapterFactory<T> implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringDefaultAdapter();
    }
}
