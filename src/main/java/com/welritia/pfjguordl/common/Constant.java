package com.welritia.pfjguordl.common;

/**
 * The regions whose applicants are admitted to the loan page.
 */
public class Constant {
    public static String[] admittedCities = {"北京", "上海", "广州", "深圳", "杭州", "南京", "成都", "武汉"};
}
