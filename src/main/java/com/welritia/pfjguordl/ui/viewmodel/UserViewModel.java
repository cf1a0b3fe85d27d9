/*
 * Shares one user across every UserViewModel instance because the LiveData field is static, so an
 * observer registered through any instance sees every setUser call.
 */
package com.welritia.pfjguordl.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welritia.pfjguordl.bean.User;

/**
 * The signed-in user, one value for the whole app: the screen that logs in sets it and the
 * screens opened after it read it back.
 */
public class UserViewModel extends ViewModel {
    private static final MutableLiveData<User> user = new MutableLiveData<>();

    public MutableLiveData<User> getUser() {
        return user;
    }

    /**
     * setValue must be called on the main thread, where observers are notified synchronously.
     */
    public void setUser(User value) {
        user.setValue(value);
    }
}
