/*
 * Forwards a wheel selection to MineInfoAct.onCityWheelChanged, together with the lists, bean and
 * wheels captured at construction and the index chosen. The listener only carries these references
 * so the activity method can do the work.
 */
package com.example.yiqiexa.view.act.mine;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.yiqiexa.bean.BackCommonPcdBean;

import java.util.ArrayList;

public final class CityWheelListener implements OnItemSelectedListener {
    public final MineInfoAct mineInfoAct;
    public final ArrayList provinceList;
    public final ArrayList cityList;
    public final BackCommonPcdBean pcdBean;
    public final WheelView cityWheelView;
    public final ArrayList countyList;
    public final WheelView countyWheelView;

    public CityWheelListener(MineInfoAct mineInfoAct, ArrayList provinceList, ArrayList cityList, BackCommonPcdBean pcdBean, WheelView cityWheelView, ArrayList countyList, WheelView countyWheelView) {
        this.mineInfoAct = mineInfoAct;
        this.provinceList = provinceList;
        this.cityList = cityList;
        this.pcdBean = pcdBean;
        this.cityWheelView = cityWheelView;
        this.countyList = countyList;
        this.countyWheelView = countyWheelView;
    }

    @Override
    public final void onItemSelected(int index) {
        // The lists and wheels are passed as the same objects the listener was built with. Changes
        // the activity makes to them are seen by later selections.
        this.mineInfoAct.onCityWheelChanged(this.provinceList, this.cityList, this.pcdBean, this.cityWheelView, this.countyList, this.countyWheelView, index);
    }
}
