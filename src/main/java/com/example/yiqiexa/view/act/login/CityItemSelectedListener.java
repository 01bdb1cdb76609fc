/*
 * Adapts the wheel library's single-index selection callback to FillUserAct: the province, city
 * and county lists, the data bean and the two downstream wheels are captured once at construction
 * and handed over with each city selection.
 */
package com.example.yiqiexa.view.act.login;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.yiqiexa.bean.BackCommonPcdBean;

import java.util.ArrayList;

// Forwards wheel selection changes of the city picker to FillUserAct.
public final class CityItemSelectedListener implements OnItemSelectedListener {
    public final FillUserAct fillUserAct;
    public final ArrayList provinceList;
    public final ArrayList cityList;
    public final BackCommonPcdBean datas;
    public final WheelView wheelViewCity;
    public final ArrayList countyList;
    public final WheelView wheelViewCounty;

    /**
     * References are stored as given, not copied, so any later change FillUserAct makes to these
     * lists or wheels is what the next selection passes along.
     */
    public CityItemSelectedListener(FillUserAct fillUserAct, ArrayList provinceList, ArrayList cityList, BackCommonPcdBean datas, WheelView wheelViewCity, ArrayList countyList, WheelView wheelViewCounty) {
        this.fillUserAct = fillUserAct;
        this.provinceList = provinceList;
        this.cityList = cityList;
        this.datas = datas;
        this.wheelViewCity = wheelViewCity;
        this.countyList = countyList;
        this.wheelViewCounty = wheelViewCounty;
    }

    @Override
    public final void onItemSelected(int index) {
        // The selected index is passed unchanged as the last argument. All handling happens in
        // FillUserAct.onCitySelected.
        this.fillUserAct.onCitySelected(this.provinceList, this.cityList, this.datas, this.wheelViewCity, this.countyList, this.wheelViewCounty, index);
    }
}
