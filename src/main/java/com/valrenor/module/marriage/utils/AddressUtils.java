/*
 * Loads the bundled areaData.json asset into nested AddressBean entries, each top-level one
 * holding a child list, and searches them by name. getCity re-reads and re-parses the asset on
 * each call, so the fields it overwrites exist only on fresh objects.
 */
package com.valrenor.module.marriage.utils;

import android.content.Context;

import com.valrenor.module.marriage.bean.AddressBean;
import com.valrenor.module.marriage.bean.AddressListBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AddressUtils {

    public static List<AddressBean> getAddress(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("areaData.json");
            int lenght = inputStream.available();
            byte[] buffer = new byte[lenght];
            inputStream.read(buffer);
            inputStream.close();
            // Decodes the bytes with the platform default charset; any IOException makes
            // getAddress return null.
            String json = new String(buffer);
            AddressListBean addressListBean = new Gson().fromJson(json, AddressListBean.class);
            return addressListBean.getData();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static AddressBean getCity(Context context, String cityName) {
        List<AddressBean> addressBeanList = getAddress(context);
        if (addressBeanList != null && addressBeanList.size() > 0) {
            for (AddressBean addressBean : addressBeanList) {
                // Matching is by substring, so an empty cityName matches the first entry and a
                // null one throws.
                if (addressBean.getName().contains(cityName)) {
                    if (addressBean.getCities() != null && addressBean.getCities().size() > 0) {
                        // A matching top-level entry is re-keyed to its first child: with id 10
                        // and first child id 11, the result has pid 10, id 11 and the child's
                        // district.
                        addressBean.setPid(addressBean.getId());
                        addressBean.setId(addressBean.getCities().get(0).getId());
                        addressBean.setDistrict(addressBean.getCities().get(0).getDistrict());
                    }
                    return addressBean;
                }
            }
            for (AddressBean province : addressBeanList) {
                if (province.getCities() == null) continue;
                for (AddressBean city : province.getCities()) {
                    if (city.getName().contains(cityName)) {
                        return city;
                    }
                }
            }
        }
        return null;
    }
}
