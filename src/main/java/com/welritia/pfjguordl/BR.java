package com.welritia.pfjguordl;

/**
 * Ids for bindable property names; 0 is _all, and DataBinderMapperImpl maps each id back to its
 * name.
 */
public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int agreedListtent = 2;
    public static final int dialog = 3;
    public static final int fragment = 4;
    public static final int hotBusinesspro = 5;
    public static final int isNews = 6;
    public static final int itemListener = 7;
    public static final int listent = 8;
    public static final int noAgreedListtent = 9;
    public static final int phone = 10;
    public static final int user = 11;
    public static final int viewmodel = 12;
}
