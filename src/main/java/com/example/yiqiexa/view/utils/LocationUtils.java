/*
 * Fetches one device location and reports it to a single registered callback. setAddressCallback
 * stores the callback and starts the lookup, which tries the last known fix of each enabled
 * provider and otherwise asks the first enabled provider for one update. showLocation always
 * reports coordinates first and then, when a Geocoder backend exists, the first reverse-geocoded
 * address. The shared instance keeps only the application context, and each later
 * setAddressCallback replaces the callback, including for an update still pending.
 */
package com.example.yiqiexa.view.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;

/**
 * 说明：定位工具：取系统最近位置（没有则请求一次定位），回调经纬度和反查的地址
 */
public class LocationUtils {
    /**
     * Created by the first getInstance; the context passed to later calls is ignored.
     */
    private static LocationUtils instance;
    private final Context mContext;
    private final LocationManager locationManager;
    private AddressCallback addressCallback;

    public interface AddressCallback {
        void onGetAddress(Address address);

        void onGetLocation(double latitude, double longitude);
    }

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            showLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationUtils(Context context) {
        mContext = context.getApplicationContext();
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    public void setAddressCallback(AddressCallback addressCallback) {
        this.addressCallback = addressCallback;
        // Each call starts a fresh lookup; without a location permission the callback is never
        // called.
        getLocation();
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        // 未授予定位权限时不定位
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        List<String> providers = locationManager.getProviders(true);
        // The first provider with a cached fix wins, in getProviders order, and then no fresh fix
        // is requested.
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                showLocation(location);
                return;
            }
        }
        // With no enabled provider nothing is requested and the callback is never called.
        if (!providers.isEmpty()) {
            // Delivered on the main looper, so the callback runs on the main thread.
            locationManager.requestSingleUpdate(providers.get(0), locationListener, Looper.getMainLooper());
        }
    }

    private void showLocation(Location location) {
        addressCallback.onGetLocation(location.getLatitude(), location.getLongitude());
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> addresses = new Geocoder(mContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                addressCallback.onGetAddress(addresses.get(0));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
