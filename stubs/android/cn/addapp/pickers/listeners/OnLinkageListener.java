// Stand-in for the addapp AndroidPicker library's OnLinkageListener (not served by Maven Central).
package cn.addapp.pickers.listeners;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

public interface OnLinkageListener {
    /** county is null when counties are hidden or the city has none. */
    void onAddressPicked(Province province, City city, County county);
}
