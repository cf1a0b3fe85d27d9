// Stand-in for the addapp AndroidPicker library's Area entity (cn.addapp.pickers, not served by
// Maven Central): an administrative area's id and name, as read from the region JSON.
package cn.addapp.pickers.entity;

public abstract class Area {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
