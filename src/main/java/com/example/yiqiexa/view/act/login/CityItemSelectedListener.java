package com.example.yiqiexa.view.act.login;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.yiqiexa.bean.BackCommonPcdBean;

import java.util.ArrayList;

// Forwards wheel selection changes of the city picker to FillUserAct.
public final class CityItemSelectedListener implements OnItemSelectedListener {
    /**
     * These fields hold the same list and wheel references that were passed in, not copies, so
     * later changes made by the activity are visible here.
     */
    public final FillUserAct fillUserAct;
    public final ArrayList provinceName;
    public final ArrayList cityList;
    public final BackCommonPcdBean datas;
    public final WheelView wheelViewCity;
    public final ArrayList cityName;
    public final WheelView wheelViewCountry;

    public CityItemSelectedListener(FillUserAct actFillUser, ArrayList provinceName, ArrayList cityList, BackCommonPcdBean datas, WheelView wheelViewCity, ArrayList cityName, WheelView wheelViewCountry) {
        this.fillUserAct = actFillUser;
        this.provinceName = provinceName;
        this.cityList = cityList;
        this.datas = datas;
        this.wheelViewCity = wheelViewCity;
        this.cityName = cityName;
        this.wheelViewCountry = wheelViewCountry;
    }

    @Override
    public final void onItemSelected(int i) {
        // The selected index i is passed unchanged as the last argument. All handling happens in
        // FillUserAct.onCitySelected.
        this.fillUserAct.onCitySelected(this.provinceName, this.cityList, this.datas, this.wheelViewCity, this.cityName, this.wheelViewCountry, i);
    }
}
