/*
 * Exposes home-screen state as two mutable LiveData fields that callers read and write directly
 * through the getters. Nothing here fetches data, so whoever loads the products must post the
 * results into them.
 */
package com.welritia.pfjguordl.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welritia.pfjguordl.bean.HotBusinesspro;

import java.util.ArrayList;
import java.util.List;

/**
 * Today's hot products (never null: an empty list until they arrive) and the product the random
 * button picked.
 */
public class HomeFragmentViewModel extends ViewModel {
    private final MutableLiveData<List<HotBusinesspro>> todayBusinessproList =
            new MutableLiveData<>(new ArrayList<>());
    /**
     * Created without an initial value, so getValue() returns null until a product is set.
     */
    private final MutableLiveData<HotBusinesspro> rNumHotBusinesspro = new MutableLiveData<>();

    public MutableLiveData<List<HotBusinesspro>> getTodayBusinessproList() {
        return todayBusinessproList;
    }

    public MutableLiveData<HotBusinesspro> getrNumHotBusinesspro() {
        return rNumHotBusinesspro;
    }
}
