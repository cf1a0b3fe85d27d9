package com.welritia.pfjguordl.bean;

/**
 * One loan announcement: the borrower's masked phone and the amount.
 */
public class Allannoun {
    public String phone;
    public String money;
}
