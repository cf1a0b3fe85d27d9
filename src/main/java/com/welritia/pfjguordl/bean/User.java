package com.welritia.pfjguordl.bean;

/**
 * The signed-in user; the static user is the one the whole app reads.
 */
public class User {
    public static User user;
    public String phone;
    public boolean isLogin;

    public static User getInstance() {
        if (user == null) {
            user = new User();
        }
        return user;
    }

    public static void setUser(User newUser) {
        user = newUser;
    }
}
