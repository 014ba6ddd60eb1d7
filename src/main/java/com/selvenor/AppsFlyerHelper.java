/*
 * Starts AppsFlyer install attribution and stores the result. On the first launch, the conversion
 * callback writes "0" for an organic install or "1" otherwise under caf_status in the caf
 * preferences, logs a matching analytics event, and passes the non-organic flag to
 * NativeUtils.setBu. isAttributed reads the stored value back. Setup errors are caught and
 * printed.
 */
package com.selvenor;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

public class AppsFlyerHelper {

    public static void initAppsFlyer(){

        try {
            AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {

                @Override
                public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                    // Only the value "true" enters this branch. On later launches the stored
                    // status is left untouched.
                    if (conversionData.get("is_first_launch").equals(Boolean.TRUE.toString())) {
                        Application context = FreeSdk.getInstance().getApplication();

                        String afStatus = null;
                        // Any af_status other than exactly "Organic" counts as non-organic.
                        boolean isOrganic = conversionData.get("af_status").equals("Organic");

                        if (isOrganic) {

                            AnalyticsLogger.logEvent(context, EnableKeys.enableKeyK);

                            afStatus = "0";

                            PrefsHelper.putString(context, "caf",
                                    "caf_status",
                                    afStatus);

                            // Since isOrganic is true here, this passes false.
                            NativeUtils.setBu(!isOrganic);

                        } else {
                            AnalyticsLogger.logEvent(context, EnableKeys.enableKeyJ);
                            // Non-organic install
                            afStatus = "1";


                            PrefsHelper.putString(context, "caf",
                                    "caf_status",
                                    afStatus);

                            // Since isOrganic is false here, this passes true.
                            NativeUtils.setBu(!isOrganic);

                        }

                    }
                }

                @Override
                public void onInstallConversionFailure(String errorMessage) {
                }

                @Override
                public void onAppOpenAttribution(Map<String, String> conversionData) {
                }

                @Override
                public void onAttributionFailure(String errorMessage) {
                }
            };

            // init registers the key from FreeSdk's ad key config together with the listener, and
            // startTracking then begins reporting for the same application.
            AppsFlyerLib.getInstance().init(FreeSdk.getInstance().getAdkeyconfig().getAppsflyerKey(), conversionDataListener, FreeSdk.getInstance().getApplication());
            AppsFlyerLib.getInstance().startTracking(FreeSdk.getInstance().getApplication());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static boolean isAttributed(){
        String cafStatus  = PrefsHelper.getString(FreeSdk.getInstance().getApplication(), "caf",
                "caf_status");

        // Returns true only for a stored "1". A stored "0", or no value because no first-launch
        // callback has run yet, gives false.
        if(cafStatus !=null && cafStatus.equals("1")) {
            return true;
        }

        return false;
    }
}
