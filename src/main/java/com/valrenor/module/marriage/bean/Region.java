package com.valrenor.module.marriage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The open regions: provinces, their cities and districts.
 */
public class Region implements Serializable {

    private List<RegionItem> regionList;

    public List<RegionItem> getRegionList() {
        return regionList;
    }

    /**
     * One region with its child regions; selected marks the chosen one on screen.
     */
    public static class RegionItem implements Serializable {

        private String code;
        private String name;
        private List<RegionItem> children;
        private boolean selected;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<RegionItem> getChildren() {
            return children;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
