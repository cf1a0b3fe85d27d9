package com.welritia.pfjguordl.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The back end's reply: a status code, its message, the data, and under the key "400" the text
 * that explains a refused login.
 */
public class BaseResponse<T> {
    public int status;
    public String message;
    public T data;
    @JSONField(name = "400")
    public String _$400;
}
