/*
 * Second-stage parser base that keeps a table from an integer key to a target class, filled by
 * registeMessageTemplate, which subclasses look up through getBusinessTemplate inside parse.
 */
package com.ralneria.parse;

import android.util.SparseArray;

import com.ralneria.api.IMessageRegister;

public abstract class IBusinessParser<T> implements IMessageRegister {
    private SparseArray<Class<?>> mBusinessMessageTemplate = new SparseArray<>();

    public Class<?> getBusinessTemplate(int key) {
        return mBusinessMessageTemplate.get(key);
    }

    public abstract Object parse(T msg);


    @Override
    public void registeMessageTemplate(int cmd, Class<?> template) {
        mBusinessMessageTemplate.put(cmd, template);
    }
}
