/*
 * Holds a business response: a return code, a message, a JSON body parsed from a string and an
 * image string, plus two checks that classify the code.
 */
package com.welritia.pfjguordl.auth;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class HttpResult implements Serializable {
    /**
     * 业务返回代码
     */
    private String retcode;
    /**
     * 业务返回信息
     */
    private String retmsg;
    /**
     * 报文体
     */
    private JSONObject body;

    private String image;

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public JSONObject getBody() {
        return body;
    }

    /**
     * 记住，这里的报文体是json字符串
     */
    public void setBody(String body) {
        // The string is parsed with fastjson on every set, so getBody returns a JSONObject rather
        // than the raw text.
        this.body = JSONObject.parseObject(body);
    }

    /**
     * 业务返回是否成功
     */
    public boolean isBusinessSuccess() {
        // Only L0000 counts as success; a null code gives false, because equals is called on the
        // literal.
        if (!"L0000".equals(retcode)) {
            return false;
        }
        return true;
    }

    /**
     * 业务返回是否失败（8999 不算失败）
     */
    public boolean isBusinessFail() {
        // 8999 is neither success nor failure: isBusinessSuccess and isBusinessFail both return
        // false for it.
        if (!"L0000".equals(retcode) && !"8999".equals(retcode)) {
            return true;
        }
        return false;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
