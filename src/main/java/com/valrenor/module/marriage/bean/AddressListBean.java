package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The bundled area data: the provinces.
 */
public class AddressListBean implements Serializable {

    private List<AddressBean> data;

    public List<AddressBean> getData() {
        return data;
    }
}
