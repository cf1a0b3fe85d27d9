package com.welritia.pfjguordl.bean;

/**
 * A loan product: its name, logo, interest, amount, description and the address of its page.
 */
public class HotBusinesspro {
    public String id;
    public String netname;
    public String logo;
    public String interest;
    public String money;
    public String introduce;
    public String url;
}
