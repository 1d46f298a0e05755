/*
 * Plain data holder with an int and a string, passed between screens as Gson JSON:
 * ModuleTestActivity fills it and RouteTestActivity parses it back.
 */
package com.valrenor.module.marriage;

import com.rk.module.common.bean.Base;

public class RouteBean extends Base {
    private int routeInt;
    private String routeString;

    public int getRouteInt() {
        return routeInt;
    }

    public void setRouteInt(int routeInt) {
        this.routeInt = routeInt;
    }

    public String getRouteString() {
        return routeString;
    }

    public void setRouteString(String routeString) {
        this.routeString = routeString;
    }
}
