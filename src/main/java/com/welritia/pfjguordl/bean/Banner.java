package com.welritia.pfjguordl.bean;

/**
 * An advertising banner of the my tab: its title, image and the page it links to.
 */
public class Banner {
    public String name;
    public String img;
    public String url;
}
