package com.welritia.pfjguordl.bean;

/**
 * A row of the assets list: a header (isTitle) or an option that can be selected.
 */
public class AuthCertInfo {
    public String content;
    public boolean isTitle;
    public boolean isSelect;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}
