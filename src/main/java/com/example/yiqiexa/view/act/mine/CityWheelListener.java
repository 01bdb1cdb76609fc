package com.example.yiqiexa.view.act.mine;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.yiqiexa.bean.BackCommonPcdBean;

import java.util.ArrayList;

/**
 * Wheel selection listener that captures the lists, the data and both wheels. On each selection it
 * hands them to MineInfoAct with the selected index.
 */
public final class CityWheelListener implements OnItemSelectedListener {
    public final MineInfoAct mineInfoAct;
    public final ArrayList firstList;
    public final ArrayList secondList;
    public final BackCommonPcdBean pcdBean;
    public final WheelView firstWheelView;
    public final ArrayList thirdList;
    public final WheelView secondWheelView;

    public CityWheelListener(MineInfoAct mineInfoAct, ArrayList arrayList, ArrayList arrayList2, BackCommonPcdBean backCommonPcdBean, WheelView wheelView, ArrayList arrayList3, WheelView wheelView2) {
        this.mineInfoAct = mineInfoAct;
        this.firstList = arrayList;
        this.secondList = arrayList2;
        this.pcdBean = backCommonPcdBean;
        this.firstWheelView = wheelView;
        this.thirdList = arrayList3;
        this.secondWheelView = wheelView2;
    }

    @Override
    public final void onItemSelected(int i) {
        // Arguments keep the constructor order, with the selected index added last.
        this.mineInfoAct.onCityWheelChanged(this.firstList, this.secondList, this.pcdBean, this.firstWheelView, this.thirdList, this.secondWheelView, i);
    }
}
